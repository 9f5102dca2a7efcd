/*
 * Connects MyWalletActivity's fields and click handlers to views in its layout and later releases
 * them. The constructor looks up five views by id and casts them into the activity's fields. It
 * also wires two clickable views to the same onViewClicked method. unbind reverses each step and
 * may be called only once.
 */
package quaralix.esaipay.com.app.ui.fragment.me.mywallet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
    private MyWalletActivity target;

    private View zhanghumingxiView;
    private View reJiaonabaozhengjinView;

    /**
     * Uses the window's decor view as the lookup root, so the activity's layout must already be
     * set when this runs or the required lookups fail.
     */
    public MyWalletActivity_ViewBinding(MyWalletActivity mywalletactivity) {
        this(mywalletactivity, mywalletactivity.getWindow().getDecorView());
    }

    public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is not found under source; the quoted text names
        // the field or method in that error.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, quaralix.esaipay.com.app.R.id.toolBar, "field 'toolBar'", Toolbar.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, quaralix.esaipay.com.app.R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.tvYuer = Utils.findRequiredViewAsType(source, quaralix.esaipay.com.app.R.id.tv_yuer, "field 'tvYuer'", TextView.class);
        target.tixian = Utils.findRequiredViewAsType(source, quaralix.esaipay.com.app.R.id.tixian, "field 'tixian'", CheckedTextView.class);
        view = Utils.findRequiredView(source, quaralix.esaipay.com.app.R.id.zhanghumingxi, "method 'onViewClicked'");
        zhanghumingxiView = view;
        // Debounced so a rapid repeat tap is dropped; both views call the same onViewClicked,
        // which must tell them apart by v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, quaralix.esaipay.com.app.R.id.re_jiaonabaozhengjin, "method 'onViewClicked'");
        reJiaonabaozhengjinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MyWalletActivity target = this.target;
        // A second call fails here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolBar = null;
        target.swipeRefresh = null;
        target.tvYuer = null;
        target.tixian = null;

        // Listeners are removed and the view references dropped so these views no longer hold the
        // activity through the anonymous listeners.
        zhanghumingxiView.setOnClickListener(null);
        zhanghumingxiView = null;
        reJiaonabaozhengjinView.setOnClickListener(null);
        reJiaonabaozhengjinView = null;
    }
}
