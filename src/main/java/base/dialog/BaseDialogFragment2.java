package base.dialog;

import android.view.View;

/**
 * Base of the app's custom-layout dialogs: the layout from getLayoutResId is inflated, then
 * findViews(root) looks up the views and setupViews() fills them.
 */
public abstract class BaseDialogFragment2 extends BaseFragmentInterface {

    @Override
    public abstract int getLayoutResId();

    public abstract void findViews(View view);

    public abstract void setupViews();

    @Override
    protected void bindViews(View root) {
        findViews(root);
    }

    @Override
    protected void setViews() {
        setupViews();
    }
}
