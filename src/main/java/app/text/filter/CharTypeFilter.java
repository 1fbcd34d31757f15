/*
 * Rejects the whole insertion when any inserted char is a surrogate half or OTHER_SYMBOL, as with
 * emoji.
 */
package app.text.filter;

import android.text.InputFilter;
import android.text.Spanned;

public class CharTypeFilter implements InputFilter {

    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            int type = Character.getType(source.charAt(i));
            if (type == Character.SURROGATE //代理字符
                    || type == Character.OTHER_SYMBOL) //其他符号
                return "";
        }
        // Returning null keeps the source as typed.
        return null;
    }
}
