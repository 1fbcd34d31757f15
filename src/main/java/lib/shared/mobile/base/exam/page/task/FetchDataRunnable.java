/*
 * Pushes a programming question's data into the fragment's WebView by calling the page's fetchData
 * function with the data as JSON.
 */
package lib.shared.mobile.base.exam.page.task;

import com.google.gson.Gson;
import com.huawei.android.klt.exam.bean.ProgrammingBean;
import com.huawei.android.klt.exam.ui.fragment.PlaceholderFragment;

/**
 * Hands a programming question's result to the question page once the page has loaded.
 */
public class FetchDataRunnable implements Runnable {
    private final PlaceholderFragment fragment;
    private final ProgrammingBean result;

    public FetchDataRunnable(PlaceholderFragment fragment, ProgrammingBean result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void run() {
        // The fragment's webView may not exist yet, or any more, when this runs; the data is then
        // dropped.
        if (fragment.webView != null) {
            // Gson's JSON is also a JavaScript literal, so for data {"id":1} the URL is
            // JavaScript:fetchData({"id":1}). The page must define fetchData.
            fragment.webView.loadUrl("JavaScript:fetchData(" + new Gson().toJson(result.data) + ")");
        }
    }
}
