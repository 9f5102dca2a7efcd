/*
 * Shows the partner-plan screen titled 合伙人计划. Taps on its two entries go to TuijianyonghuActivity
 * and TuijianshifuActivity. The toolbar views and click handling are wired by
 * HehuorenjihuaActivity_ViewBinding, which calls onViewClicked.
 */
package quaralix.esaipay.com.app.ui.activity.hehuorenjizhu;

import android.content.Context;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.ui.activity.hehuorenjizhu.tuijianshifu.TuijianshifuActivity;
import quaralix.esaipay.com.app.ui.activity.hehuorenjizhu.tuijianyonghu.TuijianyonghuActivity;

public class HehuorenjihuaActivity extends BaseActivity {

    Toolbar toolBar;
    TextView toolbarTitle;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        context = this;
        setToolBar(toolBar, "");
        toolbarTitle.setText("合伙人计划");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hehuorenjihua;
    }

    @Override
    protected void initListener() {

    }


    /**
     * Reached only through the binding's listeners on lin_tuijianyonghu and lin_tuijianshifou.
     * Each case starts its screen through ActivityUtils without extras, and any other id does
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_tuijianyonghu: //推荐用户
                ActivityUtils.startActivity(TuijianyonghuActivity.class);
                break;
            case R.id.lin_tuijianshifou: //推荐师傅
                ActivityUtils.startActivity(TuijianshifuActivity.class);
                break;
        }
    }
}
