/*
 * Drops any insertion that starts with a newline, so pressing Enter inserts nothing; other input
 * passes unchanged.
 */
package app.text.filter;

import android.text.InputFilter;
import android.text.Spanned;

public class SpaceInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (source.toString().startsWith("\n")) return "";
        return null;
    }
}
