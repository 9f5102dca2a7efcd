/*
 * Sets the toast background colour and the dialog library's static style, themes and blur for the
 * whole process, so it should run before any toast or dialog is shown.
 */
package quaralix.esaipay.com.app.util;

import android.content.Context;

import com.kongzue.dialog.util.DialogSettings;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;

import quaralix.esaipay.com.app.R;

public class TosUtil {
    public static void tosInit(Context context) {
        ToastUtils.setToastBackColor(context.getResources().getColor(R.color.black));
        DialogSettings.style = DialogSettings.STYLE.STYLE_MATERIAL;
        DialogSettings.tipTheme = DialogSettings.THEME.DARK;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        DialogSettings.isUseBlur = true;
    }
}
