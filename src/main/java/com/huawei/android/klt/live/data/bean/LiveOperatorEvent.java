/*
 * Collects an ordered list of text parts for one operator notice of a numeric type, then joins
 * them into a single styled string in which highlighted parts become clickable spans. Parts must
 * be added through addContentPart before getHightLightString is called to render them.
 */
package com.huawei.android.klt.live.data.bean;

import android.text.SpannableStringBuilder;

import com.huawei.android.klt.core.data.BaseBean;

import app.span.SpanUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveOperatorEvent extends BaseBean {
    /**
     * type holds one of these codes; nothing in this class checks that it is in range.
     */
    public static final int TYPE_CHECKIN = 1;
    public static final int TYPE_QUIZ = 2;
    public static final int TYPE_LINKIN = 3;
    public static final int TYPE_NETWORK = 4;
    public static final int TYPE_EXPERIENCE = 5;

    /**
     * Starts as an empty list, so addContentPart can be called right after construction; insertion
     * order is also the rendering order.
     */
    public List<ContentPart> contents = new ArrayList<>();
    public int type;

    public void addContentPart(ContentPart part) {
        contents.add(part);
    }

    /**
     * Appends each part in list order and skips null entries. For example, parts "Tap " (plain)
     * and "here" (highlighted) give "Tap here", with only "here" carrying the span. An empty list
     * returns an empty builder.
     */
    public SpannableStringBuilder getHightLightString() {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        for (ContentPart part : contents) {
            if (part == null) {
                continue;
            }
            if (!part.isHightLight) {
                spannableString.append(part.content);
            } else {
                spannableString.append(SpanUtils.createClickableSpan(part.content, part.hightLightColor, part.isUnderLine, null));
            }
        }
        return spannableString;
    }

    public static class ContentPart extends BaseBean {
        public String content;
        public boolean isHightLight;
        /**
         * The -1 default is replaced in every case, because the only constructor assigns this
         * field.
         */
        public int hightLightColor = -1;
        public boolean isUnderLine = false;

        public ContentPart(String content, boolean isHightLight, int hightLightColor, boolean isUnderLine) {
            this.content = content;
            this.isHightLight = isHightLight;
            this.hightLightColor = hightLightColor;
            this.isUnderLine = isUnderLine;
        }
    }
}
