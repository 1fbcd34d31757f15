/*
 * Turns counts into short display strings. Larger values are divided by 1000 or 10000 and shown
 * with at most one decimal digit plus a unit letter. DecimalFormat rounds half-even and drops a
 * zero fraction.
 */
package app.utils;

import java.text.DecimalFormat;

public class NumberFormatUtil {

    /**
     * 9999 and below, including negatives, come back as plain digits. For example, 12345 becomes
     * 1.2345 and then "1.2w".
     */
    public static String formatTenThousand(int number) {
        if (number < 10000) {
            return String.valueOf(number);
        }
        return new DecimalFormat("#.#w").format((double) number / 10000);
    }

    /**
     * Example: 1560 gives 1.56, shown as "1.6K", and 20000 gives "2W". Values below 1000,
     * including negatives, and values above 9999999 are returned as plain digits.
     */
    public static String formatCompactInt(int number) {
        if (number >= 1000 && number <= 9999) {
            return new DecimalFormat("##.#").format((float) number / 1000) + "K";
        }
        if (number >= 10000 && number <= 9999999) {
            return new DecimalFormat("##.#").format((float) number / 10000) + "W";
        }
        return "" + number;
    }

    /**
     * Applies the same ranges and output as formatCompactInt to a long. The division is done in
     * float, so precision is limited.
     */
    public static String formatCompactLong(long number) {
        if (number >= 1000 && number <= 9999) {
            return new DecimalFormat("##.#").format((float) number / 1000) + "K";
        }
        if (number >= 10000 && number <= 9999999) {
            return new DecimalFormat("##.#").format((float) number / 10000) + "W";
        }
        return "" + number;
    }

    public static String format(int number) {
        return formatTenThousand(number);
    }
}
