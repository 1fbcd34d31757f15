/*
 * Caps text length at max chars via the platform LengthFilter.
 */
package app.text.filter;

import android.text.InputFilter;

public class MaxLengthFilter extends InputFilter.LengthFilter {

    public MaxLengthFilter(int max) {
        super(max);
    }
}
