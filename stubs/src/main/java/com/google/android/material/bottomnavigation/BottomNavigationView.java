// Stand-in for Material BottomNavigationView (not served here): inflates its menu into a row of item views,
// checks the tapped item and reports it to the selection listener.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

/**
 * Inflates its menu into a PopupMenu's Menu, builds one equally weighted item view per item, and
 * checks a tapped item once the listener accepts it; unlike the Material class, it reads only the
 * menu attribute from XML, builds item views only in inflateMenu so items added later through
 * getMenu() get no view, and setItemIconTintList tints only views that already exist.
 */
public class BottomNavigationView extends FrameLayout {
    private final Menu mMenu;
    private final BottomNavigationMenuView mMenuView;
    private OnNavigationItemSelectedListener mSelectedListener;
    private int mActiveAppearance;
    private int mInactiveAppearance;

    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMenu = new PopupMenu(context, this).getMenu();
        mMenuView = new BottomNavigationMenuView(context);
        addView(mMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        int menuRes = 0;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("menu".equals(attrs.getAttributeName(i))) {
                    menuRes = attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
        if (menuRes != 0) {
            inflateMenu(menuRes);
        }
    }

    public void inflateMenu(int resId) {
        new MenuInflater(getContext()).inflate(resId, mMenu);
        for (int i = 0; i < mMenu.size(); i++) {
            mMenu.setGroupCheckable(mMenu.getItem(i).getGroupId(), true, true);
        }
        if (mMenu.size() > 0) {
            boolean anyChecked = false;
            for (int i = 0; i < mMenu.size(); i++) {
                anyChecked |= mMenu.getItem(i).isChecked();
            }
            if (!anyChecked) {
                mMenu.getItem(0).setChecked(true);
            }
        }
        buildMenuView();
    }

    private void buildMenuView() {
        mMenuView.removeAllViews();
        for (int i = 0; i < mMenu.size(); i++) {
            MenuItem item = mMenu.getItem(i);
            item.setCheckable(true);
            BottomNavigationItemView itemView = new BottomNavigationItemView(getContext());
            itemView.initialize(item);
            itemView.setTextAppearances(mActiveAppearance, mInactiveAppearance);
            itemView.setOnClickListener(v -> selectItem(item));
            mMenuView.addView(itemView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private void selectItem(MenuItem item) {
        boolean accept = mSelectedListener == null || mSelectedListener.onNavigationItemSelected(item);
        if (accept) {
            item.setChecked(true);
            refreshChecked();
        }
    }

    private void refreshChecked() {
        for (int i = 0; i < mMenuView.getChildCount(); i++) {
            BottomNavigationItemView itemView = (BottomNavigationItemView) mMenuView.getChildAt(i);
            if (itemView.isChecked() != itemView.getItemData().isChecked()) {
                itemView.setChecked(itemView.getItemData().isChecked());
            }
        }
    }

    /** Menu items checked directly through getMenu() show as checked on the next frame. */
    @Override
    protected void dispatchDraw(android.graphics.Canvas canvas) {
        refreshChecked();
        super.dispatchDraw(canvas);
    }

    public Menu getMenu() {
        return mMenu;
    }

    public void setSelectedItemId(int itemId) {
        MenuItem item = mMenu.findItem(itemId);
        if (item != null) {
            selectItem(item);
        }
    }

    public int getSelectedItemId() {
        for (int i = 0; i < mMenu.size(); i++) {
            if (mMenu.getItem(i).isChecked()) {
                return mMenu.getItem(i).getItemId();
            }
        }
        return 0;
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        mSelectedListener = listener;
    }

    public void setItemIconTintList(ColorStateList tint) {
        for (int i = 0; i < mMenuView.getChildCount(); i++) {
            ((BottomNavigationItemView) mMenuView.getChildAt(i)).setIconTintList(tint);
        }
    }

    public void setItemTextAppearanceActive(int textAppearanceRes) {
        mActiveAppearance = textAppearanceRes;
        applyAppearances();
    }

    public void setItemTextAppearanceInactive(int textAppearanceRes) {
        mInactiveAppearance = textAppearanceRes;
        applyAppearances();
    }

    private void applyAppearances() {
        for (int i = 0; i < mMenuView.getChildCount(); i++) {
            ((BottomNavigationItemView) mMenuView.getChildAt(i)).setTextAppearances(mActiveAppearance, mInactiveAppearance);
        }
    }

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
