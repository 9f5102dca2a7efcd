/*
 * Input filter that keeps a typed or pasted chunk only when all of it lies in the range U+4E00 to
 * U+9FA5 or it is exactly one middle dot. Any other chunk is replaced with an empty string.
 */
package app.realname.modify;

import android.text.InputFilter;
import android.text.Spanned;

import quaralix.esaipay.com.app.ui.activity.real_name.RealNameInfoActivity;

public class ChineseNameInputFilter implements InputFilter {

    public ChineseNameInputFilter(RealNameInfoActivity activity) {
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        boolean isChinese = source.toString().matches("[\u4E00-\u9FA5]+");
        boolean isPoint = source.toString().matches("·");
        // The whole chunk is tested at once, so a paste that mixes an allowed character with "a"
        // is dropped whole; returning null keeps the input unchanged.
        if (isChinese || isPoint) {
            return null;
        }
        return "";
    }
}
