/*
 * Base type for picker entries, with public fields shared by image and video items, newest-first
 * ordering and identity by file path. newInstance builds an item from explicit values using this
 * class's own type codes. valueOf instead reads a cursor row and picks the subclass from the
 * MediaStore media type column. Subclasses report their kind through getType and supply the
 * Parcelable code.
 */
package com.huawei.android.klt.video.widget.imagepicker.model;

import android.database.Cursor;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.android.klt.core.log.LogTool;

/**
 * 媒体数据实体
 */
public abstract class MediaItem implements Parcelable, Comparable<MediaItem> {
    /**
     * These codes belong to the picker and differ from MediaStore's, whose video type value is 3;
     * getType and newInstance use these, while valueOf compares against MediaStore's.
     */
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    public String folderId;
    public String id;
    public String folderName;
    // 媒体路径
    public String path;
    // 新增媒体时间（添加到媒体库之后的某一个时间）
    public long dateAdded;
    // 媒体拍摄时间
    public long dateTaken;
    // 媒体展示时间
    public String displayDateTaken;
    // 宽
    public int width;
    // 高
    public int height;
    /**
     * Selection state is part of the item and is written to the parcel, but it plays no part in
     * equals or hashCode.
     */
    public boolean selected;
    public String mimeType;
    public long size;

    public boolean isImage() {
        return TYPE_IMAGE == getType();
    }

    public boolean isVideo() {
        return TYPE_VIDEO == getType();
    }

    /**
     * 获取媒体类型（图片、视频），子类实现
     */
    public abstract int getType();

    public String getDisplayDateTaken() {
        return displayDateTaken;
    }

    public String getFolderId() {
        return folderId;
    }

    public long getDateAdded() {
        return dateAdded;
    }

    /**
     * Sorts by dateAdded descending: an item added at 200 compares as -1 against one added at 100,
     * so it comes first. Equal times return 0 whatever the paths.
     */
    @Override
    public int compareTo(@NonNull MediaItem mediaItem) {
        if (dateAdded < mediaItem.dateAdded) {
            return 1;
        } else if (dateAdded > mediaItem.dateAdded) {
            return -1;
        }
        return 0;
    }

    /**
     * Two items are equal when both have the same non-empty path, whatever their subclass, so an
     * image entry and a video entry with one path match. An item with a null or empty path equals
     * nothing, not even itself.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof MediaItem)) {
            return false;
        }
        if (!TextUtils.isEmpty(path)) {
            return path.equals(((MediaItem) obj).path);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Items with a null or empty path all hash to 1; equal items share a path, so their hashes
        // agree.
        if (TextUtils.isEmpty(path)) {
            return 1;
        }
        return path.hashCode();
    }

    public void setSelected(boolean isSelected) {
        selected = isSelected;
    }

    public boolean isSelected() {
        return selected;
    }

    public long getSize() {
        return size;
    }

    public long getDateTaken() {
        return dateTaken;
    }

    public String getId() {
        return id;
    }

    public String getFolderName() {
        return folderName;
    }

    public String getPath() {
        return path;
    }

    /**
     * Case-insensitive MIME check; a null mimeType yields false.
     */
    public boolean isGif() {
        return "image/gif".equalsIgnoreCase(mimeType);
    }

    public boolean isBmp() {
        return "image/bmp".equalsIgnoreCase(mimeType);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getMimeType() {
        return mimeType;
    }

    /**
     * 根据媒体类型创建对相应类型的MediaItem对象，并设置大部分通用属性值
     *
     * @param mediaType 媒体类型（图片或视频）
     * @param mediaId 媒体ID
     * @param folderId 所属文件夹ID
     * @param folderName 所属文件夹名称
     * @param mediaPath 媒体路径
     * @param duration 时长（仅视频使用）
     * @param mediaSize 媒体大小
     * @param mediaDateAdded 新增时间（添加到媒体库之后的某一个时间）
     * @param mimeType MIME类型
     */
    public static MediaItem newInstance(int mediaType, String mediaId, String folderId, String folderName, String mediaPath, long duration, long mediaSize, long mediaDateAdded, String mimeType) {
        // Expects TYPE_VIDEO or TYPE_IMAGE; any other value, including MediaStore's video code,
        // produces an image item. duration reaches the video item alone.
        MediaItem mediaItem;
        switch (mediaType) {
            case TYPE_VIDEO:
                mediaItem = new VideoMediaItem(mediaId, folderId, folderName, mediaPath, duration, mediaSize, mediaDateAdded, mimeType);
                break;
            case TYPE_IMAGE:
            default:
                mediaItem = new VideoImageMediaItem(mediaId, folderId, folderName, mediaPath, mediaSize, mediaDateAdded, mimeType);
                break;
        }
        return mediaItem;
    }


    /**
     * Any MEDIA_TYPE other than MediaStore's image code, including a null value, is built as a
     * video item. If reading the row throws, the error is logged and null is returned, so callers
     * must handle null.
     */
    public static MediaItem valueOf(Cursor cursor) {
        MediaItem result = null;
        try {
            String mediaType = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE));
            if (String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE).equals(mediaType)) {
                result = VideoImageMediaItem.valueOf(cursor);
            } else{
                result = VideoMediaItem.valueOf(cursor);
            }
        } catch (Exception e) {
            LogTool.errorFromThrowable(e);
        }
        return result;
    }
}
