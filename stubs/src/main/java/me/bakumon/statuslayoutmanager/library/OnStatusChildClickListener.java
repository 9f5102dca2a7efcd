// Stand-in for StatusLayoutManager's OnStatusChildClickListener: clicks in the empty, error and custom status views.
package me.bakumon.statuslayoutmanager.library;

import android.view.View;

public interface OnStatusChildClickListener {
    void onEmptyChildClick(View view);

    void onErrorChildClick(View view);

    void onCustomerChildClick(View view);
}
