/*
 * Shows an order notice dialog whose look depends on five texts supplied by OrderNoticeBuilder:
 * body, subtitle, footer, a hide flag and a status type. onCreate reads them from the arguments
 * and findViews looks up the views. setupViews fills the texts, sets visibility and colours from
 * the hide flag and the status type, and binds SecondaryClickListener and PrimaryClickListener.
 * The keys written in setContent and read in onCreate must match.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;

import base.dialog.BaseDialogFragment2;
import base.dialog.BaseFragmentInterface;
import base.dialog.builder.BaseFragmentBuilder;
import quaralix.esaipay.com.app.R;
import common.util.StringUtils;

public class OrderNoticeFragment extends BaseDialogFragment2 {

    public OrderNoticeListener listener;

    public CharSequence bodyContent;
    public CharSequence subtitle;
    public CharSequence footer;
    /**
     * Only whether this is null matters. Its text is never displayed.
     */
    public CharSequence hideFlag;
    /**
     * Selects the status label and colour scheme in setupViews. It must not be null.
     */
    public CharSequence statusType;

    public TextView actionButton;
    public TextView primaryText;

    public View divider;
    public TextView bodyText;
    public TextView statusText;

    @Override
    public void setupViews() {
        // The body has two paths. The fixed literal below is rebuilt with SpanUtils so that its
        // middle sentence is coloured. Any other text is set unchanged, with LinkMovementMethod so
        // that link spans in it respond to taps.
        if (bodyContent != null ) {
            if (StringUtils.textEquals("完工后，引导业主到商家店铺进行好评，" +
                    "并将业主对商家好评界面拍照、上传，商家审核无误后，即可获得现金奖励。", bodyContent)) {
                SpanUtils spanUtils = new SpanUtils(bodyText);
                spanUtils.append("完工后，引导业主到商家店铺进行好评，");
                spanUtils.append("并将业主对商家好评界面拍照、上传，");
                // In SpanUtils a colour setter styles the text appended just before it, so only
                // the second sentence gets colorTip.
                spanUtils.setForegroundColor(getResources().getColor(R.color.colorTip));
                spanUtils.append("商家审核无误后，即可获得现金奖励。");
                // create() writes the built text into bodyText, the view passed to the SpanUtils
                // constructor.
                spanUtils.create();
            }else {
                bodyText.setMovementMethod(LinkMovementMethod.getInstance());
                bodyText.setText(bodyContent);
            }
        }
        if (subtitle != null) {
            primaryText.setText(subtitle);
        }
        if (footer != null) {
            actionButton.setText(footer);
        }
        // Any non-null hide flag hides the subtitle and divider and turns the action button
        // iOSBlue.
        if (hideFlag != null) {
            primaryText.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            actionButton.setTextColor(getResources().getColor(R.color.iOSBlue));
        }
        // statusType is used without a null check, so it must be supplied. Because equals compares
        // a CharSequence with a String, it only matches when the stored value is a String with the
        // same text. For "提示" the status text is left alone. Any other value is shown in
        // statusText and hides the subtitle and divider. The button turns iOSBlue for "促好评" and
        // colorPrimary otherwise.
        if (!statusType.equals("提示")) {
            statusText.setText(statusType);
            primaryText.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            if (statusType.equals("促好评")) {
                actionButton.setTextColor(getResources().getColor(R.color.iOSBlue));
            } else {
                actionButton.setTextColor(getResources().getColor(com.didi.chameleon.sdk.R.color.colorPrimary));
            }
        }
        // This block runs after the one above and can override it. For "black", the earlier block
        // hides the subtitle and divider and sets colorPrimary; this block then shows them again,
        // hides the status view and turns both texts iOSBlue. For "急单", the status text stays and
        // the button colour changes to iOSOrangeRed.
        if (statusType.equals("black")) {
            statusText.setVisibility(View.GONE);
            primaryText.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            actionButton.setTextColor(getResources().getColor(R.color.iOSBlue));
            primaryText.setTextColor(getResources().getColor(R.color.iOSBlue));
        } else if (statusType.equals("急单")) {
            actionButton.setTextColor(getResources().getColor(R.color.iOSOrangeRed));
        }
        // Listeners are bound even when primaryText is hidden. A GONE view receives no clicks.
        primaryText.setOnClickListener(new SecondaryClickListener(this));
        actionButton.setOnClickListener(new PrimaryClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.bodyContent = bundle.getCharSequence("key_input_text");
            this.subtitle = bundle.getCharSequence("key_input_text2");
            this.footer = bundle.getCharSequence("key_input_text3");
            this.hideFlag = bundle.getCharSequence("key_input_text4");
            this.statusType = bundle.getCharSequence("key_input_text5");
        }
    }

    @Override
    public void findViews(View view) {
        actionButton = findView(2131297601);
        primaryText = findView(2131296446);
        divider = findView(R.id.divider);
        bodyText = findView(butterknife.R.id.text);
        statusText = findView(R.id.tv_status);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_order_notice;
    }

    public static class OrderNoticeBuilder extends BaseFragmentBuilder<OrderNoticeBuilder> {
        public Bundle args = new Bundle();

        public OrderNoticeBuilder(final Context context) {
            super(context);
        }

        /**
         * Parameters map by position to key_input_text through key_input_text5. Passing null for
         * hideFlag skips the hide-flag block in setupViews.
         */
        public OrderNoticeBuilder setContent(CharSequence bodyText, CharSequence subtitle,
                                          CharSequence footer, CharSequence hideFlag, CharSequence statusType) {
            args.putCharSequence("key_input_text", bodyText);
            args.putCharSequence("key_input_text2", subtitle);
            args.putCharSequence("key_input_text3", footer);
            args.putCharSequence("key_input_text4", hideFlag);
            args.putCharSequence("key_input_text5", statusType);
            return this;
        }

        @Override
        public BaseFragmentInterface build() {
            OrderNoticeFragment fragment = new OrderNoticeFragment();
            // The texts travel as fragment arguments, so onCreate can read them again after the
            // fragment is recreated.
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Callback type held in the listener field. Which method runs depends on the click handler
     * classes bound in setupViews.
     */
    public interface OrderNoticeListener {
        void onConfirm();
        void onCancel();
    }

}
