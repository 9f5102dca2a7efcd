// Stand-in for kale EasyDialog's BaseCustomDialog: a dialog fragment whose content is a custom layout
// (getLayoutResId), wired by bindViews(root) and setViews().
package kale.ui.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

public abstract class BaseCustomDialog extends BaseEasyDialog {
    private View rootView;

    protected abstract int getLayoutResId();

    protected abstract void bindViews(View root);

    protected abstract void setViews();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null && args.containsKey(KEY_CANCELABLE)) {
            setCancelable(args.getBoolean(KEY_CANCELABLE, true));
        }
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = LayoutInflater.from(requireContext()).inflate(getLayoutResId(), null);
        dialog.setContentView(rootView);
        bindViews(rootView);
        setViews();
        return dialog;
    }

    public View getRootView() {
        return rootView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        return (T) rootView.findViewById(id);
    }
}
