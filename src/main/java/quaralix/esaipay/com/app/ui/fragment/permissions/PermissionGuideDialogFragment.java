/*
 * Shows a non-cancelable dialog that lists permission-guide steps, one inflated row per
 * PermissionGuideBean, and closes when its confirm button is pressed. The Builder creates the
 * dialog. It passes the context and bean list through the constructor and the click listener
 * through setOnClickListener. BaseCustomDialog then calls bindViews, which builds every row from
 * the list in order. The confirm handler runs the caller's listener first and dismisses
 * afterwards.
 */
package quaralix.esaipay.com.app.ui.fragment.permissions;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;

import java.util.List;

import kale.ui.view.dialog.BaseCustomDialog;
import kale.ui.view.dialog.BaseEasyDialog;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.PermissionGuideBean;
import quaralix.esaipay.com.base.util.AnimationUtil;

public class PermissionGuideDialogFragment extends BaseCustomDialog {
    /**
     * Rows are built from this list, in list order, when bindViews runs; the constructor is where
     * it is set.
     */
    private List<PermissionGuideBean> permissionGuideBeans;
    private View.OnClickListener onClickListener;
    private Context context;

    /**
     * Returns this so calls can be chained; the listener may stay null, which the confirm handler
     * checks for.
     */
    public PermissionGuideDialogFragment setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public PermissionGuideDialogFragment(Context context, List<PermissionGuideBean> permissionGuideBeans) {
        this.context = context;
        this.permissionGuideBeans = permissionGuideBeans;
    }

    @Override
    protected void bindViews(View view) {
        initView(view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_permission_guide;
    }

    @Override
    protected void setViews() {

    }

    private void initView(View root) {
        root.findViewById(R.id.root).setBackgroundColor(context.getResources().getColor(R.color.transparent));
        LinearLayout llt_container = root.findViewById(R.id.llt_container);
        // Clears any children the inflated layout already had, so the container holds only the
        // rows added below.
        llt_container.removeAllViews();
        for (PermissionGuideBean bean : permissionGuideBeans) {
            View view = LayoutInflater.from(context).inflate(R.layout.include_permissions_item, llt_container, false);
            TextView tv_step = view.findViewById(R.id.tv_step);
            TextView tv_title = view.findViewById(R.id.tv_title);
            TextView tv_content = view.findViewById(R.id.tv_content);
            SwitchButton switch_button = view.findViewById(R.id.switch_button);
            ImageView iv_finger = view.findViewById(R.id.iv_finger);
            ImageView iv_icon = view.findViewById(R.id.iv_icon);
            tv_step.setText(bean.getStep());
            tv_content.setText(bean.getTitle());
            // A zero icon resource means the step has no icon; GONE also removes the image's space
            // from the row.
            if (bean.getIconRes() != 0) {
                iv_icon.setImageResource(bean.getIconRes());
                iv_icon.setVisibility(View.VISIBLE);
            } else {
                iv_icon.setVisibility(View.GONE);
            }
            // One formatted string combines the bean's title and action; the title part of it is
            // coloured red further down.
            String title = context.getString(R.string.permission_title_msg, bean.getTitle(), bean.getAction());
            // Switch steps show a pre-checked switch animated over 1000 ms and a finger animation
            // of the same duration. Other steps stop any finger animation and hide the switch with
            // INVISIBLE, which keeps its layout space.
            if (bean.isSwitch()) {
                switch_button.setAnimationDuration(1000L);
                switch_button.setChecked(true);
                switch_button.setVisibility(View.VISIBLE);
                AnimationUtil.bindFingerAnimation(context,iv_finger,1000L,-1);
            } else {
                iv_finger.clearAnimation();
                switch_button.setVisibility(View.INVISIBLE);
            }
            SpannableString spannableString = new SpannableString(title);
            // The red span starts at the first occurrence of the title in the formatted text. For
            // example, title "Notifications" in "Open Notifications now" gives start 5 and end 5 +
            // 13 = 18. SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at the span's end take the
            // colour.
            int start = title.indexOf(bean.getTitle());
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorRed)), start, start + bean.getTitle().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tv_title.setText(spannableString);
            llt_container.addView(view);
        }
        // Confirm is the only way to close the dialog, because the Builder makes it
        // non-cancelable. The caller's listener, if set, runs before dismiss.
        root.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
            dismiss();
        });
    }

    /**
     * Holds what the dialog needs and hands it over in createDialog.
     */
    public static class Builder extends BaseEasyDialog.Builder<PermissionGuideDialogFragment.Builder> {
        private Bundle bundle = new Bundle();
        private Context context;
        private List<PermissionGuideBean> permissionGuideBeans;
        private View.OnClickListener onClickListener;

        public Builder(Context context, List<PermissionGuideBean> permissionGuideBeans, View.OnClickListener onClickListener) {
            super(context);
            this.context = context;
            this.permissionGuideBeans = permissionGuideBeans;
            this.onClickListener = onClickListener;
        }

        @Override
        protected PermissionGuideDialogFragment createDialog() {
            PermissionGuideDialogFragment dialogFragment = new PermissionGuideDialogFragment(context, permissionGuideBeans);
            // An empty Bundle is attached as arguments; the bean list and context travel through
            // the constructor instead.
            dialogFragment.setArguments(bundle);
            dialogFragment.setOnClickListener(onClickListener);
            // Back presses and outside touches will not close it, so the confirm button is the
            // exit.
            dialogFragment.setCancelable(false);
            return dialogFragment;
        }
    }
}
