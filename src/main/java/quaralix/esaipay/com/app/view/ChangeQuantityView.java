/*
 * A quantity stepper with image buttons whose icons show whether another step is possible. Clicks
 * on the surrounding layouts move quantity between 1 and maxQuantity, showing a toast when a limit
 * is hit. The icons are then refreshed through updateButtons, and the count is pushed into the
 * listener's serviceItem. setQuantity and setMaxQuantity let the owner load values, and both
 * refresh the icons.
 */
package quaralix.esaipay.com.app.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.listener.ServiceItemChangeListener;
import app.util.OrderHelper;
import quaralix.esaipay.com.app.R;

/**
 * 加减器
 */
public class ChangeQuantityView extends LinearLayout implements View.OnClickListener {
    public OnQuantityChangeListener listener;
    public int quantity = 1;
    public int maxQuantity = 1;
    public TextView quantityText;
    public ImageView  decreaseButton;
    public  ImageView increaseButton;

    public ChangeQuantityView(Context context) {
        this(context, null);
    }

    public ChangeQuantityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_change_quantity, this);
        quantityText = (TextView) findViewById(R.id.quantity_text);
        RelativeLayout decreaseLayout = (RelativeLayout) findViewById(R.id.decreaseLayout);
        decreaseButton =   (ImageView) findViewById(R.id.decreaseButton);
        RelativeLayout increaseLayout = (RelativeLayout) findViewById(R.id.increaseLayout);
        increaseButton = (ImageView) findViewById(R.id.increaseButton);

        // Runs with the defaults quantity 1 and maxQuantity 1, so both icons start in their
        // disabled form.
        updateButtons();
        // Listeners go on the enclosing layouts, whose ids onClick matches, rather than on the
        // icons themselves.
        decreaseLayout.setOnClickListener(this);
        increaseLayout.setOnClickListener(this);
    }

    /**
     * Only swaps icons and does not block clicks; the bounds are enforced in onClick.
     */
    public final void  updateButtons(){
        if(decreaseButton!=null && increaseButton!=null){
            if(quantity>=maxQuantity){
                increaseButton.setImageResource(R.mipmap.add_disable);
            }else{
                increaseButton.setImageResource(R.mipmap.add_enable);
            }
            if(quantity>1){
                decreaseButton.setImageResource(R.mipmap.sub_enable);
            }else{
                decreaseButton.setImageResource(R.mipmap.sub_disable);
            }
        }
    }

    public  int getQuantity()
    {
        return  quantity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.decreaseLayout) {
            if (quantity > 1) {
                quantity -= 1;
                quantityText.setText(quantity + "");
            }else{
                OrderHelper.showToastApp("商品数量最少为1，不能再少啦");
            }
        } else if (id == R.id.increaseLayout) {
            if (quantity < maxQuantity) {
                quantity += 1;
                quantityText.setText(quantity + "");
            }else{
                OrderHelper.showToastApp("已经是最大数量，不能再加啦");
            }

        }
        updateButtons();
        // The listener must be a ServiceItemChangeListener, or the cast throws ClassCastException.
        // The count is written even when the click was refused at a limit.
        if (listener != null) {
            ((ServiceItemChangeListener) listener).serviceItem.setCountOfTemp(quantity);
        }
    }

    public interface OnQuantityChangeListener {
    }


    public void setOnAmountChangeListener(OnQuantityChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Does not clamp quantity: with quantity 5 and a new maximum of 3, the plus icon shows
     * disabled while quantity stays 5.
     */
    public void setMaxQuantity(int maxQuantity) {

        this.maxQuantity = maxQuantity;
        updateButtons();
    }

    @SuppressLint("SetTextI18n")
    public void setQuantity(int quantity) {

        // No range check, so values below 1 or above maxQuantity are shown as given.
        this.quantity = quantity;
        quantityText.setText(quantity + "");
        updateButtons();
    }
}
