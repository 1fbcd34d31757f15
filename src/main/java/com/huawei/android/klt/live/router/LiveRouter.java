/*
 * Groups small helpers behind one shared instance: opening a knowledge article through
 * KnowledgeRouter, trimming and rendering overview HTML, and a calendar flag.
 */
package com.huawei.android.klt.live.router;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import knowledge.helper.KnowledgeRouter;

/**
 * The live screens' ways out and their introduction text: the knowledge article a live links to,
 * the overview (the page's HTML) shown as text.
 */
public class LiveRouter {
    private static final LiveRouter INSTANCE = new LiveRouter();

    public static LiveRouter getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the knowledge article resourceId of the knowledge base parentResource.
     */
    public void openKnowledgeResource(Context context, String parentResource, String resourceId) {
        // An empty or null article id, or a null context, makes the call do nothing;
        // parentResource is passed on without a check.
        if (context == null || TextUtils.isEmpty(resourceId)) {
            return;
        }
        // KnowledgeRouter takes the article id before the parent, the reverse of this method's
        // order.
        KnowledgeRouter.openLibArticleDetail(context, resourceId, parentResource);
    }

    /**
     * The overview's HTML, "" when it has none.
     */
    public String parseText(String html) {
        return html == null ? "" : html.trim();
    }

    /**
     * Shows the overview's HTML as formatted text.
     */
    public void setOverviewText(Context context, TextView textView, String html) {
        if (textView == null) {
            return;
        }
        // FROM_HTML_MODE_COMPACT separates block elements with single line breaks. Null or empty
        // HTML clears the view's text.
        textView.setText(TextUtils.isEmpty(html) ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
    }

    /**
     * An appointment also goes into the device calendar (where the user allows it).
     */
    public boolean isCalendarEnabled() {
        return true;
    }
}
