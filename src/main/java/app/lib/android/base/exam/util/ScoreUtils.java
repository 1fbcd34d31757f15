/*
 * Formats exam scores for display through one static method.
 */
package app.lib.android.base.exam.util;

import java.math.BigDecimal;

/**
 * Scores as the exam screens show them: at most two decimals, with no trailing zeros (90, 87.5, 66.67).
 */
public final class ScoreUtils {
    private ScoreUtils() {
    }

    public static String formatScore(double score) {
        // Going through Double.toString avoids binary noise: 66.666 becomes 66.67.
        // stripTrailingZeros turns 90.0 into 90, and toPlainString keeps 100 from printing as
        // 1E+2. NaN or infinity throws NumberFormatException.
        return new BigDecimal(Double.toString(score)).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros()
            .toPlainString();
    }
}
