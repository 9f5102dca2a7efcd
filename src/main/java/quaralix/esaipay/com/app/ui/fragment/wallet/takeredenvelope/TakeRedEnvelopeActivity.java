/*
 * Shows the red-envelope draw screen. Tapping the envelope image swaps its picture, reveals the
 * money label and rewrites the lower label, and that rewritten text is what later lets the lower
 * label open the wallet. initView places two labels by fractions of the screen height and starts a
 * marquee over a fixed list of win messages built in code. The ranking label opens the ranking
 * screen on every tap.
 */
package quaralix.esaipay.com.app.ui.fragment.wallet.takeredenvelope;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.text.Layout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.ui.fragment.me.mywallet.MyWalletActivity;
import quaralix.esaipay.com.app.ui.fragment.wallet.takeredenvelope.ranking.RankingActivity;

/**
 * Describe: 抽红包
 */

public class TakeRedEnvelopeActivity extends BaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.img_chouhongbao)
    ImageView imgChouhongbao;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_noreb)
    TextView tvNoreb;
    @BindView(R.id.tv_nored2)
    TextView tvNored2;
    @BindView(R.id.relared)
    RelativeLayout relared;
    @BindView(R.id.tv_kaimoney)
    TextView tvKaimoney;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_takerednve;
    }

    @Override
    protected void initView() {
        setToolBar(toolBar, "");
        toolbarTitle.setText("抽红包");


        BarUtils.setStatusBarLightMode(this, true);

        // Margins scale with the app screen height: at 1920 px, tvMoney gets a 160 px top margin
        // and tvKaimoney gets 480 px. The casts assume both labels sit in a RelativeLayout.
        RelativeLayout.LayoutParams layoutParamstvMoney = (RelativeLayout.LayoutParams) tvMoney.getLayoutParams();
        layoutParamstvMoney.topMargin = ScreenUtils.getAppScreenHeight() / 12;
        tvMoney.setLayoutParams(layoutParamstvMoney);

        RelativeLayout.LayoutParams layoutParamstvKaiMoney = (RelativeLayout.LayoutParams) tvKaimoney.getLayoutParams();
        layoutParamstvKaiMoney.topMargin = ScreenUtils.getAppScreenHeight() / 4;
        tvKaimoney.setLayoutParams(layoutParamstvKaiMoney);

        // appendLine ends the text with a line break, and the alignment centers the line in the
        // label.
        SpanUtils.with(tvNoreb)
                .appendLine("您当前还没有红包奖励")
                .setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
                .create();

        SpanUtils.with(tvNored2)
                .appendLine("接单后，按照平台接单标准流程完成订单即可获得抽奖机会噢！")
                .setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
                .create();


        // The marquee content is fixed here and is not loaded from any request.
        List<String> messages = new ArrayList<>();
        messages.add("王师傅 130****0000 抽中红包 ￥ 50.00");
        messages.add("王师傅 130****0000 抽中红包 ￥ 30.00");
        messages.add("王师傅 130****0000 抽中红包 ￥ 230.00");
        messages.add("王师傅 130****0000 抽中红包 ￥ 20.00");
        messages.add("王师傅 130****0000 抽中红包 ￥ 60.00");
        messages.add("王师傅 130****0000 抽中红包 ￥ 70.00");


        marqueeView.startWithList(messages);

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.img_chouhongbao, R.id.tv_paihangbang, R.id.tv_kaimoney})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.img_chouhongbao:

                // Changes only this screen: no amount is written to tvMoney and nothing is sent,
                // so the revealed label shows whatever text it already holds.
                imgChouhongbao.setImageResource(R.mipmap.hongbaobeijing);
                tvMoney.setVisibility(View.VISIBLE);
                tvKaimoney.setText("已经存入红包，可提现>>");

                break;
            case R.id.tv_paihangbang:


                ActivityUtils.startActivity(TakeRedEnvelopeActivity.this, RankingActivity.class);
                break;
            case R.id.tv_kaimoney:
                // The label text acts as the opened state. The wallet opens only when the trimmed
                // label equals exactly the string set in the image branch, so editing one of the
                // two strings alone stops this tap from opening the wallet.
                if (StringUtils.equals("已经存入红包，可提现>>",tvKaimoney.getText().toString().trim())) {
                    ActivityUtils.startActivity(TakeRedEnvelopeActivity.this, MyWalletActivity.class);
                }
                break;
        }
    }
}
