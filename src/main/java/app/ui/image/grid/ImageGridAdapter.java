/*
 * RecyclerView adapter for a grid of picked LocalMedia images, up to maxCount, plus one trailing
 * slot while there is room. Each bound cell gets an ImageItemClickListener for its position. Image
 * cells also get an ImageDeleteListener on their container and a Glide load of the chosen file
 * path. ImageItemClickListener reads the listener field, so taps do nothing beyond logging until
 * it is set.
 */
package app.ui.image.grid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageTransform;

import app.util.CommonUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class ImageGridAdapter extends RecyclerView.Adapter {
    /**
     * Backing list, where positions 0 to size-1 are image cells; it is public and handed by
     * reference to ImageDeleteListener's receiver.
     */
    public List<LocalMedia> images;
    public Context context;
    public LayoutInflater inflater;
    /**
     * Cap on images, 9 from the constructor; once images.size() reaches it, the trailing slot is
     * dropped.
     */
    public int maxCount;
    public Listener listener;

    public ImageGridAdapter(Context context) {
        this.images = new ArrayList<>();
        this.maxCount = 9;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Example: 3 images give 4 items, the last being the extra slot; 9 images give 9 items and
        // no slot.
        if (this.images.size() < this.maxCount) {
            return this.images.size() + 1;
        }
        return this.images.size();
    }

    // the slot right after the last image is type 1, image slots are type 2
    @Override
    public int getItemViewType(int position) {
        // The size-zero branch yields 0, the same as size, so with an empty list position 0 is the
        // type-1 slot.
        return position == (this.images.size() == 0 ? 0 : this.images.size()) ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder viewHolder = (ImageViewHolder) holder;
        if (getItemViewType(position) ==1) {
            // The slot gets a fixed image and its container is made invisible, while image cells
            // show theirs.
            viewHolder.imageView.setImageResource(2131624285);
            viewHolder.container.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.container.setVisibility(View.VISIBLE);
            viewHolder.container.setOnClickListener(new ImageDeleteListener(this, viewHolder));
            LocalMedia localMedia = images.get(position);
            localMedia.getRealPath();
            String imgPath;
            // Cut but not compressed uses the cut path; neither cut nor compressed uses the
            // original path; any compressed item uses the compressed path, e.g. cut=true,
            // compressed=true gives getCompressPath.
            if(localMedia.isCut() && !localMedia.isCompressed()) {
                imgPath = localMedia.getCutPath();
            } else {
                if(!localMedia.isCompressed() && (!localMedia.isCut() || !localMedia.isCompressed())){
                    imgPath = localMedia.getPath();
                } else {
                    imgPath = localMedia.getCompressPath();
                }
            }
            // The transform is built from 5 dp converted to pixels for this context, with its four
            // corner flags cleared before use.
            ImageTransform imageTransform = new ImageTransform(context, CommonUtils.dpToPx(context, 5.0F));
            imageTransform.leftTop = false;
            imageTransform.rightTop = false;
            imageTransform.leftBottom = false;
            imageTransform.rightBottom = false;
            // skipMemoryCache(true) makes Glide bypass its memory cache for this bitmap load.
            RequestBuilder requestBuilder = (RequestBuilder) Glide.with(context).asBitmap().skipMemoryCache(true);
            requestBuilder.load(imgPath);
            requestBuilder.transform(imageTransform).into(viewHolder.imageView);
        }
        // Set on every cell, the trailing slot included, capturing the bind-time position rather
        // than reading it at click time.
        viewHolder.imageView.setOnClickListener(new ImageItemClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types inflate the same layout and share one holder; onBindViewHolder tells
        // slots and images apart.
        View view = this.inflater.inflate(2131493347, parent, false);
        return new ImageViewHolder(view);
    }

    /**
     * Holds the image and container views found once per inflated layout, reused across later
     * binds.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public LinearLayout container;

        public ImageViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(2131296587);
            this.container = itemView.findViewById(2131297051);
            TextView badgeView = itemView.findViewById(2131297851);
        }
    }

    public interface Listener {
    }
}
