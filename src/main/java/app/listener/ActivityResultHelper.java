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

import java.util.ArrayList;
import java.util.List;

import quaralix.esaipay.com.app.R;

/**
 * Picture grid of the add-item payment request: the picked pictures (localAddPictureList), each
 * with a delete button and a tap to view it large, plus a trailing "add" tile (storage access,
 * then the picker) while fewer than maxCount are picked.
 */
public class ActivityResultHelper extends RecyclerView.Adapter<ActivityResultHelper.ActionListener> {
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    public final Context context;
    /** Holds the screen whose permission request the add tile starts. */
    public final PermissionResultListener permissionListener;
    /** Holds the screen whose pictures a tap previews. */
    public PickerResultCallback listener;
    public List<LocalMedia> localAddPictureList = new ArrayList<>();
    public int maxCount = 9;

    public ActivityResultHelper(Context context, PermissionResultListener permissionListener) {
        this.context = context;
        this.permissionListener = permissionListener;
    }

    @Override
    public int getItemCount() {
        int size = localAddPictureList == null ? 0 : localAddPictureList.size();
        return size < maxCount ? size + 1 : size;
    }

    @Override
    public int getItemViewType(int position) {
        return position == (localAddPictureList == null ? 0 : localAddPictureList.size()) ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public ActionListener onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ActionListener(LayoutInflater.from(context).inflate(R.layout.item_added_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(ActionListener holder, int position) {
        holder.imageView.post(new SquareImageRunnable(this, holder));
        if (getItemViewType(position) == TYPE_ADD) {
            holder.imageView.setImageResource(R.drawable.saved_photo);
            holder.deleteView.setVisibility(View.INVISIBLE);
            holder.imageView.setOnClickListener(new StoragePermissionClickListener(this));
            return;
        }
        holder.deleteView.setVisibility(View.VISIBLE);
        holder.deleteView.setOnClickListener(new ImageDeleteClickListener(this, holder));
        holder.imageView.setOnClickListener(new ImagePreviewClickListener(this, holder));
        LocalMedia media = localAddPictureList.get(position);
        String path = media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())
                ? media.getCompressPath() : media.getPath();
        Glide.with(context).load(path).into(holder.imageView);
    }

    /** One tile of the grid. */
    public static class ActionListener extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final LinearLayout deleteView;

        public ActionListener(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_add_photo);
            deleteView = itemView.findViewById(R.id.ll_delete_photo);
        }
    }

    /** Marker for the holder of the screen that asks for storage access. */
    public interface PermissionResultListener {
    }

    /** Marker for the holder of the screen whose pictures are previewed. */
    public interface PickerResultCallback {
    }
}
