package school.equity;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number texts of the school's equity (quotas used and available, data-center rates).
 */
public class EquityFormatter {

    /**
     * An amount rounded half-up to at most {@code scale} decimals, without trailing zeros
     * ("12.50" with 1 gives "12.5", "3.0" gives "3"). A text that is no number comes back as it is.
     */
    public static String format(String value, int scale) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        try {
            return new BigDecimal(value.trim()).setScale(Math.max(scale, 0), RoundingMode.HALF_UP)
                    .stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /**
     * A value with exactly {@code scale} decimals, rounded half-up ("85" with 1 gives "85.0"). An
     * empty value gives "0" with those decimals; a text that is no number comes back as it is.
     */
    public static String formatDecimal(String value, int scale) {
        BigDecimal number;
        try {
            number = TextUtils.isEmpty(value) ? BigDecimal.ZERO : new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return value;
        }
        return number.setScale(Math.max(scale, 0), RoundingMode.HALF_UP).toPlainString();
    }
}
