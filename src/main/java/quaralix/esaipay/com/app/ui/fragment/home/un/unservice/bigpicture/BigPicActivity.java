/*
 * Shows the pictures attached to one order in a vertical list. initView sets the toolbar title and
 * the status bar look, and turns off the manual swipe on the refresh layout. It then attaches an
 * adapter that starts with no data. Last, it asks the order API for the pictures of the order
 * whose id came in the launching intent under the "Id" extra. Three helpers built around this
 * activity are attached to that request: one when it subscribes, one when it ends, and one that
 * receives its result.
 */
package quaralix.esaipay.com.app.ui.fragment.home.un.unservice.bigpicture;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.didi.chameleon.sdk.R;

import quaralix.esaipay.com.app.adapter.BigpicAdapter;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.service.IOrderApiService;
import app.util.RetrofitManager;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.ui.fragment.bigpicture.listeners.HideRefreshAction;
import app.ui.fragment.bigpicture.listeners.ImageListObserver;
import app.ui.fragment.bigpicture.listeners.ShowRefreshConsumer;

public class BigPicActivity extends BaseActivity {

  @BindView(R.id.fake_status_bar) public View fake_status_bar;
  @BindView(R.id.toolbar_title) public TextView toolbarTitle;
  @BindView(R.id.tool_bar) public Toolbar toolBar;
  @BindView(R.id.recyclerView) public RecyclerView recyclerView;
  @BindView(R.id.swipeRefresh) public SwipeRefreshLayout swipeRefresh;

  /**
   * Built in initView with a null initial list; before initView runs this field is null.
   */
  public BigpicAdapter bigpicAdapter;

  @Override public void initListener() {

  }

  @Override public int getLayoutId() {
    return 2131492914;
  }

  @Override public void initView() {
    setToolBar(toolBar, "");
    toolbarTitle.setText("查看大图");

    com.blankj.utilcode.util.BarUtils
        .setStatusBarColor(fake_status_bar, androidx.core.content.ContextCompat.getColor(this, 2131100104));
    com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);

    // With the swipe gesture disabled, a user pull cannot start a reload, so the request below
    // runs once, from initView.
    swipeRefresh.setEnabled(false);
    app.util.OutlinedCalls.setRefreshEndTarget(4, swipeRefresh, true);
    swipeRefresh.setColorSchemeResources(R.color.colorPrimary);

    bigpicAdapter = new BigpicAdapter(null);

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.setAdapter(bigpicAdapter);

    // getStringExtra returns null when the launching intent has no "Id" extra, and that null is
    // passed to the service as is. subscribeOn puts the call on the io scheduler, and observeOn
    // returns its callbacks to the main thread, where views may be touched. doFinally runs after
    // completion, after an error or on disposal.
    RetrofitManager.createService(IOrderApiService.class)
        .getOrderPictureVideo(getIntent().getStringExtra("Id"))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(new ShowRefreshConsumer(this))
        .doFinally(new HideRefreshAction(this))
        .subscribe(new ImageListObserver(this));
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }
}
