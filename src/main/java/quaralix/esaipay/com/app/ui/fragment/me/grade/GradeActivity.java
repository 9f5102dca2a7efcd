/*
 * Shows the user's level screen. initView requests skill points through the account service,
 * running the call on an io thread and delivering the result on the main thread to a
 * GradeScoreObserver given this activity. A tap on layout_detail opens DetailActivity.
 * GradeActivity_ViewBinding assigns the image and text fields, and nothing in this class writes to
 * them.
 */
package quaralix.esaipay.com.app.ui.fragment.me.grade;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;

import app.grade.GradeScoreObserver;
import app.util.RetrofitManager;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.service.IAccountApiService;
import quaralix.esaipay.com.app.ui.fragment.me.grade.detail.DetailActivity;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class GradeActivity extends BaseActivity {
    @BindView(R.id.fake_status_bar)
    public View fake_status_bar;
    @BindView(R.id.toolbarTitle)
    public TextView toolbarTitle;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.img_dengjitupian)
    public ImageView imgDengjitupian;
    @BindView(R.id.tv_dengjimingcheng)
    public TextView tvDengjimingcheng;
    @BindView(R.id.tv_dengjifen)
    public TextView tvDengjifen;
    @BindView(R.id.tv_xuyaojifen)
    public TextView tvXuyaojifen;

    @Override
    public int getLayoutId() {
        return 2131492959;
    }

    @Override
    public void initListener() {


    }

    @Override
    public void initView() {
        // An empty toolbar title leaves the heading to toolbarTitle, set next to the "my level"
        // text.
        setToolBar(toolBar, "");
        toolbarTitle.setText("我的等级");
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(fake_status_bar,
                androidx.core.content.ContextCompat.getColor(this, 2131100104));          //状态栏颜色
        // true asks for dark status-bar icons. The request that follows subscribes on
        // Schedulers.io to keep the network call off the main thread and observes on the main
        // thread so the observer can touch views.
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);

        //等级
        RetrofitManager.
                createService(IAccountApiService.class).
                getSkillPoints().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new GradeScoreObserver(GradeActivity.this));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.layout_detail)
    public void onViewClicked() {

        // Starts DetailActivity with no extras, so it needs nothing from this screen.
        ActivityUtils.startActivity(this, DetailActivity.class);
    }
}
