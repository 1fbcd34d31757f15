/*
 * Formats numbers and collections for display, handing count formatting to NumberFormatUtil.
 */
package app.util;

import java.util.Collection;

import app.utils.NumberFormatUtil;

/**
 * Counts and lists as text.
 */
public class StringFormatUtils {

    private StringFormatUtils() {
    }

    /**
     * A count as a card shows it: in full below 10000, else in ten-thousands ("1.2w").
     */
    public static String formatCount(int count) {
        return NumberFormatUtil.formatTenThousand(count);
    }

    /**
     * The items' text joined by the separator; "" for null or no items.
     */
    public static String join(Collection<?> items, String separator) {
        if (items == null || items.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (Object item : items) {
            // The separator goes before every item except the first, judged by the builder being
            // non-empty. An item whose text is empty leaves the builder empty, so ["", "a"] joined
            // with "," gives "a".
            if (builder.length() > 0) {
                builder.append(separator);
            }
            // append(Object) uses String.valueOf, so a null item is written as "null".
            builder.append(item);
        }
        return builder.toString();
    }
}
