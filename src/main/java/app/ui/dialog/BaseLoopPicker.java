/*
 * Base for wheel-picker dialogs. It holds the shared look settings with their defaults: text size
 * 18, five visible rows, the primary colour for the centre row, and one colour resource shared by
 * outer rows and dividers.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;

import com.didi.chameleon.sdk.R;

import app.dialog.StyledDialog;

public abstract class BaseLoopPicker extends StyledDialog<View> {
    public int textSize;
    public int visibleCount;
    public int outerTextColor;
    public int centerTextColor;
    public int dividerColor2;
    public boolean weightEnabled;

    public BaseLoopPicker(Context context) {
        super(context);
        this.textSize = 18;
        // LoopPickerPopup derives the wheel height from this value: 5 × 45 = 225.
        this.visibleCount = 5;
        this.outerTextColor = context.getResources().getColor(2131100011);
        this.centerTextColor = this.context.getResources().getColor(R.color.colorPrimary);
        this.dividerColor2 = this.context.getResources().getColor(2131100011);
        this.weightEnabled = false;
    }
}
