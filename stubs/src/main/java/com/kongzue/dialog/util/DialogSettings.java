// Stand-in for Kongzue DialogV3's DialogSettings: global look of the dialogs (kept; the stand-in dialogs are plain).
package com.kongzue.dialog.util;

public final class DialogSettings {
    public enum STYLE { STYLE_MATERIAL, STYLE_KONGZUE, STYLE_IOS }

    public enum THEME { LIGHT, DARK }

    public static boolean isUseBlur;
    public static STYLE style = STYLE.STYLE_MATERIAL;
    public static THEME theme = THEME.LIGHT;
    public static THEME tipTheme = THEME.DARK;

    private DialogSettings() {
    }
}
