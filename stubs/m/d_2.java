package m;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/** Stand-in for AndroidX custom tabs: a the view intent. */
public final class d_2 {
    public final Intent a;
    private final Bundle startBundle;

    d_2(Intent intent, Bundle startBundle) {
        a = intent;
        this.startBundle = startBundle;
    }

    public void a(Context context, Uri uri) {
        a.setData(uri);
        context.startActivity(a, startBundle);
    }

    public static final class b_2 {
        public Integer a;
    }

    public static final class a_2 {
        public final Intent a = new Intent(Intent.ACTION_VIEW);
        public final b_2 b = new b_2();
        public Bundle c;

        public d_2 a() {
            Bundle session = new Bundle();
            session.putBinder("android.support.customtabs.extra.SESSION", null);
            a.putExtras(session);
            if (b.a != null) {
                a.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", b.a.intValue());
            }
            return new d_2(a, c);
        }
    }
}
