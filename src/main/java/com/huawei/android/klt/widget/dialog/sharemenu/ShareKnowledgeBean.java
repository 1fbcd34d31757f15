/*
 * Adds an article's tag, read count and body text to the common share fields.
 */
package com.huawei.android.klt.widget.dialog.sharemenu;

public class ShareKnowledgeBean extends ShareBean {
    /**
     * 文章标签
     */
    public String summary;
    /**
     * 文章阅读量
     */
    public int readNum;
    /**
     * 文章内容
     */
    public String knowledgeContent;
}
