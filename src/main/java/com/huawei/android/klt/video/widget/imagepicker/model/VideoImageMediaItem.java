/*
 * Image entry of the picker, built from explicit values, from a MediaStore cursor row or from a
 * Parcel. The constructors fill different subsets of the inherited fields, and valueOf maps cursor
 * columns onto them. writeToParcel and CREATOR move twelve values in one fixed order.
 */
package com.huawei.android.klt.video.widget.imagepicker.model;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

/**
 * 图片媒体Item
 */
public class VideoImageMediaItem extends MediaItem {

    public VideoImageMediaItem() {
    }

    /**
     * Sets only id, path, size and MIME type; dateAdded stays 0, so compareTo places such items
     * after any with a larger dateAdded.
     */
    public VideoImageMediaItem(String mediaId, String path, long size, String mimeType) {
        this.path = path;
        id = mediaId;
        this.mimeType = mimeType;
        this.size = size;
    }

    /**
     * Matches the call in MediaItem.newInstance; dateTaken, displayDateTaken, width and height
     * keep their defaults.
     */
    public VideoImageMediaItem(String mediaId, String folderId, String folderName, String mediaPath, long mediaSize, long mediaDateAdded, String mediaMimeType) {
        id = mediaId;
        this.folderId = folderId;
        this.folderName = folderName;
        path = mediaPath;
        size = mediaSize;
        dateAdded = mediaDateAdded;
        mimeType = mediaMimeType;
    }

    /**
     * Sets dateTaken and its display text but not dateAdded, which stays 0, so these items sort
     * after any with a positive dateAdded in newest-first order.
     */
    public VideoImageMediaItem(String mediaId, String folderId, String folderName, String mediaPath, long mediaSize, long mediaDateTaken, String mediaDisplayDateTaken, String mediaMimeType, int mediaWidth, int mediaHeight) {
        id = mediaId;
        this.folderId = folderId;
        this.folderName = folderName;
        path = mediaPath;
        size = mediaSize;
        dateTaken = mediaDateTaken;
        displayDateTaken = mediaDisplayDateTaken;
        mimeType = mediaMimeType;
        width = mediaWidth;
        height = mediaHeight;
    }

    @Override
    public int getType() {
        return MediaItem.TYPE_IMAGE;
    }

    /**
     * Reads the row's id, path, size, MIME type, dates and dimensions by column name, so the row
     * needs all of these columns. If a read throws, the exception is swallowed and the partly
     * filled item is returned rather than null.
     */
    public static MediaItem valueOf(Cursor cursor) {
        MediaItem item = null;
        try {
            item = new VideoImageMediaItem();
            item.id = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));
            item.path = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
            item.size = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE));
            item.mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE));
            item.dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED));
            item.dateTaken = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_TAKEN));
            item.width = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns.WIDTH));
            item.height = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns.HEIGHT));
        } catch (Exception ignored) {
        }
        return item;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in CREATOR exactly; a new field has to go
        // in at the same position in both.
        dest.writeString(this.folderId);
        dest.writeString(this.id);
        dest.writeString(this.folderName);
        dest.writeString(this.path);
        dest.writeString(this.mimeType);
        dest.writeLong(this.dateAdded);
        dest.writeLong(this.dateTaken);
        dest.writeLong(this.size);
        dest.writeString(this.displayDateTaken);
        // selected travels as one byte, 1 or 0.
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeInt(this.height);
        dest.writeInt(this.width);
    }

    public static final Parcelable.Creator<VideoImageMediaItem> CREATOR = new Parcelable.Creator<VideoImageMediaItem>() {
        @Override
        public VideoImageMediaItem createFromParcel(Parcel source) {
            VideoImageMediaItem imageItem = new VideoImageMediaItem();
            imageItem.folderId = source.readString();
            imageItem.id = source.readString();
            imageItem.folderName = source.readString();
            imageItem.path = source.readString();
            imageItem.mimeType = source.readString();
            imageItem.dateAdded = source.readLong();
            imageItem.dateTaken = source.readLong();
            imageItem.size = source.readLong();
            imageItem.displayDateTaken = source.readString();
            // Any non-zero byte reads back as selected.
            imageItem.selected = source.readByte() != 0;
            imageItem.height = source.readInt();
            imageItem.width = source.readInt();
            return imageItem;
        }

        @Override
        public VideoImageMediaItem[] newArray(int size) {
            return new VideoImageMediaItem[size];
        }
    };
}
