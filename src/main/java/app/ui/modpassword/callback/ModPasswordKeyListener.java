/*
 * Maps presses on the custom keyboard onto the pay-password entry.
 */
package app.ui.modpassword.callback;

import quaralix.esaipay.com.app.ui.fragment.me.account.modpassword.ModPasswordctivity;
import quaralix.esaipay.com.app.view.Keyboard;

public final class ModPasswordKeyListener implements Keyboard.OnClickKeyboardListener {
    public final ModPasswordctivity activity;

    public ModPasswordKeyListener(ModPasswordctivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onKeyClick(int position, String name) {
        // Any position below 11 except 9 adds the key's name, position 9 deletes the last
        // character, and position 11 or above is ignored. For example, position 10 adds and 11
        // does nothing.
        if (position < 11 && position != 9) {
            activity.PayEditTextPay.add(name);
        } else if (position == 9) {
            activity.PayEditTextPay.remove();
        }
    }
}
