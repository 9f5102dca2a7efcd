/*
 * Shows the same permission-guide rows as the dialog variant, but as a view added through
 * WindowManagerUtil rather than inside a dialog. The constructor inflates the whole view once,
 * builds one row per bean and wires the confirm button to hide. show and hide then add and remove
 * that same root. The isShowing flag guards both, so repeated calls do nothing. onDestroy hides
 * first and then asks WindowManagerUtil to remove everything it holds.
 */
package quaralix.esaipay.com.app.ui.fragment.permissions;

import android.content.Context;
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

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.PermissionGuideBean;
import quaralix.esaipay.com.base.util.AnimationUtil;
import quaralix.esaipay.com.base.util.WindowManagerUtil;

public class PermissionGuideFragment {
    private List<PermissionGuideBean> permissionGuideBeans;
    /**
     * Tracks whether root is currently added, keeping show and hide in step with
     * WindowManagerUtil.
     */
    private boolean isShowing;
    private View root;
    private Context context;
    private WindowManagerUtil windowManagerUtil;

    public static PermissionGuideFragment getInstance(Context context, List<PermissionGuideBean> permissionGuideBeans) {
        return new PermissionGuideFragment(context, permissionGuideBeans);
    }

    public PermissionGuideFragment(Context context, List<PermissionGuideBean> permissionGuideBeans) {
        this.context = context;
        this.permissionGuideBeans = permissionGuideBeans;
        // WindowManagerUtil gets the application context, while inflation below uses the given
        // context.
        windowManagerUtil = WindowManagerUtil.init(context.getApplicationContext());
        // initView must run first, because initData looks up the confirm button inside root, which
        // initView creates.
        initView();
        initData();
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void show() {
        if (!isShowing) {
            isShowing = true;
            windowManagerUtil.addView(root);
        }
    }

    public void hide() {
        if (isShowing()) {
            windowManagerUtil.removeView(root);
            isShowing = false;
        }
    }


    /**
     * Hides first so isShowing is reset, then clears whatever WindowManagerUtil still holds.
     */
    public void onDestroy() {
        hide();
        windowManagerUtil.removeAll();
    }

    private void initView() {
        // Inflated with no parent because the root is handed to WindowManagerUtil rather than
        // placed in an existing view hierarchy.
        root = LayoutInflater.from(context).inflate(
                R.layout.fragment_permission_guide, null, false);
        root.findViewById(R.id.root).setBackgroundColor(context.getResources().getColor(R.color.transparent));
        LinearLayout llt_container = root.findViewById(R.id.llt_container);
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
            if (bean.getIconRes() != 0) {
                iv_icon.setImageResource(bean.getIconRes());
                iv_icon.setVisibility(View.VISIBLE);
            } else {
                iv_icon.setVisibility(View.GONE);
            }
            String title;
            // Unlike the dialog, the title resource depends on step type: permission_title_check
            // for switch steps and permission_title_click otherwise. Both are formatted with the
            // bean's title only.
            if (bean.isSwitch()) {
                switch_button.setAnimationDuration(1000L);
                switch_button.setChecked(true);
                title = context.getString(R.string.permission_title_check, bean.getTitle());
                switch_button.setVisibility(View.VISIBLE);
                AnimationUtil.bindFingerAnimation(context, iv_finger, 1000L, -1);
            } else {
                iv_finger.clearAnimation();
                switch_button.setVisibility(View.INVISIBLE);
                title = context.getString(R.string.permission_title_click, bean.getTitle());
            }
            SpannableString spannableString = new SpannableString(title);
            // Colours the first occurrence of the bean title red. For example, title "Storage"
            // found at index 4 gives the span [4, 11).
            int start = title.indexOf(bean.getTitle());
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorRed)), start, start + bean.getTitle().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tv_title.setText(spannableString);
            llt_container.addView(view);
        }
    }

    private void initData() {
        // Confirm only hides the view; it stays inflated, and show can add it again.
        root.findViewById(R.id.tv_confirm).setOnClickListener(v -> hide());
    }
}
