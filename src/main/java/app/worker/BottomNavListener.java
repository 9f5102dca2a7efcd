/*
 * Bottom navigation listener that maps each recognized menu item id to a fragment index on
 * MainActivity, shows that fragment and records it in currentIndex. Unknown ids return false, so
 * the item is not selected; recognized ones return true.
 */
package app.worker;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Objects;

import quaralix.esaipay.com.app.ui.MainActivity;

public final class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        MainActivity mainActivity = this.activity;
        // A null activity passed to the constructor fails here with NullPointerException on the
        // first selection.
        Objects.requireNonNull(mainActivity);
        int itemId = menuItem.getItemId();
        switch (itemId) {
            default: {
                return false;
            }
            case 2131297313: {
                // Reselecting the current tab skips showFragment. For example, with currentIndex 1
                // this item returns true without redrawing, while from index 0 it shows fragment 1
                // and sets currentIndex to 1.
                if (mainActivity.currentIndex != 1) {
                    mainActivity.showFragment(1);
                    mainActivity.currentIndex = 1;
                }
                return true;
            }
            case 2131297312: {
                if (mainActivity.currentIndex != 4) {
                    mainActivity.showFragment(4);
                    mainActivity.currentIndex = 4;
                }
                return true;
            }
            case 2131297311: {
                if (mainActivity.currentIndex != 0) {
                    mainActivity.showFragment(0);
                    mainActivity.currentIndex = 0;
                }
                return true;
            }
            case 2131297309: {
                if (mainActivity.currentIndex != 2) {
                    mainActivity.showFragment(2);
                    mainActivity.currentIndex = 2;
                }
                return true;
            }
            // This last case falls out of the switch into the code below, which selects index 3.
            case 2131297308: 
        }
        if (mainActivity.currentIndex != 3) {
            mainActivity.showFragment(3);
            mainActivity.currentIndex = 3;
        }
        return true;
    }

    public BottomNavListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
