/*
 * Input filter that, while etName has focus, rejects any inserted text containing a character
 * outside U+4E00–U+9FA5 other than the middle dot ·. When etName has no focus, all input passes.
 */
package app.realname;

import android.text.InputFilter;
import android.text.Spanned;

import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;

public final class NameInputFilter implements InputFilter {
    public final RealNameActivity activity;

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 姓名输入框获得焦点时只接受中文字符和间隔号
        if (activity.etName.hasFocus())
        {
            while (start < end) {
                char charAt = source.charAt(start);
                if (!(Character.toString(charAt).matches("[\\u4E00-\\u9FA5]+")
                        || Character.toString(charAt).matches("·"))) {
                    // One bad character drops the whole insertion. Pasting 张三a returns "", so
                    // neither 张 nor 三 is added.
                    return "";
                }
                start++;
            }
        }
        // Returning null tells Android to keep the source text unchanged.
        return null;
    }

    public NameInputFilter(RealNameActivity activity) {
        this.activity = activity;
    }
}
