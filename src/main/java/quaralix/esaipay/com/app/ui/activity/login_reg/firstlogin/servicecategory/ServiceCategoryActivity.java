/*
 * Shows a three-column grid of service categories the user can tick, plus a text box for other
 * skills, and saves both. initView sets up the toolbar, the refresh spinner, the grid and the
 * coloured hint, then asks the presenter to load the category list and the saved other-skill text;
 * pulling down repeats both loads. The presenter reports back through the ServiceCategoryView
 * callbacks, such as showSwipLoading, hideSwipLoading and showError. The confirm view, wired in
 * the ViewBinding, sends the typed skills and the checked categories in two separate authorized
 * requests. Callers open the screen for a result with start or startServiceCategory.
 */
package quaralix.esaipay.com.app.ui.activity.login_reg.firstlogin.servicecategory;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.didi.chameleon.sdk.CmlEngine;
import com.didi.chameleon.sdk.R;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;

import com.uber.autodispose.AutoDisposeConverter;

import app.base.listener.ViewUtils;
import serviceCategory.ServiceCategoryPresenter;
import serviceCategory.ServiceCategoryPresenterImpl;
import serviceCategory.ServiceCategoryView;
import serviceCategory.RemarkFailureCallback;
import serviceCategory.RemarkSaveCallback;
import app.util.ToastUtils;

import quaralix.esaipay.com.app.adapter.SerCateAdapter;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.bean.GetBrServiceScope;
import quaralix.esaipay.com.app.cml.CmlUrl;

/**
 * Implements ServiceCategoryView so the presenter can drive the spinner and messages, and
 * OnRefreshListener so the SwipeRefreshLayout calls onRefresh.
 */
