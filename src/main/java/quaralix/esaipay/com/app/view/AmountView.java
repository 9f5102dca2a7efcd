/*
 * A quantity stepper that inflates a minus button, a count text and a plus button, sizes them from
 * custom attributes, and steps quantity between 1 and goods_storage on each click. Both values
 * start at 1, so the plus button does nothing until setGoods_storage(int) raises the cap. Each
 * click then reports the current value to the registered OnAmountChangeListener.
 */
package quaralix.esaipay.com.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import quaralix.esaipay.com.app.R;

/**
 * 加减器
 */
public class AmountView extends LinearLayout implements View.OnClickListener {
    public OnAmountChangeListener listener;
    public int quantity = 1;
    public int goods_storage = 1;
    public TextView decreaseButton;
    public TextView quantityText;
    public TextView increaseButton;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_amount, this);
        quantityText = (TextView) findViewById(R.id.amount);
        decreaseButton = (TextView) findViewById(R.id.decrease);
        increaseButton = (TextView) findViewById(R.id.increase);
        decreaseButton.setOnClickListener(this);
        increaseButton.setOnClickListener(this);

        //自定义属性
        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.AmountView);
        // Styleable attributes are read by index: 0 is button text size, 1 is button width
        // (default WRAP_CONTENT), 2 is count text size, and 3 is count width (default 80 px). The
        // results are already in pixels.
        int btnWidth = a.getDimensionPixelSize(1,
                LayoutParams.WRAP_CONTENT);
        int tvWidth = a.getDimensionPixelSize(3, 80);
        int tvTextSize = a.getDimensionPixelSize(
                2, 0);
        int btnTextSize = a.getDimensionPixelSize(
                0, 0);
        a.recycle();
        // Both buttons share one LayoutParams instance, so they always get the same width and fill
        // the view's height.
        LayoutParams btnParams = new LayoutParams(btnWidth, LayoutParams.MATCH_PARENT);
        decreaseButton.setLayoutParams(btnParams);
        increaseButton.setLayoutParams(btnParams);
        // A size of 0 means the attribute was absent, so the text keeps the size set in the
        // layout. COMPLEX_UNIT_PX is used because the values are already converted to pixels.
        if (btnTextSize != 0) {
            decreaseButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
            increaseButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
        }
        LayoutParams tvParams = new LayoutParams(tvWidth,
                LayoutParams.MATCH_PARENT);
        quantityText.setLayoutParams(tvParams);
        if (tvTextSize != 0) {
            quantityText.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTextSize);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.decrease) {
            // The count never drops below 1. At 1, a minus click leaves it unchanged but still
            // notifies the listener below.
            if (quantity > 1) {
                quantity -= 1;
                quantityText.setText(quantity + "");
            }
        } else if (id == R.id.increase) {
            // Capped at goods_storage: with storage 3 and quantity 3, a plus click keeps 3.
            if(quantity <goods_storage) {
                quantity += 1;
                quantityText.setText(quantity + "");
            }
        }
        quantityText.clearFocus();
        // Fires on every click, including ones that did not change quantity, so listeners may
        // receive the same value twice in a row.
        if (listener != null) {
            listener.onAmountChanged(this, quantity);
        }
    }

    public interface OnAmountChangeListener {
        void onAmountChanged(View view, int amount);
    }


    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }

    // Has no effect: the field is assigned to itself.
    public void setGoods_storage(boolean storage) {
        goods_storage = goods_storage;
    }

    /**
     * Does not touch the current quantity, so lowering the cap below it leaves quantity above
     * goods_storage until minus clicks bring it down.
     */
    public void setGoods_storage(int goods_storage) {
        this.goods_storage = goods_storage;
    }
}
