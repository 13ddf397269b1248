/*
 * Grid adapter with one image cell per sticker file of a single pack, in list order. Each cell is
 * inflated from sticker_image_item, sized cellSize by cellSize with equal padding on all sides,
 * and shows its file through the content uri that StickerContentProvider serves.
 */
package stickers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.dcstickers.R;

/** The details screen's sticker grid. */
public class StickerPackDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    private final int cellSize, cellPadding;
    private final StickerPack pack;

    public StickerPackDetailsAdapter(LayoutInflater inflater, int cellSize, int cellPadding, StickerPack pack) {
        this.inflater = inflater;
        this.cellSize = cellSize;
        this.cellPadding = cellPadding;
        this.pack = pack;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params without the cell being attached, and the next lines
        // resize those params in place.
        View cell = inflater.inflate(R.layout.sticker_image_item, parent, false);
        cell.getLayoutParams().width = cellSize;
        cell.getLayoutParams().height = cellSize;
        cell.setPadding(cellPadding, cellPadding, cellPadding, cellPadding);
        // ViewHolder is abstract, hence the empty subclass; binding casts itemView to ImageView,
        // so the layout's root must be one.
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageURI(StickerUriHelper.getStickerAssetUri(pack.identifier, pack.stickers.get(position)));
    }

    @Override
    public int getItemCount() {
        return pack.stickers.size();
    }
}
