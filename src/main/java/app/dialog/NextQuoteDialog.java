/*
 * Presents a quote summary for confirmation. The caller sets title, subtitle, button texts,
 * quoteList and callback before the first show, because onCreate reads them once to fill the
 * views. onCreate lists the quote rows through PriceAdapter and shows their total. The right
 * button collects the message, quote amount, freight fee and location from the NextQuoteActivity
 * held by the callback, posts them as a JSON worker quote through RetrofitManager and the
 * activity's presenter, and then closes the dialog. The left button submits nothing and closes it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.R;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.util.CommonUtils;

import okhttp3.MediaType;

import quaralix.esaipay.com.app.adapter.PriceAdapter;
import quaralix.esaipay.com.app.bean.NextQuoteConfirmBean;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.order.quote.nextquote.NextQuoteActivity;
import quaralix.esaipay.com.app.ui.activity.order.quote.nextquote.NextQuoteActivity.QuoteConfirmCallback;

import app.order.nextquote.NewQuoteObserver;
import app.order.nextquote.QuoteMessagePresenter;
import app.order.nextquote.SubmitCompleteAction;
import app.order.nextquote.SubmitLoadingConsumer;
import app.util.RetrofitManager;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class NextQuoteDialog extends Dialog {
    /**
     * Must be a NextQuoteActivity.QuoteConfirmCallback when set, because both button handlers cast
     * it. Any other implementation throws ClassCastException on click.
     */
    public NextQuoteDialog.Callback callback;
    public String title;
    public String subtitle;
    public String leftButtonText;
    public String rightButtonText;
    /**
     * Price rows for the list. Null or empty hides the list and leaves the total at 0.
     */
    public List<NextQuoteConfirmBean> quoteList;

    public NextQuoteDialog(Context context) {
        // The second argument is the dialog theme resource.
        super(context, 2131820761);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.setContentView(2131493158);
        Objects.requireNonNull(this.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.height = -2;
        // The last assignment sets the width: 85% of the display, e.g. 918 px on a 1080 px screen.
        params.width = -1;
        params.width = (int)((double)this.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.85);
        // Outside touches don't close the dialog; the button handlers below dismiss it.
        this.setCanceledOnTouchOutside(false);
        TextView tvTitle = (TextView)this.findViewById(R.id.tv_title);
        // A null, empty or whitespace-only title hides the title row.
        if (StringUtils.isTrimEmpty(this.title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(this.title);
        }

        RecyclerView rvPrice = (RecyclerView)this.findViewById(R.id.rv_price);
        double totalPrice = 0.0D;
        if (this.quoteList != null && this.quoteList.size() > 0) {
            rvPrice.setVisibility(View.VISIBLE);
            PriceAdapter adapter = new PriceAdapter(this.quoteList);
            rvPrice.setLayoutManager(new LinearLayoutManager(this.getContext()));
            rvPrice.setAdapter(adapter);

            // Only positive amounts are summed. For example, amounts 120.0, -20.0 and 30.5 give a
            // total of 150.5.
            for(int i = 0; i < this.quoteList.size(); ++i) {
                if (this.quoteList.get(i).getAmount() > 0.0D) {
                    totalPrice += this.quoteList.get(i).getAmount();
                }
            }
        } else {
            rvPrice.setVisibility(View.GONE);
        }

        ((TextView)this.findViewById(R.id.tv_total)).setText(CommonUtils.formatPrice(totalPrice));
        TextView tvSubtitle = (TextView)this.findViewById(R.id.tv_subtitle);
        // A blank subtitle leaves the view's layout text untouched.
        if (!StringUtils.isTrimEmpty(this.subtitle)) {
            // Only the leading asterisk (range 0 to 1) is recolored. For example, "*fee" colors
            // just the "*", and the rest keeps the view's color.
            if (this.subtitle.startsWith("*")) {
                SpannableStringBuilder spannableString = new SpannableStringBuilder();
                spannableString.append(this.subtitle).setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(this.getContext(), 2131100036)), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tvSubtitle.setText(spannableString);
            } else {
                tvSubtitle.setText(this.subtitle);
            }
        }

        TextView tvLeft = (TextView)this.findViewById(R.id.tv_left_button);
        TextView tvRight = (TextView)this.findViewById(R.id.tv_right_button);
        // Each button is shown only when its text is non-blank. For example, a blank left text
        // with a set right text shows just the right button, and two blank texts hide both.
        if (StringUtils.isTrimEmpty(this.leftButtonText) && !StringUtils.isTrimEmpty(this.rightButtonText)) {
            tvLeft.setVisibility(View.GONE);
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText(this.rightButtonText);
        } else if (!StringUtils.isTrimEmpty(this.leftButtonText) && StringUtils.isTrimEmpty(this.rightButtonText)) {
            tvLeft.setVisibility(View.VISIBLE);
            tvLeft.setText(this.leftButtonText);
            tvRight.setVisibility(View.GONE);
        } else if (!StringUtils.isTrimEmpty(this.leftButtonText) && !StringUtils.isTrimEmpty(this.rightButtonText)) {
            tvLeft.setVisibility(View.VISIBLE);
            tvLeft.setText(this.leftButtonText);
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText(this.rightButtonText);
        } else {
            tvLeft.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
        }

        // When a callback is set, it only goes through the cast check; nothing is sent before
        // dismiss.
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NextQuoteDialog.this.callback != null) {
                    Objects.requireNonNull((NextQuoteActivity.QuoteConfirmCallback) NextQuoteDialog.this.callback);
                }

                NextQuoteDialog.this.dismiss();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NextQuoteDialog.this.callback != null) {
                    NextQuoteActivity.QuoteConfirmCallback confirmCallback = (NextQuoteActivity.QuoteConfirmCallback) NextQuoteDialog.this.callback;
                    String message = confirmCallback.activity.etMessage.getText().toString();
                    BigDecimal advancePayment = confirmCallback.activity.freightFee;
                    // The advance payment is the freight fee only when it is above zero. Null or 0
                    // sends 0.0, and 12.50 sends 12.5.
                    double advance = advancePayment != null && advancePayment.compareTo(BigDecimal.ZERO) > 0 ? confirmCallback.activity.freightFee.doubleValue() : 0.0;
                    AMapLocation location = confirmCallback.activity.location;
                    // Only report the position when a real fix is available
                    if (location != null && (location.getLatitude() != 0.0 || confirmCallback.activity.location.getLongitude() != 0.0)) {
                        // Stored on the activity as "longitude,latitude", e.g. "116.4,39.9".
                        // Without a fix, the activity's earlier lonAndLat is sent unchanged.
                        confirmCallback.activity.lonAndLat = confirmCallback.activity.location.getLongitude() + "," + confirmCallback.activity.location.getLatitude();
                    }
                    NextQuoteActivity activity = confirmCallback.activity;
                    // mPresenter must be a QuoteMessagePresenter; a null presenter fails at
                    // requireNonNull before any request is built.
                    QuoteMessagePresenter presenter = (QuoteMessagePresenter) activity.mPresenter;
                    // payOrderId comes from the launching intent's "Id" extra, while the "source"
                    // key reuses the activity's payOrderId field.
                    String payOrderId = activity.getIntent().getStringExtra("Id");
                    // quoteAmount must be non-null here, or doubleValue throws
                    // NullPointerException.
                    Double quoteCost = confirmCallback.activity.quoteAmount.doubleValue();
                    Double advancePaymentValue = advance;
                    NextQuoteActivity currentActivity = confirmCallback.activity;
                    String lonAndLat = currentActivity.lonAndLat;
                    String source = currentActivity.payOrderId;
                    Objects.requireNonNull(presenter);
                    HashMap map = new HashMap<>();
                    map.put("payOrderId", payOrderId);
                    map.put("workerQuoteCost", quoteCost);
                    map.put("workerAdvancePayment", advancePaymentValue);
                    map.put("message", message);
                    map.put("lonAndLat", lonAndLat);
                    map.put("source", source);
                    // The request runs on the IO scheduler and delivers to the main thread. The
                    // presenter-bound hooks fire on subscription, on termination or disposal, and
                    // for the response.
                    RetrofitManager.create(IOrderApiService.class)
                            .qualifiedWorkerQuote(RetrofitManager.createJsonBody(map, MediaType.parse("application/json;charset=utf-8")))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(new SubmitLoadingConsumer(presenter))
                            .doFinally(new SubmitCompleteAction(presenter))
                            .subscribe(new NewQuoteObserver(presenter));
                }

                // Dismissal happens right after subscribing, without waiting for the response,
                // which reaches the presenter's observer.
                NextQuoteDialog.this.dismiss();
            }
        });
    }

    /**
     * Marker type with no methods; the handlers rely on the concrete QuoteConfirmCallback instead.
     */
    public interface Callback {
    }
}
