/*
 * Shows one order's picked photos followed by an optional add slot. A tap on the add slot or on a
 * photo's delete corner only calls the listener with this grid's orderId. The adapter never
 * changes mediaList itself, so the owner must update the list and notify the adapter.
 */
package app.listener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Photo grid of one order on the add-item payment page: the picked photos (each with a delete
 * corner) and, while fewer than maxCount, an add slot at the end. Add and delete go to the listener
 * with this grid's order id.
 */
public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.PictureHolder> {

    public interface Listener {
        void onAddPicture(String orderId);

        /**
         * Gets the live list and the tapped index rather than one item. Whoever implements it
         * decides how the photo is removed.
         */
        void onDeletePicture(String orderId, List<LocalMedia> mediaList, int position);
    }

    public final Context context;
    public final Listener listener;
    public final String orderId;
    /**
     * Replaced or mutated from outside. Every position below its size is a photo.
     */
    public List<LocalMedia> mediaList = new ArrayList<>();
    public int maxCount = 9;

    public PictureAdapter(Context context, Listener listener, String orderId) {
        this.context = context;
        this.listener = listener;
        this.orderId = orderId;
    }

    @Override
    public int getItemCount() {
        // With 3 photos and maxCount 9 this gives 4 rows, and row 3 is the add slot. With 9 photos
        // it gives 9 rows and no add slot.
        return mediaList.size() < maxCount ? mediaList.size() + 1 : mediaList.size();
    }

    /**
     * The index just past the photos is the add slot. It exists only while the count returned
     * above is size + 1.
     */
    private boolean isAddSlot(int position) {
        return position == mediaList.size();
    }

    @Override
    public PictureHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PictureHolder(LayoutInflater.from(context).inflate(2131493347, parent, false));
    }

    @Override
    public void onBindViewHolder(PictureHolder holder, int position) {
        if (isAddSlot(position)) {
            holder.imageView.setImageResource(2131624285);
            holder.container.setVisibility(View.INVISIBLE);
            holder.imageView.setOnClickListener(v -> listener.onAddPicture(orderId));
        } else {
            holder.container.setVisibility(View.VISIBLE);
            LocalMedia media = mediaList.get(position);
            // Uses the compressed file first, then the cropped one, then the original path.
            String path = media.isCompressed() ? media.getCompressPath()
                    : media.isCut() ? media.getCutPath() : media.getPath();
            Glide.with(context).load(path).into(holder.imageView);
            // Holders are recycled, so the add slot's click on the image must be cleared here.
            holder.imageView.setOnClickListener(null);
            holder.container.setOnClickListener(v -> {
                // Reads the position at click time because deletions shift rows after binding. The
                // range check skips NO_POSITION (-1) and the add slot.
                int pos = holder.getAdapterPosition();
                if (pos >= 0 && pos < mediaList.size()) {
                    listener.onDeletePicture(orderId, mediaList, pos);
                }
            });
        }
    }

    public static class PictureHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final LinearLayout container;

        public PictureHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(2131296587);
            container = itemView.findViewById(2131297051);
        }
    }
}
