/*
 * Holds an image URL, content text and author and random flags, and extends AbstractDto rather
 * than the BaseBean the sibling beans use; content, isAuthor and isRandom share their names with
 * fields on CommentListBean.
 */
package com.huawei.android.klt.video.home.bean;

import com.huawei.android.klt.video.http.dto.AbstractDto;

public class DanMakBean extends AbstractDto {

    private static final long serialVersionUID = 1415612719610939879L;

    public String imageUrl;
    public String content;
    public boolean isAuthor;
    public boolean isRandom;

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Bean introspection reads this method and setAuthor as a property named author, and isRandom
     * with setRandom as one named random.
     */
    public boolean isAuthor() {
        return isAuthor;
    }

    public boolean isRandom() {
        return isRandom;
    }

    public void setAuthor(boolean author) {
        isAuthor = author;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setRandom(boolean random) {
        isRandom = random;
    }
}
