/*
 * Shows a short guide screen for granting overlay permission. Its title contains the app name, or
 * an optional "content" extra, coloured red, above an animated finger and a switch that is set on.
 * The screen closes when the confirm button is tapped or as soon as it is paused, so it does not
 * stay behind another screen.
 */
package quaralix.esaipay.com.app.ui.activity.permissions;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.kyleduo.switchbutton.SwitchButton;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.base.util.AnimationUtil;

public class PermissionOverlayGuideActivity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.colorRed));
        setContentView(R.layout.activity_permission_overlay);
        String title = getIntent().getStringExtra("content");
        if (TextUtils.isEmpty(title)) {
            title = getString(R.string.app_name);
        }
        TextView titleView = findViewById(R.id.tv_title);
        // s and the spannable hold the same formatted text, and s is used only to find the title.
        // For example, a title at index 4 with length 6 colours characters 4 to 10 red.
        String s = getString(R.string.permission_title_check, title);
        SpannableString spannableString = new SpannableString(getString(R.string.permission_title_check, title));
        int start = s.indexOf(title);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorRed)), start, start + title.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        titleView.setText(spannableString);
        findViewById(R.id.tv_confirm).setOnClickListener(view -> finish());
        AnimationUtil.bindFingerAnimation(this, findViewById(R.id.iv_finger), 1000, -1);

        SwitchButton switchButton = findViewById(R.id.switch_button);
        switchButton.setAnimationDuration(1000);
        // Sets the switch on with a 1000 ms animation duration, matching the finger animation's
        // 1000 ms value.
        switchButton.setChecked(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on pause removes the guide as soon as the user leaves it. When launched by
        // checkOverlayPermission, this uncovers the settings screen stacked beneath it.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
