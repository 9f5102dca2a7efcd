/*
 * Two-method callback through which dialog click handlers report a confirm or a cancel choice.
 */
package app.dialog;

public interface ConfirmCancelCallback {
    void onConfirm();

    void onCancel();

}
