/*
 * Builds a configurable notice from public fields that the caller sets before the dialog is shown,
 * because onCreate reads them once to decide what is visible. A title, a list of plain or spanned
 * lines, a body and up to two buttons each appear only when they have content, and blank parts are
 * hidden. Either button calls the matching listener method, if a listener is set, and then
 * dismisses. The optional close icon dismisses without any callback.
 */
package app.ui.dialog.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.R;


import java.util.List;
import java.util.Objects;

import quaralix.esaipay.com.app.adapter.DialogContentAdapter;
import quaralix.esaipay.com.app.adapter.DialogContentSpanAdapter;

public class ContentDialog extends Dialog {

    public String title;
    public String body;
    public String negativeText;
    public String positiveText;

    public List<String> listItems;
    public List<SpannableStringBuilder> spanItems;

    public boolean showCloseButton;
    /**
     * When true, the body is drawn with a different colour resource from the usual one.
     */
    public boolean highlightBody;

    public ContentActionListener listener;

    public ContentDialog(Context context) {
        super(context, 2131820761);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(2131493124);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.85);
        // Taps outside the window do not close it, so a button, the close icon or back navigation
        // is needed.
        setCanceledOnTouchOutside(false);

        //右上角close显示隐藏
        ImageView close = findViewById(2131296751);
        // Hidden unless showCloseButton was set to true before creation, since the field starts
        // false.
        close.setVisibility(showCloseButton ? View.VISIBLE : View.GONE);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses without calling the listener, so neither onNegative nor onPositive
                // fires.
                dismiss();
            }
        });

        //标题
        TextView tvTitle = findViewById(R.id.tv_title);
        if (StringUtils.isTrimEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }

        //列表-设置优先级-设置列表则显示列表
        RecyclerView recyclerView = findViewById(2131297490);
        // listItems wins: when it has entries, spanItems is ignored even if it is also filled, and
        // when both are null or empty the list is hidden.
        if (listItems != null && listItems.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            DialogContentAdapter adapter = new DialogContentAdapter(listItems);
            // Each branch sets a vertical LinearLayoutManager, which RecyclerView needs before it
            // can lay out any rows.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
        } else if (spanItems != null && spanItems.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            DialogContentSpanAdapter adapter = new DialogContentSpanAdapter(spanItems);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
        } else {
            recyclerView.setVisibility(View.GONE);
        }

        //内容-文字颜色
        TextView tvMessage = findViewById(2131298200);
        if (highlightBody) {
            tvMessage.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), 2131100033));
        } else {
            tvMessage.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), 2131100030));
        }

        //正文
        if (StringUtils.isTrimEmpty(body)) {
            tvMessage.setVisibility(View.GONE);
        } else {
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(body);
        }

        //按钮-按钮显示
        TextView btnNegative = findViewById(2131297959);
        TextView btnPositive = findViewById(2131298116);
        View buttonLine = findViewById(2131298343);
        // Four cases, chosen by which labels are blank: only positive, only negative, both, or
        // neither. The divider shows only when both buttons do, and with neither label set no
        // button appears at all.
        if (StringUtils.isTrimEmpty(negativeText) && !StringUtils.isTrimEmpty(positiveText)) {
            //不显示negative时，分割线也不显示
            btnNegative.setVisibility(View.GONE);
            buttonLine.setVisibility(View.GONE);
            btnPositive.setVisibility(View.VISIBLE);
            btnPositive.setText(positiveText);
        } else if (!StringUtils.isTrimEmpty(negativeText) && StringUtils.isTrimEmpty(positiveText)) {
            //不显示positive时，分割线也不显示
            btnNegative.setVisibility(View.VISIBLE);
            btnNegative.setText(negativeText);
            buttonLine.setVisibility(View.GONE);
            btnPositive.setVisibility(View.GONE);
        } else if (!StringUtils.isTrimEmpty(negativeText) && !StringUtils.isTrimEmpty(positiveText)) {
            btnNegative.setVisibility(View.VISIBLE);
            btnNegative.setText(negativeText);
            buttonLine.setVisibility(View.VISIBLE);
            btnPositive.setVisibility(View.VISIBLE);
            btnPositive.setText(positiveText);
        } else {
            btnNegative.setVisibility(View.GONE);
            buttonLine.setVisibility(View.GONE);
            btnPositive.setVisibility(View.GONE);
        }

        //按钮-点击事件
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener runs before dismiss, so it is called while the dialog is still
                    // showing.
                    listener.onNegative();
                }
                dismiss();
            }
        });
        // The positive label colour is set on every creation, whichever buttons are visible.
        btnPositive.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), 2131099888));
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPositive();
                }
                dismiss();
            }
        });
    }

    /**
     * Implement both methods; the dialog calls exactly one of them per button click and neither on
     * a close-icon tap.
     */
    public interface ContentActionListener {
        void onNegative();

        void onPositive();
    }
}
