/*
 * Builds the pad in code. The constructor adds a three-column GridView and attaches a
 * KeyboardItemListener built with this view. setKeyboardKeys fills the grid through an
 * ArrayAdapter of plain list items. The keys array and listener are public fields read from
 * outside the class.
 */
package quaralix.esaipay.com.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;

import app.ui.dialog.KeyboardItemListener;

/**
 * Number pad of the pay-password screens: a 3-column grid of the keys given to
 * setKeyboardKeys; a tap reports the key's position and text to the listener.
 */
public class Keyboard extends RelativeLayout {
    public OnClickKeyboardListener listener;
    /**
     * Starts as an empty array, so keys is non-null before setKeyboardKeys runs; the grid has no
     * adapter until then.
     */
    public String[] keys = new String[0];
    private final GridView grid;

    public Keyboard(Context context) {
        this(context, null);
    }

    public Keyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = new GridView(context);
        grid.setNumColumns(3);
        grid.setGravity(Gravity.CENTER);
        grid.setOnItemClickListener(new KeyboardItemListener(this));
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnClickKeyboardListener(OnClickKeyboardListener listener) {
        this.listener = listener;
    }

    public void setKeyboardKeys(String[] keys) {
        this.keys = keys;
        // Each call replaces the adapter, so a new key set redraws the whole grid; this.keys holds
        // the same array object the caller passed.
        grid.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, keys));
    }

    public interface OnClickKeyboardListener {
        void onKeyClick(int position, String value);
    }
}
