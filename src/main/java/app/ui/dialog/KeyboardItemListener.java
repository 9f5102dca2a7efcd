/*
 * Forwards grid taps to the Keyboard's listener with the position and the key stored at that index
 * in keyboard.keys. Taps are dropped when no listener is set or the position is negative.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.AdapterView;

import quaralix.esaipay.com.app.view.Keyboard;

public class KeyboardItemListener implements AdapterView.OnItemClickListener {

    public final Keyboard keyboard;

    public KeyboardItemListener(Keyboard keyboard) {
        this.keyboard = keyboard;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (keyboard.listener != null && position >= 0) {
            // 键盘被点击时的回调
            keyboard.listener.onKeyClick(position, keyboard.keys[position]);
        }
    }

}
