/*
 * Lets the user view and change a single name. initView pre-fills an EditText from an intent
 * extra. The confirm click trims the text, rejects empty input with a dialog, and otherwise posts
 * it as JSON, handing the response to TrueNameUpdateCallBack with this activity. ResultHandler is
 * an inner Handler that closes the loading dialog and finishes the activity when it receives
 * MESSAGE_FINISH.
 */
package quaralix.esaipay.com.app.ui.fragment.me.allset.truename;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.R;
import com.zhouyou.http.EasyHttp;


import app.dialog.NoticeDialog;
import app.dialog.TitleConfirmDialog;

import java.util.HashMap;

import quaralix.esaipay.com.app.base.BaseActivity;

import app.ui.truename.TrueNameUpdateCallBack;

public class TureNameActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.tool_bar)
    public Toolbar toolBar;
    @BindView(R.id.et_zhenshixingming)
    public EditText etZhenshixingming;

    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;

    public boolean isDestroyed;
    /**
     * Both paths that dismiss it check for null and isShowing first, so it may stay unset.
     */
    public NoticeDialog loadingDialog;

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {

        setToolBar(toolBar, "");
        toolbarTitle.setText("真实姓名");
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, 2131100104), false);

        // The extra's key is the same text as the title. A missing extra yields null, which
        // setText shows as empty text.
        etZhenshixingming.setText(getIntent().getStringExtra("真实姓名"));

        app.util.OutlinedCalls.setRefreshEndTarget(4, swipeRefresh, true);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);

    }

    /**
     * Layout布局文件中的id
     */
    @Override
    public int getLayoutId() {
        return 2131493050;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Wired by the binding's listener on R.id.sure, which calls this method without the view
     * argument.
     */
    @OnClick(R.id.sure)
    public void onViewClicked() {
        String trimmedText = app.util.OutlinedCalls.trimmedText(etZhenshixingming);

        // When StringUtils.isEmpty accepts the text, a prompt asks for a name and nothing is posted.
        if (StringUtils.isEmpty(trimmedText)) {
            new TitleConfirmDialog(this, "请输入真实姓名", "确定").show();
            return;
        }
        // The request body is the single pair locksmithName to the trimmed text, serialised by
        // Gson; handling the response is left to TrueNameUpdateCallBack.
        HashMap map = app.util.OutlinedCalls.mapOf("locksmithName", trimmedText);
        EasyHttp.post("qualifiedWorker/workerInfo/updateLocksmithInfo")
                .upJson(com.blankj.utilcode.util.GsonUtils.toJson(map))
                .execute(new TrueNameUpdateCallBack(this));
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag is set after super.onDestroy. Any showing dialog is then dismissed so that it
        // does not outlive the activity's window.
        isDestroyed = true;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public final void dismissLoadingDialog() {
        // Skips the dismissal while the activity is finishing, which leaves that case to
        // onDestroy.
        if (isFinishing()) return;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }



    /**
     * A non-static inner Handler, so it can call the activity's methods; the lint suppression
     * covers the fact that it keeps the activity reachable while messages are queued. The
     * no-argument super() ties it to the creating thread's Looper.
     */
    @SuppressLint("HandlerLeak")
    public class ResultHandler extends Handler {

        public ResultHandler(TrueNameUpdateCallBack callBack) {
            super();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only MESSAGE_FINISH (10) acts, and it closes the dialog before finish(); any other
            // what value is ignored.
            switch (msg.what) {
                case MESSAGE_FINISH:
                    dismissLoadingDialog();
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    private static final int MESSAGE_FINISH = 10;
}
