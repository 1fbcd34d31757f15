/*
 * Represents one folder in the picker, either a real MediaStore bucket or one of three virtual
 * folders whose ids are "-1", "-2" and "-3". The folder loaders produce rows that valueOf turns
 * into instances, and FolderMediaLoader uses the isAll checks to choose its query. Instances can
 * be passed through a Bundle as a Parcelable. Only the id, name, date, cover and count are written
 * to the parcel.
 */
package com.huawei.android.klt.widget.imagepicker.model;

import com.huawei.android.klt.video.widget.imagepicker.model.MediaItem;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;

import app.common.SystemUtil;
import app.host.res.StringResourceIds;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A media folder, real or virtual, with its cover and item count.
 */
public class MediaFolder implements Parcelable {
    public static final String ALL_PHOTOS_AND_VIDEOS_FOLDER_ID = "-1";
    /**
     * The display names are read from app resources when the class is first loaded. SystemUtil's
     * app context must therefore be available before any use of this class.
     */
    public static final String ALL_PHOTOS_AND_VIDEOS_FOLDER_NAME = SystemUtil.getAppContext()
            .getResources()
            .getString(StringResourceIds.host_image_picker_all);

    public static final String ALL_IMAGES_FOLDER_ID = "-2";
    public static final String ALL_IMAGES_FOLDER_NAME = SystemUtil.getAppContext()
            .getResources()
            .getString(StringResourceIds.host_image_picker_all_image);

    public static final String ALL_VIDEOS_FOLDER_ID = "-3";
    public static final String ALL_VIDEOS_FOLDER_NAME = SystemUtil.getAppContext()
            .getResources()
            .getString(StringResourceIds.host_image_picker_all_video);

    /**
     * The positions of the virtual rows in AllFolderLoader's result: "all photos and videos" first
     * and "all videos" second.
     */
    public static final int ALL_PHOTOS_AND_VIDEOS_FOLDER_INDEX = 0;

    public static final int ALL_VIDEOS_FOLDER_INDEX = 1;

    public String id;
    public String name;
    public String coverPath;
    public long dateAdded;
    public int count;
    /**
     * Filled through addMediaItem, not by valueOf. It is not written to a Parcel, so a folder that
     * has been through a parcel arrives with an empty list.
     */
    public ArrayList<MediaItem> mediaItems = new ArrayList<>();

    /**
     * The id is taken from BUCKET_ID, which is why the loaders write the virtual id into that
     * column as well. The cover comes from DATA and the count from "count". The date column is not
     * read, so dateAdded stays 0.
     */
    public static MediaFolder valueOf(Cursor cursor) {
        return new MediaFolder(
                cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_ID)),
                cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)),
                cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA)),
                cursor.getInt(cursor.getColumnIndex("count")));
    }

    public void addMediaItem(MediaItem item) {
        mediaItems.add(item);
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by name only, and a folder with an empty name equals nothing. hashCode
        // likewise hashes the name only.
        if (o == null || !(o instanceof MediaFolder) || TextUtils.isEmpty(this.name)) {
            return false;
        }
        MediaFolder folder = (MediaFolder) o;
        return this.name.equals(folder.name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }

    public MediaFolder() {}

    public MediaFolder(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public MediaFolder(String id, String name, String coverPath) {
        this.id = id;
        this.name = name;
        this.coverPath = coverPath;
    }

    public MediaFolder(String id, String name, long dateAdded, String coverPath) {
        this.id = id;
        this.name = name;
        this.dateAdded = dateAdded;
        this.coverPath = coverPath;
    }

    public MediaFolder(String id, String name, String coverPath, int count) {
        this.id = id;
        this.name = name;
        this.coverPath = coverPath;
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares against the virtual id, so a null id returns false rather than throwing.
     */
    public boolean isAll() {
        return ALL_PHOTOS_AND_VIDEOS_FOLDER_ID.equals(this.id);
    }

    public boolean isAllImages() {
        return ALL_IMAGES_FOLDER_ID.equals(this.id);
    }

    public boolean isAllVideos() {
        return ALL_VIDEOS_FOLDER_ID.equals(this.id);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is id, name, dateAdded, coverPath, count. The Parcel constructor must read in
        // the same order.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeLong(this.dateAdded);
        dest.writeString(this.coverPath);
        dest.writeInt(this.count);
    }

    public MediaFolder(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.dateAdded = in.readLong();
        this.coverPath = in.readString();
        this.count = in.readInt();
    }

    public static final Parcelable.Creator<MediaFolder> CREATOR = new Parcelable.Creator<MediaFolder>() {
        @Override
        public MediaFolder createFromParcel(Parcel source) {
            return new MediaFolder(source);
        }

        @Override
        public MediaFolder[] newArray(int size) {
            return new MediaFolder[size];
        }
    };
}
