/*
 * Extends MediaItem with a length and its display text, and keeps the two in step by sending every
 * length change through setDuration. Items come from a MediaStore cursor or from a Parcel.
 * writeToParcel and CREATOR must use the same field order. The display text is never written to
 * the Parcel; it is rebuilt from the length when read back.
 */
package com.huawei.android.klt.video.widget.imagepicker.model;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import java.util.Locale;

/**
 * 视频媒体Item：时长（毫秒）及其显示文字（分:秒，满一小时时为 时:分:秒）
 */
public class VideoMediaItem extends MediaItem {
    /**
     * Set the length through setDuration so displayDuration follows it.
     */
    public long duration;
    public String displayDuration;

    public VideoMediaItem() {
    }

    public VideoMediaItem(String mediaId, String folderId, String folderName, String mediaPath, long duration,
                          long mediaSize, long mediaDateAdded, String mediaMimeType) {
        id = mediaId;
        this.folderId = folderId;
        this.folderName = folderName;
        path = mediaPath;
        size = mediaSize;
        dateAdded = mediaDateAdded;
        mimeType = mediaMimeType;
        setDuration(duration);
    }

    public final void setDuration(long duration) {
        this.duration = duration;
        this.displayDuration = formatDuration(duration);
    }

    public static String formatDuration(long durationMs) {
        // Negative lengths count as 0, and milliseconds are cut down to whole seconds. For
        // example, 3,725,999 ms gives 3725 s, which is 1 h 2 min 5 s and shows as "1:02:05";
        // 65,000 ms shows as "01:05".
        long totalSeconds = Math.max(0, durationMs) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        // Hours are not padded, and minutes stay below 60. Under an hour, minutes are padded to
        // two digits.
        if (hours > 0) {
            return String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.ROOT, "%02d:%02d", minutes, seconds);
    }

    @Override
    public int getType() {
        return MediaItem.TYPE_VIDEO;
    }

    /**
     * Fields are filled in order; a column that cannot be read leaves it and the rest at their defaults.
     */
    public static MediaItem valueOf(Cursor cursor) {
        VideoMediaItem item = new VideoMediaItem();
        // The partly filled item is still returned, so a caller may get one with a null path or a
        // zero length.
        try {
            item.id = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));
            item.path = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
            item.size = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE));
            item.mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE));
            item.dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED));
            item.dateTaken = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_TAKEN));
            item.width = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns.WIDTH));
            item.height = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns.HEIGHT));
            // The length is read last, so any earlier failure leaves it at 0 and displayDuration
            // at null.
            item.setDuration(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION)));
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
        // The order here must match createFromParcel exactly; folderId comes before id.
        dest.writeString(this.folderId);
        dest.writeString(this.id);
        dest.writeString(this.folderName);
        dest.writeString(this.path);
        dest.writeString(this.mimeType);
        dest.writeLong(this.dateAdded);
        dest.writeLong(this.dateTaken);
        dest.writeLong(this.size);
        // displayDateTaken is written, but displayDuration is not; the reader rebuilds it from
        // duration.
        dest.writeString(this.displayDateTaken);
        // The boolean travels as one byte, 1 or 0, and is read back as true for any non-zero
        // value.
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeLong(this.duration);
    }

    public static final Parcelable.Creator<VideoMediaItem> CREATOR = new Parcelable.Creator<VideoMediaItem>() {
        @Override
        public VideoMediaItem createFromParcel(Parcel source) {
            VideoMediaItem item = new VideoMediaItem();
            item.folderId = source.readString();
            item.id = source.readString();
            item.folderName = source.readString();
            item.path = source.readString();
            item.mimeType = source.readString();
            item.dateAdded = source.readLong();
            item.dateTaken = source.readLong();
            item.size = source.readLong();
            item.displayDateTaken = source.readString();
            item.selected = source.readByte() != 0;
            item.width = source.readInt();
            item.height = source.readInt();
            // Goes through setDuration rather than plain assignment, so the display text comes
            // back with the length.
            item.setDuration(source.readLong());
            return item;
        }

        @Override
        public VideoMediaItem[] newArray(int size) {
            return new VideoMediaItem[size];
        }
    };
}
