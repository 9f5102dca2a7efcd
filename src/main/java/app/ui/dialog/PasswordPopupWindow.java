/*
 * Password entry popup. initView inflates the layout, fills in the amount, title and description,
 * and builds a twelve-key grid whose taps go to KeyboardItemClickListener. That listener edits
 * inputText and reports each change to the PasswordInputListener. On reaching maxLength it may
 * auto-dismiss through a timer that posts to dismissHandler. A tap released above the panel, or a
 * click routed to onClick, also closes the popup.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.listener.KeyboardBaseAdapter;
import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.KeybordModel;
import quaralix.esaipay.com.app.view.PswView;

public class PasswordPopupWindow extends PopupWindow
        implements View.OnClickListener {

    public View contentView;
    public PasswordInputListener listener;
    public PswView passwordView;
    public TextView amountView;
    public TextView descriptionView;
    public TextView hintView;
    public TextView titleView;
    /**
     * Digits typed so far; the keyboard listener appends to it and trims it.
     */
    public String inputText = "";
    /**
     * Input length at which the keyboard listener reports completion and schedules the dismiss.
     */
    public int maxLength = 6;
    /**
     * Read by DismissTimerTask; when false, reaching maxLength still reports completion but leaves
     * the popup open.
     */
    public boolean autoDismiss = true;
    /**
     * Created with the popup on the constructing thread's looper, so a message sent from the timer
     * thread runs dismiss() on that thread.
     */
    public Handler dismissHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismiss();
        }
    };

    public PasswordPopupWindow(Activity context, PasswordInputListener listener,
                               String price, String title,
                               String description, boolean validCoupon) {
        initView(context, listener, price, title, description, validCoupon);
    }


    public PasswordPopupWindow(Activity context, PasswordInputListener listener,
                               String price, String title,
                               String description, boolean validCoupon, boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        initView(context, listener, price, title, description, validCoupon);
    }

    public final void initView(Activity context, PasswordInputListener listener,
                               String price, String title,
                               String description, boolean validCoupon) {
        this.listener = listener;
        contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131493392, null);
        amountView = contentView.findViewById(R.id.radioButtonBusywork);
        descriptionView = contentView.findViewById(R.id.content_body_des);
        titleView = contentView.findViewById(R.id.content_body_all);
        hintView = contentView.findViewById(R.id.tabyue_byue);
        // With a valid coupon, the price goes into the title slot and the amount and description
        // are hidden. Otherwise the hint is hidden and the amount gets the 元 suffix, so "12.50"
        // shows as "12.50元".
        if (validCoupon) {
            descriptionView.setVisibility(View.GONE);
            amountView.setVisibility(View.GONE);
            titleView.setText(price);
        } else {
            titleView.setText(title);
            descriptionView.setText(description);
            descriptionView.setVisibility(View.VISIBLE);
            amountView.setVisibility(View.VISIBLE);
            hintView.setVisibility(View.GONE);
            amountView.setText(price + "元");
        }

        GridView keyboardView = contentView.findViewById(R.id.device_payPasswordGridView);
        passwordView = contentView.findViewById(R.id.device_esaipayPasswordGridView);
        // This order fixes the grid positions: 0–8 are 1–9, 9 is blank, 10 is 0 and 11 is delete,
        // and KeyboardItemClickListener relies on it.
        String[] keyItems = new String[]{"1", "2", "3", "4", "5", "6", "7",
                "8", "9", "", "0", "delete"};
        List<KeybordModel> keybordItems = new ArrayList<>();
        for (int i = 0; i < keyItems.length; i++) {
            KeybordModel model = new KeybordModel();
            model.setKey(keyItems[i]);
            keybordItems.add(model);
        }
        keyboardView.setAdapter(new KeyboardAdapter(context, keybordItems, 2131493311));
        // The same model list goes to both the adapter and the click listener, so a tapped
        // position maps to the key shown there.
        keyboardView.setOnItemClickListener(new KeyboardItemClickListener(this, passwordView, keybordItems));
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(2131821123);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        contentView.setOnTouchListener(new PopupTouchListener(this));
    }

    @Override
    public void onClick(View view) {
        listener.onInputChanged(inputText, false);
        dismiss();
    }

    public interface PasswordInputListener {

        /**
         * inputComplete is true only on the tap that makes the text exactly maxLength long.
         */
        void onInputChanged(String passwordText, boolean inputComplete);

    }

    public class KeyboardAdapter extends KeyboardBaseAdapter<KeybordModel> {


        public KeyboardAdapter(Context context, List<KeybordModel> list, int itemLayoutRes) {
            super(context, list, itemLayoutRes);
        }
    }
}
