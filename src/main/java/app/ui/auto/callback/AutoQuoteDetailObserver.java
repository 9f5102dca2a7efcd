/*
 * Renders the automatic-quote screen from a detail response. It stores the payload on the activity
 * and seeds selectedIndex from its range. It then sets the display status, shows either the
 * condition-settings section or the requirement checklist, and fills the quote-status area and
 * button label. Only an ok wrapper with a non-null payload changes anything; otherwise the screen
 * keeps its previous state.
 */
package app.ui.auto.callback;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.StringUtils;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.AutoQuoteDetailBean;
import quaralix.esaipay.com.app.ui.activity.auto.AutoQuoteActivity;

/**
 * 自动报价 - 页面状态
 */
public class AutoQuoteDetailObserver implements Observer<Object> {
    private final AutoQuoteActivity activity;

    public AutoQuoteDetailObserver(AutoQuoteActivity autoQuoteActivity) {
        this.activity = autoQuoteActivity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onChanged(Object o) {
        // Unchecked cast: a value of another type throws ClassCastException rather than being
        // ignored.
        BaseLiveDataWrapper<AutoQuoteDetailBean> result = (BaseLiveDataWrapper<AutoQuoteDetailBean>) o;
        if (result != null && result.isOk()) {
            if (result.data != null && result.data.getPayload() != null) {
                // The payload is replaced on every successful response, and selectedIndex is reset
                // to its range each time, so any earlier local selection is overwritten.
                this.activity.payload = result.data.getPayload();
                this.activity.selectedIndex = this.activity.payload.getRange();
                // isDisplay chooses between two text and icon pairs; the hint layout is visible
                // only in the not-displayed case.
                if (this.activity.payload.isDisplay()) {
                    this.activity.mViewBinding.displayStatusText.setText("（显示中）");
                    this.activity.mViewBinding.displaySwitchIcon.setImageResource(2131624253);
                    this.activity.mViewBinding.displayHintLayout.setVisibility(View.GONE);
                } else {
                    this.activity.mViewBinding.displayStatusText.setText("（不显示）");
                    this.activity.mViewBinding.displaySwitchIcon.setImageResource(2131624252);
                    this.activity.mViewBinding.displayHintLayout.setVisibility(View.VISIBLE);
                }
                // descriptionText is made visible before the branch because both branches use it
                // and only its wording differs.
                this.activity.mViewBinding.descriptionText.setVisibility(View.VISIBLE);
                // Condition settings show only when the StringUtils.equals check on the name status and
                // isHasFinishOrderNum both pass. Otherwise the requirement checklist shows
                // instead.
                if (StringUtils.equals("已认证", this.activity.payload.getNameStatusMsg()) && this.activity.payload.isHasFinishOrderNum()) {
                    this.activity.mViewBinding.requirementLayout.setVisibility(View.GONE);
                    this.activity.mViewBinding.conditionLayout.setVisibility(View.VISIBLE);
                    this.activity.mViewBinding.descriptionText.setText("在下方设置好您的报价条件，系统将根据您设置的报价条件自动报价符合要求的订单，可以大幅提升您的报价效率，您不用再担心错过订单。");
                    this.activity.mViewBinding.quoteSettingLayout.setVisibility(View.VISIBLE);
                    // Only a range greater than 0 counts as set; 0 or a negative value shows 未设置
                    // in the second colour.
                    if (this.activity.payload.getRange() > 0) {
                        this.activity.mViewBinding.rangeStatusText.setTextColor(ContextCompat.getColor(this.activity, 2131100028));
                        this.activity.mViewBinding.rangeStatusText.setText("已设置");
                    } else {
                        this.activity.mViewBinding.rangeStatusText.setTextColor(ContextCompat.getColor(this.activity, 2131100031));
                        this.activity.mViewBinding.rangeStatusText.setText("未设置");
                    }
                    if (this.activity.payload.isHasQuoteCategory()) {
                        this.activity.mViewBinding.categoryStatusText.setTextColor(ContextCompat.getColor(this.activity, 2131100028));
                        this.activity.mViewBinding.categoryStatusText.setText("已设置");
                    } else {
                        this.activity.mViewBinding.categoryStatusText.setTextColor(ContextCompat.getColor(this.activity, 2131100031));
                        this.activity.mViewBinding.categoryStatusText.setText("未设置");
                    }
                    // The button gets the first background only when both conditions hold, e.g.
                    // range 3 with a category set; range 0, or no category, gets the other
                    // background.
                    if (this.activity.payload.getRange() > 0 && this.activity.payload.isHasQuoteCategory()) {
                        this.activity.mViewBinding.quoteButton.setBackgroundResource(2131231286);
                    } else {
                        this.activity.mViewBinding.quoteButton.setBackgroundResource(2131231288);
                    }
                } else {
                    this.activity.mViewBinding.requirementLayout.setVisibility(View.VISIBLE);
                    this.activity.mViewBinding.conditionLayout.setVisibility(View.GONE);
                    this.activity.mViewBinding.descriptionText.setText("开启自动报价功能，系统根据您设置的报价条件为您自动报价，可以大幅提升您的报价效率，您不用再担心错过订单。");
                    this.activity.mViewBinding.quoteSettingLayout.setVisibility(View.GONE);
                    // The name status message is shown verbatim and takes the first colour only
                    // when it equals 已认证 exactly.
                    this.activity.mViewBinding.nameStatusText.setText(this.activity.payload.getNameStatusMsg());
                    if (StringUtils.equals("已认证", this.activity.payload.getNameStatusMsg())) {
                        this.activity.mViewBinding.nameStatusText.setTextColor(ContextCompat.getColor(this.activity, 2131100028));
                    } else {
                        this.activity.mViewBinding.nameStatusText.setTextColor(ContextCompat.getColor(this.activity, 2131100031));
                    }
                    // Builds the requirement text from finishAutoOrderNum, e.g. a value of 5 gives
                    // 完成5笔订单.
                    this.activity.mViewBinding.finishAutoOrderText.setText(new StringBuilder().append("完成")
                        .append(this.activity.payload.getFinishAutoOrderNum())
                        .append("笔订单")
                        .toString());
                    // When the finished-order requirement is not met, the text shows the current
                    // finishedOrderNum instead, e.g. 2 gives 已完成2笔，再去抢单.
                    if (this.activity.payload.isHasFinishOrderNum()) {
                        this.activity.mViewBinding.finishedOrderStatusText.setTextColor(ContextCompat.getColor(this.activity, 2131100028));
                        this.activity.mViewBinding.finishedOrderStatusText.setText("已完成");
                    } else {
                        this.activity.mViewBinding.finishedOrderStatusText.setTextColor(ContextCompat.getColor(this.activity, 2131100031));
                        this.activity.mViewBinding.finishedOrderStatusText
                            .setText(new StringBuilder().append("已完成")
                                .append(this.activity.payload.getFinishedOrderNum())
                                .append("笔，再去抢单")
                                .toString());
                    }
                }
                // Status handling runs after either branch above; a null payload or a blank status
                // leaves the status layout, indicator and button text as they were.
                AutoQuoteDetailBean.PayloadBean payloadBean = this.activity.payload;
                if (payloadBean != null && !StringUtils.isTrimEmpty(payloadBean.getStatus())) {
                    String status = payloadBean.getStatus();
                    // A switch on a String compares with equals, so matching is exact and
                    // case-sensitive, and a status of "starting" falls to the default case.
                    switch (status) {
                        case "STARTING":
                            this.activity.mViewBinding.quoteStatusLayout.setVisibility(View.VISIBLE);
                            this.activity.mViewBinding.quotingIndicator.setVisibility(View.VISIBLE);
                            // For example, a quoteNum of 7 gives （已报价 7 笔订单）, while the button
                            // offers to stop quoting.
                            this.activity.mViewBinding.quoteStatusText.setText(
                                    new StringBuilder()
                                            .append("（已报价 ")
                                            .append(payloadBean.getQuoteNum())
                                            .append(" 笔订单）")
                                            .toString()
                            );
                            this.activity.mViewBinding.quoteButton.setText("停止报价");
                            break;
                        // MAX_STOP keeps the status area visible but hides the indicator, shows a
                        // fixed message and sets the button back to starting a quote.
                        case "MAX_STOP":
                            this.activity.mViewBinding.quoteStatusLayout.setVisibility(View.VISIBLE);
                            this.activity.mViewBinding.quotingIndicator.setVisibility(View.GONE);
                            this.activity.mViewBinding.quoteStatusText.setText("系统已自动报价10笔订单，已自动停止自动报价，如需继续自动报价，请点击开始报价");
                            this.activity.mViewBinding.quoteButton.setText("开始报价");
                            break;
                        // Any other status hides both status views and offers to start quoting.
                        default:
                            this.activity.mViewBinding.quoteStatusLayout.setVisibility(View.GONE);
                            this.activity.mViewBinding.quotingIndicator.setVisibility(View.GONE);
                            this.activity.mViewBinding.quoteButton.setText("开始报价");
                            break;
                    }
                }
            }
        }
    }
}