public class ServiceCategoryActivity extends BaseActivity implements ServiceCategoryView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(2131296341)
    public EditText addContent;
    /**
     * Created while the activity object is constructed, before onCreate, and given this view.
     * Several methods cast it to ServiceCategoryPresenterImpl to reach loadServiceScope and
     * loadOtherSkill, so any other implementation assigned here would make those casts throw
     * ClassCastException.
     */
    public ServiceCategoryPresenter presenter = new ServiceCategoryPresenterImpl(this);
    @BindView(2131296905)
    public LinearLayout linJindutiao;
    @BindView(2131297406)
    public RecyclerView recyclerView;
    /**
     * Set in initView. onViewClicked reads its data list and each item's isCheck flag to decide
     * what gets saved.
     */
    public SerCateAdapter adapter;
    @BindView(2131297607)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(2131297673)
    public Toolbar toolBar;
    @BindView(2131297675)
    public TextView toolbarTitle;
    @BindView(2131298185)
    public TextView tvSure;
    @BindView(2131298305)
    public TextView tvZhuyi;

    @Override
    public void hideSwipLoading() {
        // Stops the pull-to-refresh spinner that showSwipLoading starts.
        this.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void initView() {
        setToolBar(this.toolBar, "");
        this.toolbarTitle.setText("服务类目");
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(this.toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, 2131100104), false);
        // Pulling down now calls onRefresh, which repeats the two loads made at the end of this
        // method.
        this.swipeRefresh.setOnRefreshListener(this);
        app.util.OutlinedCalls.setRefreshEndTarget(4, this.swipeRefresh, true);
        this.swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        this.adapter = new SerCateAdapter(2131493350, null);
        // Three columns per row, with rows stacked top to bottom.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        this.recyclerView.setAdapter(this.adapter);
        TextView textView = this.tvZhuyi;
        // SpanUtils applies each style setter to the segment appended just before it, so only the
        // second piece of text is drawn in colorPrimary. create() then writes the styled text into
        // tvZhuyi.
        SpanUtils spanUtils = new SpanUtils(textView);
        spanUtils.append("注意：其他服务技能请用");
        spanUtils.append("空格或者逗号隔开");
        spanUtils.setForegroundColor(getResources().getColor(R.color.colorPrimary));
        spanUtils.create();
        ((ServiceCategoryPresenterImpl) this.presenter).loadServiceScope();
        ((ServiceCategoryPresenterImpl) this.presenter).loadOtherSkill();
    }

    @Override // quaralix.esaipay.com.app.base.BaseActivity
    public void initListener() {
    }

    /**
     * Opens the service-category page for a result; {@code type} goes along as the "type" extra
     * (the personal settings page passes "0").
     */
    public static void start(android.app.Activity activity, int requestCode, String type) {
        android.content.Intent intent = new android.content.Intent(activity, ServiceCategoryActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the service-category page for a result (SkillNotificationUtil's "go set skills" prompt).
     */
    public static void startServiceCategory(android.app.Activity activity, int requestCode) {
        activity.startActivityForResult(new android.content.Intent(activity, ServiceCategoryActivity.class), requestCode);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A launch that carries isNotificationJump=true does not stay on this screen. Right after
        // super.onCreate it opens the service-skills page through CmlEngine and finishes this
        // activity.
        if (getIntent().getBooleanExtra("isNotificationJump", false)) {
            CmlEngine.getInstance().launchPage(this, CmlUrl.createCmlUrl(CmlUrl.CML_H5_WORKER_ROOT, CmlUrl.H5_URL_SET_SERVICE_SKILLS, null), null);
            finish();
        }
    }

    /**
     * Reloads both the category list and the other-skill text, with the same two calls that
     * initView makes.
     */
    @Override
    public void onRefresh() {
        ((ServiceCategoryPresenterImpl) this.presenter).loadServiceScope();
        ((ServiceCategoryPresenterImpl) this.presenter).loadOtherSkill();
    }

    @OnClick
    public void onViewClicked(View view) {
        // Only the confirm view's id enters this branch, so any other id does nothing.
        if (view.getId() == 2131297601) {
            ArrayList arrayList = new ArrayList();
            // Collects the checked items in adapter order. For example, with items A, B and C
            // where only A and C are checked, the list becomes [A, C].
            for (int i = 0; i < this.adapter.getData().size(); i++) {
                if (this.adapter.getData().get(i).isCheck()) {
                    arrayList.add(this.adapter.getData().get(i));
                }
            }
            // When nothing is checked, the user sees a toast and neither request below is sent, so
            // the typed other-skill text is not saved either.
            if (arrayList.size() == 0) {
                ToastUtils.showToast(this, "您未选择服务类目");
                return;
            }
            // Saves the other skills typed by the user
            String otherSkill = this.addContent.getText().toString();
            // The text box content goes as the form parameter otherSkill, under an Authorization
            // header that OutlinedCalls builds from the "Bearer " prefix. An empty box still sends
            // an empty string.
            ServiceCategoryPresenterImpl remarkPresenter = (ServiceCategoryPresenterImpl) this.presenter;
            PostRequest remarkRequest = EasyHttp.post("api/Personal/UpdateRemark");
            ((PostRequest) app.util.OutlinedCalls.addTokenHeader(app.util.OutlinedCalls.newBuilder("Bearer "), remarkRequest, "Authorization"))
                    .params("otherSkill", otherSkill).execute(new RemarkFailureCallback(remarkPresenter));
            // Saves the selected service categories
            ServiceCategoryPresenterImpl scopePresenter = (ServiceCategoryPresenterImpl) this.presenter;
            // The checked items go as a Gson-serialized JSON array body in a second request with
            // the same kind of header. Both requests are fired one after the other without waiting
            // for a reply, and each reports to the presenter through its own callback.
            PostRequest scopeRequest = EasyHttp.post("api/Personal/UpdateServiceScope");
            ((PostRequest) app.util.OutlinedCalls.addTokenHeader(app.util.OutlinedCalls.newBuilder("Bearer "), scopeRequest, "Authorization"))
                    .upJson(com.blankj.utilcode.util.GsonUtils.toJson(arrayList)).execute(new RemarkSaveCallback(scopePresenter));
        }
    }

    @Override
    public void showError(String msg) {
        // Stops the spinner first so a failed load does not leave it turning, then shows msg as a
        // toast.
        this.swipeRefresh.setRefreshing(false);
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void showSwipLoading() {
        this.swipeRefresh.setRefreshing(true);
    }

    @Override
    public AutoDisposeConverter bindAutoDispose() {
        return ViewUtils.getLoadingHelper(this);
    }

    @Override
    public void canLoadMore() {
        ViewUtils.showLoading(this);
    }

    @Override
    public void dismissLoadingDialog() {
        ViewUtils.hideLoading(this);
    }

    @Override
    public void dismissPaysLoading() {
        ViewUtils.showContent(this);
    }

    @Override
    public void finishRefresh() {
        ViewUtils.showEmpty(this);
    }

    @Override
    public void finishRefreshOrLoadMore() {
        ViewUtils.showError(this);
    }

    @Override
    public int getLayoutId() {
        return 2131493030;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showErrorToast(String msg) {
        ViewUtils.showSnackbar(this, msg);
    }

    @Override
    public void showLoading() {
        ViewUtils.dismissDialog(this);
    }

    @Override
    public void showLoading(String tip) {
        ViewUtils.showTip(this, tip);
    }

    @Override
    public void showLoadingDialog(String msg) {
        ViewUtils.showWarning(this, msg);
    }

    @Override
    public void showPayLoading() {
        ViewUtils.resetView(this);
    }

    @Override
    public void showTrToast(String msg) {
        ViewUtils.showDialog(this, msg);
    }
}
