/*
 * Screen with a toolbar and two text inputs whose view fields are filled in by
 * ZhifubaoActivity_ViewBinding. initView sets the title and a light status bar. A tap on the
 * confirm view reaches onViewClicked, which builds a payment-password dialog and makes both its
 * close and forget actions dismiss it.
 */
package quaralix.esaipay.com.app.ui.activity.hehuorenjizhu.zhifubao;

import android.content.Context;
import androidx.appcompat.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.lzj.pass.dialog.PayPassDialog;
import com.lzj.pass.dialog.PayPassView;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseActivity;

public class ZhifubaoActivity extends BaseActivity {

    /**
     * These four fields are package-visible and have no annotations, because the binding class in
     * the same package assigns them directly and nulls them on unbind.
     */
    TextView toolbarTitle;
    Toolbar toolBar;
    EditText etName;
    EditText etZhanghao;
    private Context context;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhifubao;
    }

    @Override
    protected void initView() {
        // toolBar and toolbarTitle must already be bound before this runs, because both are
        // dereferenced here.
        setToolBar(toolBar, "");
        toolbarTitle.setText("绑定支付宝");
        context = this;
        BarUtils.setStatusBarLightMode(this, true);
    }
    @Override
    protected void initListener() {

    }



    public void onViewClicked()
    {
        // The dialog is local and final so the anonymous listener below can capture it and dismiss
        // it from its callbacks.
        final PayPassDialog dialog = new PayPassDialog(this);
        dialog.getPayViewPass().setIsTixian("2.00");
        dialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
                //这里是密码输入完自动回调，可用于立即提交数据
            }

            @Override
            public void onPayClose() {
                dialog.dismiss();
            }

            @Override
            public void onPayForget() {
                dialog.dismiss();
            }
        });
    }
}
