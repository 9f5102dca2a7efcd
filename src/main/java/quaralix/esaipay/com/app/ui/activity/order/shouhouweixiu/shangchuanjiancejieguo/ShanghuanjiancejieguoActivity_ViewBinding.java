/*
 * Connects the activity's annotated view fields and its click handler to the inflated layout. The
 * constructor looks up each id in source with Butter Knife's Utils, casts the view to the field's
 * type and assigns it on the target, and gives seven views a DebouncingOnClickListener that
 * forwards to onViewClicked. The clickable views are also kept in this binding's own fields so
 * that unbind can detach their listeners after nulling the target's view fields. unbind works once
 * only: a second call throws because target has already been cleared.
 */
package quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.shangchuanjiancejieguo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaralix.esaipay.com.app.view.WithdrawEditText;

public class ShanghuanjiancejieguoActivity_ViewBinding implements Unbinder {
    public ShanghuanjiancejieguoActivity target;

    /**
     * Kept only for unbind. Four of these views (shenqingView, fujianView, callView, helpView)
     * have no matching activity field and are stored solely so their listeners can be removed.
     */
    public View xuyaoweixiuView;
    public View buyongweixiuView;
    public View tijiaoView;
    public View shenqingView;
    public View fujianView;
    public View callView;
    public View helpView;

