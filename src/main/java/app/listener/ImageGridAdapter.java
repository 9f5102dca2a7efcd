/*
 * Adapts list to a RecyclerView: positions 0 to size-1 are pictures, and position size is the add
 * tile, present only while size is below maxCount. getItemCount and getItemViewType share that
 * rule. With maxCount 9, four pictures give five items, the fifth being the add tile; nine
 * pictures give nine items and no tile. Clicks are wired in onBindViewHolder: the add tile goes to
 * callback.onRequest, and the delete button goes to the TuiUploadImgId receiver with the list and
 * the index. This adapter never removes an item itself.
 */
package app.listener;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.silencedut.router.Router;

import java.util.ArrayList;
import java.util.List;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.router.TuiUploadImgId;

/**
 * Grid of the pictures picked for an upload (list), with a trailing "add" tile while fewer than
 * maxCount are picked. The add tile asks the callback to request storage access and pick more;
 * a tile's delete button reports the position to the screen's TuiUploadImgId receiver.
 */
public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ImageViewHolder> {
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    /**
     * Public and replaceable. A null list counts as empty, which leaves only the add tile at
     * position 0.
     */
    public List<LocalMedia> list = new ArrayList<>();
    /**
     * Cap on pictures; once size reaches it, the add tile disappears. A list longer than maxCount
     * shows all its items and no tile.
     */
    public int maxCount = 9;
    public final Callback callback;
    private final Context context;
    private final LayoutInflater inflater;

    public ImageGridAdapter(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        int size = list == null ? 0 : list.size();
        return size < maxCount ? size + 1 : size;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the slot right after the last picture is the add tile. When size equals maxCount,
        // that slot lies past getItemCount and is never bound.
        return position == (list == null ? 0 : list.size()) ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(inflater.inflate(R.layout.item_added_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        // Holders are reused across both types, so each branch resets visibility and click
        // listeners.
        if (getItemViewType(position) == TYPE_ADD) {
            holder.imageView.setImageResource(R.drawable.saved_photo);
            holder.deleteView.setVisibility(View.INVISIBLE);
            holder.imageView.setOnClickListener(v -> {
                if (callback != null) {
                    // callback may be null; the tap then does nothing.
                    callback.onRequest();
                }
            });
            return;
        }
        holder.deleteView.setVisibility(View.VISIBLE);
        holder.deleteView.setOnClickListener(v -> {
            // Read at tap time, not the bound position, so a shifted item reports its current
            // index. NO_POSITION during a removal is skipped.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION) {
                Router.instance().getReceiver(TuiUploadImgId.class).tuiUploadImgId(list, index);
            }
        });
        // Clears any add-tile listener left on a recycled holder, so tapping a picture does
        // nothing.
        holder.imageView.setOnClickListener(null);
        LocalMedia media = list.get(position);
        // Uses the compressed file when compression ran and left a path; otherwise the original
        // path.
        String path = media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())
                ? media.getCompressPath() : media.getPath();
        Glide.with(context).load(path).into(holder.imageView);
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final LinearLayout deleteView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_add_photo);
            deleteView = itemView.findViewById(R.id.ll_delete_photo);
        }
    }

    /** Asked when the add tile is tapped: request storage access, then open the picker. */
    public interface Callback {
        void onRequest();
    }
}
