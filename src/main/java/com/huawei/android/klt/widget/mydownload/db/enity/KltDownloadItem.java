/*
 * A Room entity for one row of the "downloadrecord" table, describing a single downloadable
 * resource. It records the owning user, course, parent, display name, cover, URL, local path,
 * size, type, a display rank and a status string. The five status checks compare that string with
 * fixed literals, so a null or unknown status makes every one of them false. KltBaseDownloader
 * keeps a reference to this object and reads its id, course id, file size and mobile rank. It
 * implements Serializable, so it can travel through Java serialization.
 */
package com.huawei.android.klt.widget.mydownload.db.enity;

import android.text.TextUtils;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "downloadrecord")
public class KltDownloadItem implements Serializable {
    /**
     * Keep this value unchanged, or instances serialized earlier will fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -6864924627627066911L;
    @PrimaryKey
    public int id;
    @ColumnInfo(name = "user_id")
    public String userId; // 记录userId，方便区分是那个用户
    @ColumnInfo(name = "course_id")
    public String courseId; // 课程id
    @ColumnInfo(name = "download_id")
    public String downloadId; // 用来记录系统返回的id
    /**
     * This should hold one of the literals tested by isWaiting, isError, isProgress, isComplete
     * and isPause. Any other value, including null, matches none of them.
     */
    @ColumnInfo(name = "download_status")
    public String downloadStatus; //下载状态
    @ColumnInfo(name = "item_name")
    public String itemName; // 显示的item
    @ColumnInfo(name = "resource_id")
    public String resourceId;
    @ColumnInfo(name = "parent_id")
    public String parentId;
    @ColumnInfo(name = "item_Cover")
    public String itemCover;
    /**
     * KltBaseDownloader passes this to onProgress as the total size shown next to the percentage.
     */
    @ColumnInfo(name = "file_size")
    public long fileSize;
    @ColumnInfo(name = "resource_type")
    public String resourceType;
    @ColumnInfo(name = "resource_time")
    public String resourceTime;
    @ColumnInfo(name = "add_time")
    public long addTime;
    @ColumnInfo(name = "url")
    public String url; // 视频地址
    @ColumnInfo(name = "path")
    public String path;
    /**
     * MobileRankComparator sorts ascending on this, so a lower rank comes first in the per-course
     * lists that pause and resume walk through.
     */
    @ColumnInfo(name = "mobile_rank")
    public int mobileRank;
    @ColumnInfo(name = "total_count")
    public int totalCount;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(String downloadId) {
        this.downloadId = downloadId;
    }

    public String getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(String downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getItemCover() {
        return itemCover;
    }

    public void setItemCover(String itemCover) {
        this.itemCover = itemCover;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getResourceTime() {
        return resourceTime;
    }

    public void setResourceTime(String resourceTime) {
        this.resourceTime = resourceTime;
    }

    public long getAdd_time() {
        return addTime;
    }

    public void setAdd_time(long add_time) {
        this.addTime = add_time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public int getMobileRank() {
        return mobileRank;
    }

    public void setMobileRank(int mobileRank) {
        this.mobileRank = mobileRank;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * TextUtils.equals tolerates null. Because the literal is never null, a null downloadStatus
     * yields false rather than throwing.
     */
    public boolean isWaiting() {
        return TextUtils.equals("status_wait", downloadStatus);
    }

    public boolean isError() {
        return TextUtils.equals("status_error", downloadStatus);
    }


    public boolean isProgress() {
        return TextUtils.equals("status_progress", downloadStatus);
    }

    public boolean isComplete() {
        return TextUtils.equals("status_complete", downloadStatus);
    }


    public boolean isPause() {
        return TextUtils.equals("status_pause", downloadStatus);
    }


}
