/*
 * Shows picked LocalMedia pictures as tiles, plus one trailing "add" tile while fewer than
 * maxCount pictures are held. getItemCount and getItemViewType agree that the tile sits at index
 * pictures.size(). onBindViewHolder gives that tile a SavePhotoClick and every picture tile a
 * RemovePhotoClick, a Glide load and, when listener is set, a PhotoPreviewClick. Removal is handed
 * to a router receiver, so the pictures list is changed outside this class.
 */
package app.ui.picture.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import quaralix.esaipay.com.app.R;

public class PhotoAdapter extends RecyclerView.Adapter {
    /**
     * PhotoPreviewClick casts this to JujuetuikuanActivity, so it must be that activity when
     * previews are enabled.
     */
    public Context context;
    /**
     * SavePhotoClick casts this to RefundPageHolder to reach the activity.
     */
    public OnAddPhotoListener callback;
    public LayoutInflater inflater;
    public OnPhotoItemClickListener listener;
    public List<LocalMedia> pictures = new ArrayList<>();
    /**
     * Upper bound on pictures; once reached, the add tile disappears.
     */
    public int maxCount = 9;

    public interface OnAddPhotoListener {
    }

    public interface OnPhotoItemClickListener {
    }

    public PhotoAdapter(Context context2, OnAddPhotoListener listener2) {
        this.context = context2;
        this.inflater = LayoutInflater.from(context2);
        this.callback = listener2;
    }

    @Override
    public int getItemCount() {
        // Example: 3 pictures with maxCount 9 give 4 items, the last being the add tile; 9
        // pictures give 9 items and no tile.
        if (this.pictures.size() < this.maxCount) {
            return this.pictures.size() + 1;
        }
        return this.pictures.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // Both branches of the ternary yield pictures.size(), so exactly that position is type 1.
        // With 9 of 9 pictures no position reaches 9, so the add tile is never bound.
        if (position == (this.pictures.size() == 0 ? 0 : this.pictures.size())) {
            return 1;
        }
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        PhotoViewHolder holder = (PhotoViewHolder) holder1;
        if (getItemViewType(position) == 1) {
            holder.imageView.setImageResource(R.drawable.saved_photo);
            holder.imageView.setOnClickListener(new SavePhotoClick(this));
            // INVISIBLE hides the delete badge but keeps its space, so the add tile lines up with
            // the picture tiles.
            holder.deleteView.setVisibility(View.INVISIBLE);
            return;
        }
        // It is set again because a recycled holder may have been the trailing tile.
        holder.deleteView.setVisibility(View.VISIBLE);
        holder.deleteView.setOnClickListener(new RemovePhotoClick(this, holder));
        LocalMedia media = this.pictures.get(position);
        media.getRealPath();
        // Cropped and not compressed uses the cut path, compressed uses the compressed path, and
        // otherwise the original path is used.
        String path = (!media.isCut() || media.isCompressed()) ? (media.isCompressed() || (media.isCut() && media.isCompressed())) ? media.getCompressPath() : media.getPath() : media.getCutPath();
        if (media.isCompressed()) {
            // Size is in whole kilobytes by integer division, e.g. 2560 bytes logs "2k".
            Log.i("compress image result:", (new File(media.getCompressPath()).length() / 1024) + "k");
            Log.i("压缩地址::", media.getCompressPath());
        }
        Log.i("原图地址::", media.getPath());
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(holder.imageView).load(path).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(CommonUtils.dipToPxInt(this.context.getResources(), 5)))).into(holder.imageView);
        // The preview click is attached only while a listener is set.
        if (this.listener != null) {
            holder.itemView.setOnClickListener(new PhotoPreviewClick(this, holder));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Both view types share one layout; they differ only in how they are bound.
        return new PhotoViewHolder(this.inflater.inflate(R.layout.item_added_photo, viewGroup, false));
    }

    /**
     * Looks up the image and the delete badge once at creation, so binding does not search the
     * view tree again.
     */
    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public LinearLayout deleteView;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            this.imageView = (ImageView) itemView.findViewById(R.id.iv_add_photo);
            this.deleteView = (LinearLayout) itemView.findViewById(R.id.ll_delete_photo);
        }
    }
}
