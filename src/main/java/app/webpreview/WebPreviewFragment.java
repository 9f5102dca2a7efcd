/*
 * Shows a web page in place of an image inside the image-preview layout. onCreate reads the "url"
 * argument. onViewCreated swaps the PhotoView for the layout's web view and loads that URL.
 * onDestroyView stops and destroys the web view before the view hierarchy goes away.
 */
package app.webpreview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.github.chrisbanes.photoview.PhotoView;
import com.tencent.smtt.sdk.WebView;

import quaralix.esaipay.com.app.R;

public class WebPreviewFragment extends Fragment {

    public WebView webView;
    public String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments with a "url" entry must be set before creation; with no arguments this throws
        // NullPointerException.
        url = getArguments().getString("url");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_preview_image,container,false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The PhotoView is hidden so that only the web view shows in the shared layout.
        ImageView imageView = (PhotoView) view.findViewById(R.id.photo_view);
        // The id comes from another library's R class, so item_preview_image must contain a
        // WebView with that id.
        webView = view.findViewById(com.didi.chameleon.sdk.R.id.web_view);
        webView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.GONE);
        webView.loadUrl(url);
    }

    @Override
    public void onDestroyView() {
        // The field is nulled after destroy, so a repeated call skips the block instead of
        // touching a destroyed view.
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
