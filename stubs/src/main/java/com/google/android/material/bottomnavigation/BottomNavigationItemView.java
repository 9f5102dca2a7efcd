// Stand-in for Material BottomNavigationItemView (not served here): one icon-and-label item of the bottom bar.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stacks a 24dp icon over a 12sp label and mirrors the menu item's checked state into the selected
 * and checked drawable states and the label's text appearance; unlike the Material class, it has
 * one label rather than a small and a large one, and the shifting flag and icon tint are stored
 * but never change the layout.
 */
public class BottomNavigationItemView extends FrameLayout {
    private final ImageView mIcon;
    private final TextView mLabel;
    private MenuItem mItemData;
    private boolean mShifting;
    private boolean mChecked;
    private int mActiveAppearance;
    private int mInactiveAppearance;
    private ColorStateList mIconTint;

    public BottomNavigationItemView(Context context) {
        this(context, null);
    }

    public BottomNavigationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        column.setDuplicateParentStateEnabled(true);
        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        mIcon = new ImageView(context);
        mIcon.setDuplicateParentStateEnabled(true);
        column.addView(mIcon, new LinearLayout.LayoutParams(iconSize, iconSize));
        mLabel = new TextView(context);
        mLabel.setDuplicateParentStateEnabled(true);
        mLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        column.addView(mLabel, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void initialize(MenuItem itemData) {
        mItemData = itemData;
        setId(itemData.getItemId());
        mIcon.setImageDrawable(itemData.getIcon());
        mLabel.setText(itemData.getTitle());
        setChecked(itemData.isChecked());
    }

    public MenuItem getItemData() {
        return mItemData;
    }

    public void setShifting(boolean shifting) {
        mShifting = shifting;
    }

    /** Older name of setShifting, still called by the app's helper. */
    public void setShiftingMode(boolean enabled) {
        setShifting(enabled);
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
        setSelected(checked);
        refreshDrawableState();
        applyAppearance();
    }

    boolean isChecked() {
        return mChecked;
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (mChecked) {
            mergeDrawableStates(state, new int[]{android.R.attr.state_checked});
        }
        return state;
    }

    void setTextAppearances(int active, int inactive) {
        mActiveAppearance = active;
        mInactiveAppearance = inactive;
        applyAppearance();
    }

    void setIconTintList(ColorStateList tint) {
        mIconTint = tint;
        mIcon.setImageTintList(tint);
    }

    private void applyAppearance() {
        int appearance = mChecked ? mActiveAppearance : mInactiveAppearance;
        if (appearance != 0) {
            mLabel.setTextAppearance(appearance);
        }
    }

    TextView getLabel() {
        return mLabel;
    }
}
