/*
 * While the field is empty, any insertion that trims to nothing, such as spaces or a newline, is
 * replaced by nothing; later input passes.
 */
package app.text.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 仅当编辑框为空时无法输入空行
 */
public class EmojiInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (dest.length() == 0 && "".equals(source.toString().trim())) return "";
        return null;
    }
}
