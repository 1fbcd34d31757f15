/*
 * Plain form with no checks. status defaults to 0, so a form whose status is never set is a draft,
 * and visibleRange is kept as a string.
 */
package com.huawei.android.klt.video.publish.from;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * A picture article being published: its title, the uploaded picture as content, its cover and who
 * may see it. status 1 publishes, 0 keeps a draft.
 */
public class ArticleImageFrom extends BaseBean {
    public String id;
    public String title;
    public String authorId;
    public String content;
    public String coverUrl;
    public String visibleRange;
    public int status;
}
