/*
 * Formats server text for the home list views. Counts go through NumUtils when they parse as whole
 * numbers, and a labelled title becomes one spanned string with a tag behind the label.
 */
package lib.platform.app.base.home.common.util;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import app.base.common.kit.video.widget.span.RoundBackgroundSpan;
import app.util.NumUtils;

/**
 * Counts and labelled titles as the home lists show them.
 */
public class LiveFormatUtils {

    private LiveFormatUtils() {
    }

    /**
     * A count the server sends as text, shortened as the cards show counts ("1.2W"); text that is
     * no whole number is shown as it is, a missing one as 0.
     */
    public static String formatCount(String count) {
        if (TextUtils.isEmpty(count)) {
            return "0";
        }
        try {
            // Trimmed first, so " 42 " parses as 42. Text such as "1.5", "12k" or a value past
            // Integer.MAX_VALUE like "3000000000" throws, and the catch returns the original,
            // untrimmed text.
            return NumUtils.formatCount(Integer.parseInt(count.trim()));
        } catch (NumberFormatException e) {
            return count;
        }
    }

    /**
     * The title after its label, the label on a small rounded tag; an empty label leaves the plain
     * title.
     */
    public static void setTitleWithLabel(TextView view, String label, String title) {
        if (TextUtils.isEmpty(label)) {
            view.setText(title);
            return;
        }
        // For label "Live" and title "Intro" the text is "Live Intro". The span covers indexes 0
        // to 4, the label only, leaving the space and the title unstyled.
        SpannableStringBuilder builder = new SpannableStringBuilder(label).append(" ").append(title);
        // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the label outside the
        // tag.
        builder.setSpan(new RoundBackgroundSpan(Color.parseColor("#1A25A4C0"), 6), 0, label.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(builder);
    }
}
