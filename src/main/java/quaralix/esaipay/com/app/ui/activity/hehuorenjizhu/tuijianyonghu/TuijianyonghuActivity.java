/*
 * Shows four fixed, partly styled text lines about reward percentages and opens
 * TuijianfanliActivity when one link view is tapped. TuijianyonghuActivity_ViewBinding assigns the
 * view fields and attaches the tap to onViewClicked. initView depends on those fields being set.
 * Unlike the neighboring TuijianshifuActivity, it leaves the status bar mode unchanged.
 */
package quaralix.esaipay.com.app.ui.activity.hehuorenjizhu.tuijianyonghu;

import android.content.Context;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.ui.activity.hehuorenjizhu.tuijianfanli.TuijianfanliActivity;

public class TuijianyonghuActivity extends BaseActivity {
    private Context context;

    /**
     * The fields are package-private so the generated binding in this package can write them. They
     * are null outside the bound period.
     */
    TextView toolbarTitle;
    Toolbar toolBar;
    TextView tvTuiijan0;
    TextView tvTuiijan1;
    TextView tvTuiijan2;
    TextView tvTuiijan3;


    /**
     * Adds nothing to the superclass call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Each SpanUtils chain makes one line, and setForegroundColor colors only the piece appended
     * just before it. So the first and last lines have only the percentage in black. The two
     * middle lines have the monthly threshold and the percentage in black, with the default color
     * elsewhere. create() sets the result on the TextView passed to with().
     */
    @Override
    protected void initView() {
        // This is the activity itself, stored for the resource color lookups in the span chains.
        context = this;
        setToolBar(toolBar, "");
        toolbarTitle.setText("推荐用户");
        //被推荐用户交易成功，推荐人获得平台收益分成
        SpanUtils.with(tvTuiijan0)
                .append("被推荐用户交易成功,推荐人获得平台收益分成")
                .append("20%")
                .setForegroundColor(context.getResources().getColor(R.color.black))
                .create();
        //被推荐用户当月累计达到50万交易额后，推荐人获得平台收益分成
        SpanUtils.with(tvTuiijan1)
                .append("被推荐用户")
                .append("当月累计达到50万交易额")
                .setForegroundColor(context.getResources().getColor(R.color.black))
                .append("后,推荐人获得平台收益分成")
                .append("25%")
                .setForegroundColor(context.getResources().getColor(R.color.black))
                .create();
        //被推荐用户当月累计达到100万交易额后，推荐人获得平台收益分成
        SpanUtils.with(tvTuiijan2)
                .append("被推荐用户")
                .append("当月累计达到100万交易额")
                .setForegroundColor(context.getResources().getColor(R.color.black))
                .append("后,推荐人获得平台收益分成")
                .append("30%")
                .setForegroundColor(context.getResources().getColor(R.color.black))
                .create();
        //被推荐者再推荐，再推荐者交易成功，推荐人获得平台收益分成
        SpanUtils.with(tvTuiijan3)
                .append("被推荐用户再推荐用户，获得再推荐用户交易成功平台收益分成")
                .append("5%")
                .setForegroundColor(context.getResources().getColor(R.color.black))
                .create();


    }


    /**
     * Nothing is registered here because the binding class already attaches the only click
     * handler.
     */
    @Override
    protected void initListener() {

    }


    /**
     * This is reached through the binding's debounced listener on tv_chakanwodetuijian and always
     * opens the same screen.
     */
    public void onViewClicked() {
        ActivityUtils.startActivity(TuijianfanliActivity.class);
    }

    @Override
    protected int getLayoutId() {
        // Every id the binding requires must exist in this layout, or the binding constructor
        // throws.
        return R.layout.activity_tuijianyonghu;
    }
}
