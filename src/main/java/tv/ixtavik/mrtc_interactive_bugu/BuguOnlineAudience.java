/*
 * Value object for one online audience member: an int uid plus username, nickname, avatar, device
 * type and device strings, with getters, setters and Parcelable support. The six fields are
 * written to and read from a Parcel in the same fixed order, which is what lets CREATOR rebuild
 * the object.
 */
package tv.ixtavik.mrtc_interactive_bugu;

import android.os.Parcel;
import android.os.Parcelable;

public class BuguOnlineAudience implements Parcelable {
    private int uid;
    private String username;
    private String nickname;
    private String avatar;
    private String deviceType;
    private String device;

    /**
     * There is no no-argument constructor; every field is set here or read from a Parcel.
     */
    public BuguOnlineAudience(int uid, String username, String nickname, String avatar, String deviceType, String device) {
        this.uid = uid;
        this.username = username;
        this.nickname = nickname;
        this.avatar = avatar;
        this.deviceType = deviceType;
        this.device = device;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDevice() {
        return device;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getNickname() {
        return nickname;
    }

    public int getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    // Parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is int uid, then five strings. Because the string fields share a type,
        // reordering only one side would hand values to the wrong fields without any error.
        dest.writeInt(this.uid);
        dest.writeString(this.username);
        dest.writeString(this.nickname);
        dest.writeString(this.avatar);
        dest.writeString(this.deviceType);
        dest.writeString(this.device);
    }

    /**
     * Lets Android rebuild instances and typed arrays from a Parcel.
     */
    public static final Parcelable.Creator<BuguOnlineAudience> CREATOR = new Parcelable.Creator<BuguOnlineAudience>() {
        @Override
        public BuguOnlineAudience createFromParcel(Parcel in) {
            return new BuguOnlineAudience(in);
        }

        @Override
        public BuguOnlineAudience[] newArray(int size) {
            return new BuguOnlineAudience[size];
        }
    };

    /**
     * Mirrors writeToParcel read for read; a null string written there comes back as null here.
     */
    public BuguOnlineAudience(Parcel in) {
        uid = in.readInt();
        username = in.readString();
        nickname = in.readString();
        avatar = in.readString();
        deviceType = in.readString();
        device = in.readString();
    }
}
