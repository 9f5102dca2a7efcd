/*
 * Binds the views of UploadTestResultsActivity's layout into its fields and routes clicks to the
 * activity. The constructor looks up each view in source, casts it and stores it in the matching
 * field. Seven clickable views get a debouncing listener that forwards to onViewClicked, and this
 * binding keeps each of them so unbind can detach those listeners. unbind clears the fields and
 * listeners and may run only once.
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

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.view.WithdrawEditText;

//上传检测结果
public class UploadTestResultsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind uses null here to detect a second call.
     */
    public UploadTestResultsActivity target;

    /**
     * Each of the seven view fields keeps a clickable view so unbind can later remove its
     * listener.
     */
    public View viewImgXuyaoweixiu;

    public View viewImgBuyongwiexiu;

    public View viewLinTijiao;

    /**
     * The two row containers, the customer-service row and the "other" row have listeners but no
     * matching field in the activity.
     */
    public View viewLinXuyaoweixiu;

    public View viewLinBuyongwiexiu;

    public View viewLinCustomerService;

    public View viewLinOther;

    public UploadTestResultsActivity_ViewBinding(final UploadTestResultsActivity target, View source) {
        this.target = target;

        // One local variable is reused for every clickable view in turn, and each is saved to its
        // own field before the next lookup replaces it.
        View view;
        // findRequiredView throws if the id is missing from source, and castView throws if the
        // view is not the expected class. The quoted text names the field in that error message.
        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'"), R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.linDingbutishi = Utils.castView(Utils.findRequiredView(source, R.id.lin_dingbutishi, "field 'linDingbutishi'"), R.id.lin_dingbutishi, "field 'linDingbutishi'", LinearLayout.class);
        target.tv_shenqingyuanyin = Utils.castView(Utils.findRequiredView(source, R.id.tv_shenqingyuanyin, "field 'tv_shenqingyuanyin'"), R.id.tv_shenqingyuanyin, "field 'tv_shenqingyuanyin'", TextView.class);
        target.tv_kongpaofei = Utils.castView(Utils.findRequiredView(source, R.id.tv_kongpaofei, "field 'tv_kongpaofei'"), R.id.tv_kongpaofei, "field 'tv_kongpaofei'", TextView.class);
        target.et_qian = Utils.castView(Utils.findRequiredView(source, R.id.et_qian, "field 'et_qian'"), R.id.et_qian, "field 'et_qian'", WithdrawEditText.class);
        target.addContent = Utils.castView(Utils.findRequiredView(source, R.id.et_content, "field 'addContent'"), R.id.et_content, "field 'addContent'", EditText.class);
        target.recycler = Utils.castView(Utils.findRequiredView(source, R.id.recycler, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
        // The description mentions both the field and the method, so a missing view is reported
        // against both.
        view = Utils.findRequiredView(source, R.id.img_xuyaoweixiu, "field 'imgXuyaoweixiu' and method 'onViewClicked'");
        target.imgXuyaoweixiu = Utils.castView(view, R.id.img_xuyaoweixiu, "field 'imgXuyaoweixiu'", ImageView.class);
        viewImgXuyaoweixiu = view;
        // DebouncingOnClickListener drops further clicks that arrive before a pending one has been
        // handled, so a quick double tap on submit starts one validation and upload pass.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_buyongwiexiu, "field 'imgBuyongwiexiu' and method 'onViewClicked'");
        target.imgBuyongwiexiu = Utils.castView(view, R.id.img_buyongwiexiu, "field 'imgBuyongwiexiu'", ImageView.class);
        viewImgBuyongwiexiu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linShuomingqingkuang = Utils.castView(Utils.findRequiredView(source, R.id.lin_shuomingqingkuang, "field 'linShuomingqingkuang'"), R.id.lin_shuomingqingkuang, "field 'linShuomingqingkuang'", LinearLayout.class);
        target.lin_sheqningkongpao = Utils.castView(Utils.findRequiredView(source, R.id.lin_sheqningkongpao, "field 'lin_sheqningkongpao'"), R.id.lin_sheqningkongpao, "field 'lin_sheqningkongpao'", LinearLayout.class);
        target.lin_shenqqingweiuxiufei = Utils.castView(Utils.findRequiredView(source, R.id.lin_shenqqingweiuxiufei, "field 'lin_shenqqingweiuxiufei'"), R.id.lin_shenqqingweiuxiufei, "field 'lin_shenqqingweiuxiufei'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tijiao, "field 'linTijiao' and method 'onViewClicked'");
        target.linTijiao = Utils.castView(view, R.id.tijiao, "field 'linTijiao'", LinearLayout.class);
        viewLinTijiao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lin_jutiyuanyin = Utils.castView(Utils.findRequiredView(source, R.id.lin_jutiyuanyin, "field 'lin_jutiyuanyin'"), R.id.lin_jutiyuanyin, "field 'lin_jutiyuanyin'", LinearLayout.class);
        target.lin_tupianpinzheng = Utils.castView(Utils.findRequiredView(source, R.id.lin_tupianpinzheng, "field 'lin_tupianpinzheng'"), R.id.lin_tupianpinzheng, "field 'lin_tupianpinzheng'", LinearLayout.class);
        target.tv_wenxintishi = Utils.castView(Utils.findRequiredView(source, R.id.tv_wenxintishi, "field 'tv_wenxintishi'"), R.id.tv_wenxintishi, "field 'tv_wenxintishi'", TextView.class);
        target.tv_shuomingqingkuang = Utils.castView(Utils.findRequiredView(source, R.id.tv_shuomingqingkuang, "field 'tv_shuomingqingkuang'"), R.id.tv_shuomingqingkuang, "field 'tv_shuomingqingkuang'", TextView.class);
        target.tv_buyongweixiutishi = Utils.castView(Utils.findRequiredView(source, R.id.tv_buyongweixiutishi, "field 'tv_buyongweixiutishi'"), R.id.tv_buyongweixiutishi, "field 'tv_buyongweixiutishi'", TextView.class);
        // Only a listener is wired here, so the activity cannot read this row as a field.
        view = Utils.findRequiredView(source, R.id.lin_xuyaoweixiu, "method 'onViewClicked'");
        viewLinXuyaoweixiu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_buyongwiexiu, "method 'onViewClicked'");
        viewLinBuyongwiexiu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_customerService, "method 'onViewClicked'");
        viewLinCustomerService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view is routed to onViewClicked like the others, and the activity's switch decides
        // what it does.
        view = Utils.findRequiredView(source, R.id.lin_other, "method 'onViewClicked'");
        viewLinOther = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UploadTestResultsActivity target = this.target;
        // Clearing target before the fields are nulled means a second call fails fast rather than
        // resetting fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the activity from holding on to the layout's views after
        // unbinding.
        target.toolbarTitle = null;
        target.toolBar = null;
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
        target.tv_shuomingqingkuang = null;
        target.tv_buyongweixiutishi = null;

        // Removing each listener breaks the link from the view back to the activity that the
        // anonymous listeners hold through target.
        viewImgXuyaoweixiu.setOnClickListener(null);
        viewImgXuyaoweixiu = null;
        viewImgBuyongwiexiu.setOnClickListener(null);
        viewImgBuyongwiexiu = null;
        viewLinTijiao.setOnClickListener(null);
        viewLinTijiao = null;
        viewLinXuyaoweixiu.setOnClickListener(null);
        viewLinXuyaoweixiu = null;
        viewLinBuyongwiexiu.setOnClickListener(null);
        viewLinBuyongwiexiu = null;
        viewLinCustomerService.setOnClickListener(null);
        viewLinCustomerService = null;
        viewLinOther.setOnClickListener(null);
        viewLinOther = null;
    }
}
