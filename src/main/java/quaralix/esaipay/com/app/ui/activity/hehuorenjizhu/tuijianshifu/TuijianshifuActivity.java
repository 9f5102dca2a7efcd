/*
 * Shows four fixed, partly styled text lines about reward percentages and opens
 * TuijianfanliActivity when one link view is tapped. TuijianshifuActivity_ViewBinding fills the
 * view fields and attaches the tap to onViewClicked. initView only reads those fields, so the
 * binding must run before it.
 */
package quaralix.esaipay.com.app.ui.activity.hehuorenjizhu.tuijianshifu;

import android.content.Context;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SpanUtils;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.ui.activity.hehuorenjizhu.tuijianfanli.TuijianfanliActivity;

public class TuijianshifuActivity extends BaseActivity {
    private Context context;

    /**
     * These fields are package-private so the binding class in the same package can assign them
     * directly. They are null before binding and again after unbind.
     */
    TextView toolbarTitle;
    Toolbar toolBar;
    TextView tvTuiijan0;
    TextView tvTuiijan1;
    TextView tvTuiijan2;
    TextView tvTuiijan3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Each SpanUtils chain builds one line, and every setForegroundColor styles only the text
     * appended just before it. In the first and last lines only the percentage is black. In the
     * two middle lines the monthly threshold and the percentage are black, while the joining
     * phrases keep the view's default color. create() writes the built text into the TextView
     * given to with(). If binding has not happened yet, the first field access throws
     * NullPointerException.
     */
    @Override
    protected void initView() {
        // This holds the activity itself and is used only for the color lookups below.
        context = this;
        setToolBar(toolBar, "");
        toolbarTitle.setText("推荐师傅");
        // Passing true requests dark status-bar icons on a light bar.
        BarUtils.setStatusBarLightMode(this,true);
        //被推荐师傅交易成功，推荐人获得平台收益分成
        SpanUtils.with(tvTuiijan0)
                .append("被推荐师傅交易成功,推荐人获得平台收益分成")
                .append("10%")
                .setForegroundColor(context.getResources().getColor(R.color.black))
                .create();
        //被推荐师傅当月累计达到30万交易额后，推荐人获得平台收益分成
        SpanUtils.with(tvTuiijan1)
                .append("被推荐师傅")
                .append("当月累计达到30万交易额")
                .setForegroundColor(context.getResources().getColor(R.color.black))
                .append("后,推荐人获得平台收益分成")
                .append("12%")
                .setForegroundColor(context.getResources().getColor(R.color.black))
                .create();
        //被推荐师傅当月累计达到50万交易额后，推荐人获得平台收益分成
        SpanUtils.with(tvTuiijan2)
                .append("被推荐师傅")
                .append("当月累计达到50万交易额")
                .setForegroundColor(context.getResources().getColor(R.color.black))
                .append("后,推荐人获得平台收益分成")
                .append("15%")
                .setForegroundColor(context.getResources().getColor(R.color.black))
                .create();
        //被推荐者再推荐，再推荐者交易成功，推荐人获得平台收益分成
        SpanUtils.with(tvTuiijan3)
                .append("被推荐师傅再推荐师傅，获得再推荐师傅交易成功平台收益分成")
                .append("5%")
                .setForegroundColor(context.getResources().getColor(R.color.black))
                .create();


    }


    /**
     * This is empty because the only tap handler is attached by the binding class.
     */
    @Override
    protected void initListener() {

    }


    /**
     * The binding's debounced listener on tv_chakanwodetuijian calls this. It takes no View, so
     * every tap leads to the same screen.
     */
    public void onViewClicked() {
ActivityUtils.startActivity(TuijianfanliActivity.class);
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every id the binding looks up, or binding throws before initView
        // can run.
        return R.layout.activity_tuijianshifu;
    }
}
