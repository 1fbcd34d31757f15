/*
 * Builds an image entry for the picker from a MediaStore cursor row, from explicit values, or from
 * a Parcel. valueOf reads the row's id, path, size, MIME type, dates and dimensions. The Parcel
 * write and read methods must list the fields in the same order, because a Parcel has no field
 * names.
 */
package com.huawei.android.klt.widget.imagepicker.model;

import com.huawei.android.klt.video.widget.imagepicker.model.MediaItem;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import com.huawei.android.klt.core.log.LogTool;

/**
 * Image media item.
 */
public class ImageMediaItem extends MediaItem {
    public ImageMediaItem() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getType() {
        // Returns the fixed type code 1 for every instance of this class.
        return 1;
    }

    /**
     * The cursor must have the _ID, DATA, SIZE, MIME_TYPE, DATE_ADDED, DATE_TAKEN, WIDTH and
     * HEIGHT columns, as FolderMediaLoader's projection does. The item is created before any
     * column is read. An exception on a later column is logged, and a partly filled item is
     * returned rather than null. For example, a failure reading WIDTH leaves id, path, size, MIME
     * type and both dates set, and width and height at 0.
     */
    public static MediaItem valueOf(Cursor cursor) {
        ImageMediaItem item = null;
        try {
            item = new ImageMediaItem();
            item.id = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));
            item.path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
            item.size = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE));
            item.mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE));
            item.dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED));
            item.dateTaken = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_TAKEN));
            item.width = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns.WIDTH));
            item.height = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns.HEIGHT));
        } catch (Exception ex) {
            LogTool.errorFromThrowable(ex);
        }
        return item;
    }

    /**
     * Fills only identity, path, size and MIME type. Folder, dates and dimensions keep their
     * defaults.
     */
    public ImageMediaItem(String id, String path, long size, String mimeType) {
        this.id = id;
        this.path = path;
        this.size = size;
        this.mimeType = mimeType;
    }

    /**
     * Sets dateAdded but not dateTaken or the dimensions.
     */
    public ImageMediaItem(
            String id,
            String folderId,
            String folderName,
            String path,
            long size,
            long dateAdded,
            String mimeType) {
        this.id = id;
        this.folderId = folderId;
        this.folderName = folderName;
        this.path = path;
        this.size = size;
        this.dateAdded = dateAdded;
        this.mimeType = mimeType;
    }

    /**
     * Sets dateTaken and the display string but leaves dateAdded at its default.
     */
    public ImageMediaItem(
            String id,
            String folderId,
            String folderName,
            String path,
            long size,
            long dateTaken,
            String displayDateTaken,
            String mimeType,
            int width,
            int height) {
        this.id = id;
        this.folderId = folderId;
        this.folderName = folderName;
        this.path = path;
        this.size = size;
        this.dateTaken = dateTaken;
        this.displayDateTaken = displayDateTaken;
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is id, folderId, folderName, path, mimeType, dateAdded, dateTaken, size,
        // displayDateTaken, selected, width, height. Any change must be made in CREATOR as well.
        dest.writeString(this.id);
        dest.writeString(this.folderId);
        dest.writeString(this.folderName);
        dest.writeString(this.path);
        dest.writeString(this.mimeType);
        dest.writeLong(this.dateAdded);
        dest.writeLong(this.dateTaken);
        dest.writeLong(this.size);
        dest.writeString(this.displayDateTaken);
        // Parcel has no boolean write here, so selected is stored as one byte, 1 or 0.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }

    public static final Parcelable.Creator<ImageMediaItem> CREATOR = new Parcelable.Creator<ImageMediaItem>() {
        @Override
        public ImageMediaItem createFromParcel(Parcel source) {
            ImageMediaItem item = new ImageMediaItem();
            item.id = source.readString();
            item.folderId = source.readString();
            item.folderName = source.readString();
            item.path = source.readString();
            item.mimeType = source.readString();
            item.dateAdded = source.readLong();
            item.dateTaken = source.readLong();
            item.size = source.readLong();
            item.displayDateTaken = source.readString();
            // Any non-zero byte reads back as selected.
            item.selected = source.readByte() != 0;
            item.width = source.readInt();
            item.height = source.readInt();
            return item;
        }

        @Override
        public ImageMediaItem[] newArray(int size) {
            return new ImageMediaItem[size];
        }
    };
}
