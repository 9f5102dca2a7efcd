// Stand-in for Material BottomNavigationMenuView (not served here): the row of item views inside the bottom bar.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BottomNavigationMenuView extends LinearLayout {
    private boolean mShifting;

    public BottomNavigationMenuView(Context context) {
        this(context, null);
    }

    public BottomNavigationMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    void setShifting(boolean shifting) {
        mShifting = shifting;
    }
}
