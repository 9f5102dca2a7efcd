/*
 * Holds the modify-phone view in a public field that GetVcodeCallBack and VerifyIdentityCallBack
 * read and cast. Its subscribe and unsubscribe do nothing.
 */
package app.ui.modifyphone.presenter;

public class ModifyPhonePresenterImpl implements PhonePresenter {
    public ModifyPhoneView view;

    public ModifyPhonePresenterImpl(ModifyPhoneView view) {
        this.view = view;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }
}
