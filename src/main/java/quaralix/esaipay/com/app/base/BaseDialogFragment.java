package quaralix.esaipay.com.app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog fragment whose content is a layout: the subclass names it (getLayoutResId) and fills the
 * inflated view (initData).
 */
public abstract class BaseDialogFragment extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutResId(), container, false);
        initData(root);
        return root;
    }

    public abstract int getLayoutResId();

    public abstract void initData(View root);
}
