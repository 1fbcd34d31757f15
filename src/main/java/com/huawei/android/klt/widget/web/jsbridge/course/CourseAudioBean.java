/*
 * Holds one course audio item and lets it pass between Android components as a Parcelable. The
 * item has ids, URLs, a display name, playback rate, selection, status, position and duration
 * fields, and block and resource ids. writeToParcel, the Parcel constructor and readFromParcel all
 * walk the same fifteen fields in the same order. CREATOR builds new instances through the Parcel
 * constructor.
 */
package com.huawei.android.klt.widget.web.jsbridge.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 课程音频信息bean
 */
public class CourseAudioBean extends BaseBean implements Parcelable {
    /**
     * 音频uuid
     */
    public String audioId;

    /**
     * 音频url
     */
    public String audioUrl;

    /**
     * 卡片图片URL
     */
    public String cardImageUrl;

    /**
     * 显示名称
     */
    public String displayName;

    /**
     * 播放速率
     */
    public float rate;

    /**
     * 是否已经选中
     */
    public boolean selected;

    /**
     * 播放状态
     */
    public int status;

    /**
     * 播放的下标
     */
    public int time;

    /**
     * 播放的URL
     */
    public String url;

    /**
     * 音频播放时间
     **/
    public int duration;

    /**
     * 首次播放的下标
     */
    public int index;

    /**
     * 音频对应的uuid
     */
    public String uuid;

    /**
     * 区块类型
     */
    public String blockType;

    /**
     * 区块id
     */
    public String blockId;

    /**
     * 资源申请id
     */
    public String resourceApplyId;

    @Override
    public int describeContents() {
        // Zero declares that the parcelled form holds no file descriptors.
        return 0;
    }

    /**
     * Refills an existing instance. The reads must follow writeToParcel's order exactly, or values
     * shift into the wrong fields.
     */
    public void readFromParcel(Parcel source) {
        this.audioId = source.readString();
        this.audioUrl = source.readString();
        this.cardImageUrl = source.readString();
        this.displayName = source.readString();
        this.rate = source.readFloat();
        // A boolean travels as one byte, and any non-zero byte reads back as true, which matches
        // the 1 or 0 that writeToParcel writes.
        this.selected = source.readByte() != 0;
        this.status = source.readInt();
        this.time = source.readInt();
        this.url = source.readString();
        this.duration  = source.readInt();
        this.index  = source.readInt();
        this.uuid  = source.readString();
        this.blockType  = source.readString();
        this.blockId  = source.readString();
        this.resourceApplyId  = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel format. A field added or moved here must be added or
        // moved the same way in the Parcel constructor and in readFromParcel.
        dest.writeString(this.audioId);
        dest.writeString(this.audioUrl);
        dest.writeString(this.cardImageUrl);
        dest.writeString(this.displayName);
        dest.writeFloat(this.rate);
        dest.writeByte((byte) (this.selected ? 1 : 0));
        dest.writeInt(this.status);
        dest.writeInt(this.time);
        dest.writeString(this.url);
        dest.writeInt(this.duration);
        dest.writeInt(this.index);
        dest.writeString(this.uuid);
        dest.writeString(this.blockType);
        dest.writeString(this.blockId);
        dest.writeString(this.resourceApplyId);
    }

    /**
     * Leaves every field at its Java default (null, 0 or false) for callers that fill the fields
     * directly.
     */
    public CourseAudioBean() {
    }

    /**
     * Uses the same read sequence as readFromParcel, so CREATOR can build a fully filled instance
     * in one step.
     */
    public CourseAudioBean(Parcel in) {
        this.audioId = in.readString();
        this.audioUrl = in.readString();
        this.cardImageUrl = in.readString();
        this.displayName = in.readString();
        this.rate = in.readFloat();
        this.selected = in.readByte() != 0;
        this.status = in.readInt();
        this.time = in.readInt();
        this.url = in.readString();
        this.duration  = in.readInt();
        this.index  = in.readInt();
        this.uuid  = in.readString();
        this.blockType  = in.readString();
        this.blockId  = in.readString();
        this.resourceApplyId  = in.readString();
    }

    public static final Parcelable.Creator<CourseAudioBean> CREATOR = new Parcelable.Creator<CourseAudioBean>() {
        @Override
        public CourseAudioBean createFromParcel(Parcel source) {
            return new CourseAudioBean(source);
        }

        @Override
        public CourseAudioBean[] newArray(int size) {
            // Supplies typed arrays when a parcel holds several of these beans.
            return new CourseAudioBean[size];
        }
    };
}
