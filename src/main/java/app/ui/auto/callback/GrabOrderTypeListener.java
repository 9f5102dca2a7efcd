/*
 * Serves as the type adapter's skill-select callback, holding the grab-order activity, the
 * next-step view and the select-all view; the constructor only stores the three references, which
 * never change afterwards.
 */
package app.ui.auto.callback;

import android.widget.TextView;

import quaralix.esaipay.com.app.adapter.auto.GrabOrderTypeAdapter;
import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;

public class GrabOrderTypeListener implements GrabOrderTypeAdapter.OnSkillSelectListener {

    public final TextView navNextAuto;
    public final TextView selectAllView;
    public final AutoGrabOrderActivity activity;

    public GrabOrderTypeListener(AutoGrabOrderActivity activity, TextView navNextAuto, TextView selectAllView) {

        this.activity = activity;
        this.navNextAuto = navNextAuto;
        this.selectAllView = selectAllView;

    }

}
