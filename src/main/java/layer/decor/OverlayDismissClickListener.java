package layer.decor;

import android.view.View;

/**
 * Installed on the layer container only when dismissOnClick is true. It calls the layer's dismiss().
 */
public class OverlayDismissClickListener implements View.OnClickListener {

    public final OverlayLayer layer;

    public OverlayDismissClickListener(OverlayLayer layer) {
        this.layer = layer;
    }

    @Override
    public void onClick(View view) {
        this.layer.dismiss();
    }
}