    /**
     * source must contain every id listed here: findRequiredView throws when an id is missing, and
     * castView throws when the view is not of the expected class. The layout and these ids
     * therefore have to change together.
     */
    public ShanghuanjiancejieguoActivity_ViewBinding(ShanghuanjiancejieguoActivity target, View source) {
        this.target = target;

        // Reused for each id that also gets a listener; each view is saved into its binding field
        // before view is reassigned.
        View view;
        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, 2131297483, "field 'toolbarTitle'"), 2131297483, "field 'toolbarTitle'", TextView.class);
        target.toolBar = Utils.castView(Utils.findRequiredView(source, 2131297481, "field 'toolBar'"), 2131297481, "field 'toolBar'", Toolbar.class);
        target.tvDianhua = Utils.castView(Utils.findRequiredView(source, 2131297606, "field 'tvDianhua'"), 2131297606, "field 'tvDianhua'", TextView.class);
        target.imgBodadianhua = Utils.castView(Utils.findRequiredView(source, 2131296650, "field 'imgBodadianhua'"), 2131296650, "field 'imgBodadianhua'", ImageView.class);
        target.linDingbutishi = Utils.castView(Utils.findRequiredView(source, 2131296836, "field 'linDingbutishi'"), 2131296836, "field 'linDingbutishi'", LinearLayout.class);
        target.tv_shenqingyuanyin = Utils.castView(Utils.findRequiredView(source, 2131297860, "field 'tv_shenqingyuanyin'"), 2131297860, "field 'tv_shenqingyuanyin'", TextView.class);
        target.tv_kongpaofei = Utils.castView(Utils.findRequiredView(source, 2131297712, "field 'tv_kongpaofei'"), 2131297712, "field 'tv_kongpaofei'", TextView.class);
        target.et_qian = Utils.castView(Utils.findRequiredView(source, 2131296561, "field 'et_qian'"), 2131296561, "field 'et_qian'", WithdrawEditText.class);
        target.addContent = Utils.castView(Utils.findRequiredView(source, 2131296341, "field 'addContent'"), 2131296341, "field 'addContent'", EditText.class);
        target.recycler = Utils.castView(Utils.findRequiredView(source, 2131297257, "field 'recycler'"), 2131297257, "field 'recycler'", RecyclerView.class);
        // One lookup serves both the field and the click binding, which is why the description
        // passed for error messages names both.
        view = Utils.findRequiredView(source, 2131296693, "field 'imgXuyaoweixiu' and method 'onViewClicked'");
        target.imgXuyaoweixiu = Utils.castView(view, 2131296693, "field 'imgXuyaoweixiu'", ImageView.class);
        xuyaoweixiuView = view;
        // The listener captures the constructor's target parameter, not this.target, so clearing
        // the field in unbind does not release it; only detaching the listener does.
        // DebouncingOnClickListener ignores clicks that arrive before its reset is posted back on
        // the main thread, so a rapid double tap produces one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131296651, "field 'imgBuyongwiexiu' and method 'onViewClicked'");
        target.imgBuyongwiexiu = Utils.castView(view, 2131296651, "field 'imgBuyongwiexiu'", ImageView.class);
        buyongweixiuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This and the following rows have no listener and use the field-only description.
        target.linShuomingqingkuang = Utils.castView(Utils.findRequiredView(source, 2131296901, "field 'linShuomingqingkuang'"), 2131296901, "field 'linShuomingqingkuang'", LinearLayout.class);
        target.lin_sheqningkongpao = Utils.castView(Utils.findRequiredView(source, 2131296890, "field 'lin_sheqningkongpao'"), 2131296890, "field 'lin_sheqningkongpao'", LinearLayout.class);
        target.lin_shenqqingweiuxiufei = Utils.castView(Utils.findRequiredView(source, 2131296889, "field 'lin_shenqqingweiuxiufei'"), 2131296889, "field 'lin_shenqqingweiuxiufei'", LinearLayout.class);
        view = Utils.findRequiredView(source, 2131296904, "field 'linTijiao' and method 'onViewClicked'");
        target.linTijiao = Utils.castView(view, 2131296904, "field 'linTijiao'", LinearLayout.class);
        tijiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lin_jutiyuanyin = Utils.castView(Utils.findRequiredView(source, 2131296862, "field 'lin_jutiyuanyin'"), 2131296862, "field 'lin_jutiyuanyin'", LinearLayout.class);
        target.lin_tupianpinzheng = Utils.castView(Utils.findRequiredView(source, 2131296907, "field 'lin_tupianpinzheng'"), 2131296907, "field 'lin_tupianpinzheng'", LinearLayout.class);
        target.tv_wenxintishi = Utils.castView(Utils.findRequiredView(source, 2131297937, "field 'tv_wenxintishi'"), 2131297937, "field 'tv_wenxintishi'", TextView.class);
        target.tv_lianxitype = Utils.castView(Utils.findRequiredView(source, 2131297725, "field 'tv_lianxitype'"), 2131297725, "field 'tv_lianxitype'", TextView.class);
        target.tv_shuomingqingkuang = Utils.castView(Utils.findRequiredView(source, 2131297876, "field 'tv_shuomingqingkuang'"), 2131297876, "field 'tv_shuomingqingkuang'", TextView.class);
        target.tv_buyongweixiutishi = Utils.castView(Utils.findRequiredView(source, 2131297559, "field 'tv_buyongweixiutishi'"), 2131297559, "field 'tv_buyongweixiutishi'", TextView.class);
        // From here on, ids are bound only for clicks: the view is not cast or stored on the
        // activity, just kept here for unbind.
        view = Utils.findRequiredView(source, 2131296922, "method 'onViewClicked'");
        shenqingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131296821, "method 'onViewClicked'");
        fujianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Taps on this view reach the dialer case of onViewClicked.
        view = Utils.findRequiredView(source, 2131296871, "method 'onViewClicked'");
        callView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131296830, "method 'onViewClicked'");
        helpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is read into a local before the field is cleared, so the null check and the field
        // nulling use the same reference; a second call finds null and throws.
        ShanghuanjiancejieguoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view field drops the activity's references to the view hierarchy.
        target.toolbarTitle = null;
        target.toolBar = null;
        target.tvDianhua = null;
        target.imgBodadianhua = null;
        target.linDingbutishi = null;
        target.tv_shenqingyuanyin = null;
        target.tv_kongpaofei = null;
        target.et_qian = null;
        target.addContent = null;
        target.recycler = null;
        target.imgXuyaoweixiu = null;
        target.imgBuyongwiexiu = null;
        target.linShuomingqingkuang = null;
        target.lin_sheqningkongpao = null;
        target.lin_shenqqingweiuxiufei = null;
        target.linTijiao = null;
        target.lin_jutiyuanyin = null;
        target.lin_tupianpinzheng = null;
        target.tv_wenxintishi = null;
        target.tv_lianxitype = null;
        target.tv_shuomingqingkuang = null;
        target.tv_buyongweixiutishi = null;

        // Listeners are removed through this binding's own fields, because four of these views
        // have no activity field to reach them by. Each field is non-null here, since the
        // constructor set them all and unbind can pass its check only once.
        xuyaoweixiuView.setOnClickListener(null);
        xuyaoweixiuView = null;
        buyongweixiuView.setOnClickListener(null);
        buyongweixiuView = null;
        tijiaoView.setOnClickListener(null);
        tijiaoView = null;
        shenqingView.setOnClickListener(null);
        shenqingView = null;
        fujianView.setOnClickListener(null);
        fujianView = null;
        callView.setOnClickListener(null);
        callView = null;
        helpView.setOnClickListener(null);
        helpView = null;
    }
}
