package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import quaralix.esaipay.com.app.ui.activity.acceptance.AlternativeOwnerAcceptanceActivity;
import quaralix.esaipay.com.app.view.ViewPagerToDo;

/**
 * Base binding for the alternative-owner acceptance layout. It holds the views the layout exposes
 * and the presenter variable. The view fields are final and set once from the constructor.
 * Subclasses implement setPresenter.
 */
public abstract class AcceptanceBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;
    public final ToolbarBinding toolbarBinding;
    public final LinearLayout firstPanel;
    public final LinearLayout secondPanel;
    public final RelativeLayout headerLayout;
    public final TabLayout tabLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ViewPagerToDo viewPager;
    public final RelativeLayout layoutPrivacyNumber; // the headerLayout view (the privacy-number block), under the name the acceptance observers use
    public final TextView tvPhoneExtension; // the titleText view (tv_phone_number), under the name the acceptance observers use
    public final LinearLayout layoutTabMode; // the secondPanel view (tabs and pager), under the name the acceptance observers use
    public final LinearLayout layoutSingleMode; // the firstPanel view (single info page), under the name the acceptance observers use

    public AlternativeOwnerAcceptanceActivity.AlternativeOwnerBindingHandler presenter;
    public AlternativeOwnerAcceptanceActivity.AlternativeOwnerBindingHandler mHandler; // the name the implementing binding stores and reads the handler under
    public abstract void setPresenter(AlternativeOwnerAcceptanceActivity.AlternativeOwnerBindingHandler presenter);

    public AcceptanceBinding(Object component, View root, int varNum,
                             FrameLayout frameContainer, ToolbarBinding toolbarBinding,
                             LinearLayout firstPanel, LinearLayout secondPanel,
                             RelativeLayout headerLayout, TabLayout tabLayout,
                             TextView titleText, TextView subtitleText, ViewPagerToDo viewPager) {
        super(component, root, varNum);
        this.frameContainer = frameContainer;
        this.toolbarBinding = toolbarBinding;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.headerLayout = headerLayout;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.viewPager = viewPager;
        this.layoutPrivacyNumber = headerLayout;
        this.tvPhoneExtension = titleText;
        this.layoutTabMode = secondPanel;
        this.layoutSingleMode = firstPanel;
    }
}
