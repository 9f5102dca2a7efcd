/*
 * Presenter for the password-modify screen that holds its ModifyView; subscribe and unsubscribe
 * have empty bodies.
 */
package app.login.password;

public class PasswordModifyPresenter implements ModifyPresenter {
    /**
     * SendCodeCallBack reads this view to drive loading state and toasts.
     */
    public ModifyView view;

    public PasswordModifyPresenter(ModifyView view) {
        this.view = view;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }
}
