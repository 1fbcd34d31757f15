/*
 * Callback told which link mode matched and its matched text.
 */
package app.pageload.autolink;

import com.huawei.android.klt.widget.text.autolinktextview.KltAutoLinkMode;

public interface AutoLinkListener {
    void onLinkClicked(KltAutoLinkMode matchedMode,String matchedText);
}
