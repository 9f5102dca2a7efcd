/*
 * Shows a screen built from activity_mode with a toolbar titled 订单详情. Its toolbar and title views
 * are assigned by ModeActivity_ViewBinding, and it registers no listeners.
 */
package quaralix.esaipay.com.app.ui.activity;

import android.content.Context;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.widget.TextView;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseActivity;

public class ModeActivity extends BaseActivity {

    Toolbar toolBar;
    TextView toolbarTitle;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        // initView dereferences toolBar and toolbarTitle, so the binding must have set both before
        // it runs.
        context = this;
        setToolBar(toolBar, "");
        toolbarTitle.setText("订单详情");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mode;
    }

    @Override
    protected void initListener() {

    }

}
