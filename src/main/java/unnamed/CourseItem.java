/*
 * One row of courserecord as a Serializable object. The three counts are plain ints, and nothing
 * here keeps downloadedCount at or below totalCount.
 */
package unnamed;

import java.io.Serializable;

/**
 * A course with downloads kept on this device (table courserecord): what the download lists show
 * of it and how many of its items are downloaded.
 */
public class CourseItem implements Serializable {
    /**
     * Kept fixed, so a serialized form stays readable across builds as long as field changes stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    public int id;
    public String userId;
    public String courseId;
    /**
     * The item of the course last played offline (its resource id).
     */
    public String resourceId;
    public String title;
    public String coverUrl;
    /**
     * The course's own page.
     */
    public String link;
    public int totalCount;
    public int audioCount;
    public int downloadedCount;
    public long addTime;

    public String getCover() {
        return coverUrl;
    }

    public int getDownloadedCount() {
        return downloadedCount;
    }

    public void setDownloadedCount(int downloadedCount) {
        this.downloadedCount = downloadedCount;
    }
}
