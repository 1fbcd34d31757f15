/*
 * Reports whether a TextView's last laid-out line ends in an ellipsis.
 */
package app.pageload.spans;

import android.text.Layout;
import android.widget.TextView;

public class EllipsisChecker {
    /**
     * 检查文本是否以省略号结尾。
     *
     * @param textView 要检查的 TextView
     * @return 如果文本以省略号结尾，则返回 true；否则返回 false
     */
    public static boolean isEllipsized(TextView textView) {
        Layout layout = textView.getLayout();
        // Before the first layout pass there is no Layout, so the text counts as not ellipsized.
        if (layout == null) {
            return false;
        }

        int lineCount = layout.getLineCount();
        if (lineCount < 1) {
            return false;
        }

        // Only the last line is checked.
        return layout.getEllipsisCount(lineCount - 1) > 0;
    }
}
