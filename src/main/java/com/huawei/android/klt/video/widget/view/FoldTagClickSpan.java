/*
 * Click span that QFolderTextView puts on listed hashtags of the truncated text, tinted by the
 * parent LinkSpan. A click sends the tag to the view's link listener, if one is set, with one
 * special case for a tag that contains the expansion label while the text is collapsed.
 */
package com.huawei.android.klt.video.widget.view;

import android.view.View;

import androidx.annotation.NonNull;

import app.core.route.StringResources;

/**
 * @Description : FoldTagClickSpan
 */
public class FoldTagClickSpan extends QFolderTextView.LinkSpan {

    public final String tag;
    public final QFolderTextView outerView;

    public FoldTagClickSpan(QFolderTextView outerView, String tag) {
        // LinkSpan is an inner class, so outerView.super() binds it to that view and to its link
        // color.
        outerView.super();
        this.outerView = outerView;
        this.tag = tag;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (QFolderTextView.getOnLinkClickListener(outerView) != null) {
            if (QFolderTextView.isCollapsed(outerView)) {
                // Here the last hashtag of fullText is sent instead: split("#") on "hi #a #b"
                // gives ["hi ", "a ", "b"], so "#b" is reported, with any text that follows it up
                // to the end.
                if (tag.contains(outerView.getContext().getResources()
                    .getString(StringResources.video_home_title_expansion))) {
                    String text = QFolderTextView.getFullText(outerView);
                    String[] split = text.split("#");
                    String s = split[split.length - 1];
                    QFolderTextView.getOnLinkClickListener(outerView).onLinkClick("#" + s);
                } else {
                    QFolderTextView.getOnLinkClickListener(outerView).onLinkClick(tag);
                }
            } else {
                QFolderTextView.getOnLinkClickListener(outerView).onLinkClick(tag);
            }
        }
    }
}
