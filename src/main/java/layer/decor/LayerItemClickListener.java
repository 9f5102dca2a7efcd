/*
 * Forwards a click to a LayerClickAction, passing the layer the action was bound to and the
 * clicked view.
 */
package layer.decor;

import android.view.View;

public class LayerItemClickListener implements View.OnClickListener {
    public final BaseLayer.LayerClickAction action;
    public final BaseLayer layer;

    public LayerItemClickListener(BaseLayer.LayerListeners listeners, BaseLayer.LayerClickAction action, BaseLayer layer) {
        this.action = action;
        this.layer = layer;
    }

    @Override
    public void onClick(View view) {
        this.action.onClick(this.layer, view);
    }
}
