package app.ui.certification;

/**
 * Both methods ignore their arguments and return at once.
 */
public final class CertificationViewHelper {

    public static void setText(CertificationView certificationView, String name) {
    }

    public static void setSwitch(CertificationView certificationView, boolean status) {
    }

    /** The default body of showLocksmithResult: nothing to show. */
    public static void showLocksmithResult(CertificationView certificationView, boolean result) {
    }
}
