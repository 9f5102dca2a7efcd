/*
 * Shows one zoomable image loaded from a URL passed in the fragment arguments. onCreate reads the
 * "url" argument, and onCreateView inflates the preview layout and hands that URL to Glide. A tap
 * on the photo closes the host activity.
 */
package app.photoview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.github.chrisbanes.photoview.PhotoView;

import com.bumptech.glide.Glide;

import quaralix.esaipay.com.app.R;

public class ImagePreviewFragment extends Fragment {

    public PhotoView photoView;
    public String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments with a "url" entry must be set before creation; with no arguments at all, this
        // line throws NullPointerException.
        url = getArguments().getString("url");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_preview_image, container, false);
        photoView = view.findViewById(R.id.photo_view);
        // The null check covers a tap that arrives after the fragment has been detached from its
        // activity.
        photoView.setOnPhotoTapListener(new com.github.chrisbanes.photoview.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        // Glide is bound to the fragment's context, so the load follows that context's lifecycle.
        Glide.with(getContext()).load(url).into(photoView);
        return view;
    }
}
