/*
 * Holds one auto-link match: its start and end positions in the text, the matched text, and its
 * mode.
 */
package app.pageload.autolink;

import com.huawei.android.klt.widget.text.autolinktextview.KltAutoLinkMode;

public class AutoLinkMatch {

    public int start;
    public int end;
    public String text;
    public KltAutoLinkMode mode;

    public AutoLinkMatch(int start, int end, String text, KltAutoLinkMode mode) {
        this.start = start;
        this.end = end;
        this.text = text;
        this.mode = mode;
    }

    public KltAutoLinkMode getMode() {
        return mode;
    }

    public int getEnd() {
        return end;
    }

    public String getText() {
        return text;
    }

    public int getStart() {
        return start;
    }
}
