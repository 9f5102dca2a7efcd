package app.util;

/**
 * Month choices of the bill and account-detail month pickers: shown labels and request values.
 */
public final class AppConstants {
    public static final String[] LABELS = {"1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月"};
    public static final String[] VALUES = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};

    private AppConstants() {
    }
}
