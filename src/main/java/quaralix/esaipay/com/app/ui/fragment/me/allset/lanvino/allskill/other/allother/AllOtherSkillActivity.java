/*
 * Shows the detail of one other-skill certification. The toolbar title comes from the "主题" extra,
 * and the id in the "LocksmithCertificationId" extra is sent to the certificate service's detail
 * endpoint. The request runs on an IO thread, and its result arrives on the main thread at a
 * CertDetailObserver that holds this activity, so it can reach the public view fields bound below.
 */
package quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.allskill.other.allother;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.didi.chameleon.sdk.R;

import app.cert.allother.CertDetailObserver;
import app.format.AppHelper;
import app.util.RetrofitManager;

import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.service.ICertificateApiService;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 其他技能认证
 */

public class AllOtherSkillActivity extends BaseActivity {
    /**
     * Fields stay public because the companion binding class assigns them directly from the
     * inflated layout.
     */
    @BindView(2131298299)
    public TextView tvZhengshushenhe;
    @BindView(2131296695)
    public ImageView imgZhengshu;
    @BindView(2131297675)
    public TextView toolbarTitle;
    @BindView(2131297673)
    public Toolbar toolBar;
    @BindView(2131296575)
    public View fake_status_bar;
    @BindView(2131297607)
    public SwipeRefreshLayout swipeRefresh;


    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_other_skill;
    }

    @Override
    public void initView() {

        setToolBar(toolBar, "");
        String title = getIntent().getStringExtra("主题");
        toolbarTitle.setText(title);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(fake_status_bar, androidx.core.content.ContextCompat.getColor(AllOtherSkillActivity.this, R.color.orange));
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        // Pull gestures are off, so the spinner appears only when code sets it.
        swipeRefresh.setEnabled(false);
        AppHelper.applyRefreshOffset(4, swipeRefresh, true);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);

        String createLocksmithCertification = getIntent().getStringExtra("LocksmithCertificationId");
        // Set before subscribing so the spinner shows while the detail loads. Nothing in this
        // class clears it, so turning it off is left to code that holds the activity reference.
        swipeRefresh.setRefreshing(true);

        RetrofitManager.createService(ICertificateApiService.class)
                .getCertificationDetailByDetailId(createLocksmithCertification)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CertDetailObserver(this));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initListener() {

    }

}
