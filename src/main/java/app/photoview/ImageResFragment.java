/*
 * Shows one zoomable image taken either from a URL or from a drawable resource id. newInstance
 * stores both in the arguments, onCreate reads them back, and onCreateView picks the source. A tap
 * on the photo finishes the host activity.
 */
package app.photoview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;


import com.bumptech.glide.Glide;

import quaralix.esaipay.com.app.R;

public class ImageResFragment extends Fragment {

    public PhotoView photoView;
    public String url;
    public Integer resId;

    /**
     * Use this factory. Arguments set here are kept across fragment re-creation, and onCreate
     * reads them back from there.
     */
    public static ImageResFragment newInstance(String url, int resId) {
        ImageResFragment imageResFragment = new ImageResFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putInt("resId", resId);
        imageResFragment.setArguments(bundle);
        return imageResFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, url and resId both stay null, so onCreateView loads nothing and the
        // photo stays blank.
        if (getArguments() != null) {
            url = getArguments().getString("url");
            // getInt returns 0 for a missing key. The resId > 0 test in onCreateView treats 0 as
            // "no resource".
            resId = getArguments().getInt("resId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_preview_image, container, false);
        photoView = view.findViewById(R.id.photo_view);
        photoView.setOnPhotoTapListener(new com.github.chrisbanes.photoview.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });

        // url is loaded when StringUtils.isTrimEmpty is false for it; otherwise only a positive resId is loaded,
        // and with neither the view stays empty.
        if (!StringUtils.isTrimEmpty(url)) {
            // Example: url "  " with a positive resId is trim-empty, so the resource branch runs
            // instead. requireActivity throws if the fragment is not attached.
            Glide.with(requireActivity()).load(url).into(photoView);
        } else if (resId != null && resId > 0) {
            Glide.with(requireActivity()).load(resId).into(photoView);
        }

        return view;
    }
}
