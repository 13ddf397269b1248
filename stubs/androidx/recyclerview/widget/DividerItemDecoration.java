package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

/** Stand-in for DividerItemDecoration: a line between rows. */
public class DividerItemDecoration {
    private final Paint paint = new Paint();

    public DividerItemDecoration(Context context, int orientation) {
        paint.setColor(0x1F000000);
    }

    void onDraw(Canvas canvas, RecyclerView parent) {
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            int bottom = parent.getChildAt(i).getBottom();
            canvas.drawRect(0, bottom, parent.getWidth(), bottom + 1, paint);
        }
    }
}
