/*
 * Turns HTML into one line of text with Html.fromHtml, then strips leftover marks and collapses
 * whitespace.
 */
package app.shared.base.lib.knowledge.ui.detail;

import android.text.Html;
import android.text.TextUtils;

/**
 * A detail's rich content (HTML) as the plain text a share card shows.
 */
public class ContentFormatter {

    public static String format(String content) {
        // Null or empty content gives an empty string, never null.
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        // Example: "<p>Hi</p><p>there</p>" comes out with blank lines between the paragraphs,
        // which the next step reduces to "Hi there".
        String text = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY).toString();
        // Pictures leave object-replacement marks behind; runs of blank space become one.
        return text.replace("\uFFFC", "").replaceAll("\\s+", " ").trim();
    }
}
