/*
 * Collects free-text feedback and posts it, trimmed, to the feedback endpoint with an
 * authorization header. initView prepares the toolbar and status bar; onViewClicked checks the
 * input and sends the request, and the anonymous callback parses the reply into AddFeedBack. A
 * code of 0 shows the server message and closes the screen, while any other code only shows it as
 * an error. FeedbackActivity_ViewBinding fills addContent and routes bt_submit taps here.
 */
package quaralix.esaipay.com.app.ui.fragment.me.feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.bean.AddFeedBack;

import app.util.JsonUtils;
import app.util.OrderHelper;
import app.util.ToastUtils;

public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.fake_status_bar)
    public View fake_status_bar;
    @BindView(R.id.toolbarTitle)
    public TextView toolbarTitle;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.addContent)
    public EditText addContent;

    @Override
    public int getLayoutId() {
        return 2131492951;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // An empty toolbar title leaves the heading to toolbarTitle, set below to the feedback
        // heading.
        setToolBar(toolBar, "");
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(fake_status_bar,
                androidx.core.content.ContextCompat.getColor(this, 2131100104));          //状态栏颜色
        // true asks for dark status-bar icons to suit the light bar.
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        toolbarTitle.setText("意见反馈");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.bt_submit)
    public void onViewClicked() {
        // Blank input stops here with an error toast asking for the user's opinion, so no request
        // is sent.
        if (app.util.OutlinedCalls.isBlank(addContent)) {
            es.dmoral.toasty.Toasty.error(FeedbackActivity.this, "请输入您的意见").show();
            return;
        }
        // A relative path, which EasyHttp resolves against its configured base URL.
        String requestUrl = "/ProductWXprogram/AddFeedBack";
        PostRequest request = EasyHttp.post(requestUrl);
        //Bearer 授权头
        ((PostRequest) app.util.OutlinedCalls.addTokenHeader(app.util.OutlinedCalls.newBuilder("Bearer "), request, "Authorization"))
                .params("FeedBackContent", addContent.getText().toString().trim())
                .execute(new CallBack() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        // Failures reported as ApiException only show a toast; the activity stays
                        // open and the typed text is kept, so the user can send again.
                        OrderHelper.showToast(FeedbackActivity.this, ToastUtils.getErrorMessage(e), 0);

                    }


                    @Override
                    public void onSuccess(Object response) {
                        // The response arrives as an Object and is cast to String before parsing;
                        // for example, code 1 keeps the screen open and shows the server's message
                        // as an error.
                        AddFeedBack entity = JsonUtils.fromJson((String) response, AddFeedBack.class);
                        if (entity.getCode() == 0) {
                            es.dmoral.toasty.Toasty.success(FeedbackActivity.this, entity.getMsg()).show();
                            // finish runs only on code 0, so the screen closes only after a
                            // successful submission.
                            finish();
                        } else {
                            es.dmoral.toasty.Toasty.error(FeedbackActivity.this, entity.getMsg()).show();
                        }


                    }
                });
    }

}
