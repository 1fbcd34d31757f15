/*
 * Data holder for one applying user: an int uid, name, avatar and watch URL strings, and an int
 * apply time, with getters, setters and Android Parcelable support. writeToParcel and the Parcel
 * constructor must handle the five fields in the same order and types, so that CREATOR can rebuild
 * an equal object on the receiving side.
 */
package tv.ixtavik.mrtc_interactive_bugu;

import android.os.Parcel;
import android.os.Parcelable;

public class BuguApplyUser implements Parcelable {
    private int hub_uid;
    private String hub_uname;
    private String hub_avatar;
    private String watch_url;
    private int apply_time;

    public int getApply_time() {
        return apply_time;
    }

    public String getHub_avatar() {
        return hub_avatar;
    }

    public int getHub_uid() {
        return hub_uid;
    }

    public String getHub_uname() {
        return hub_uname;
    }

    public String getWatch_url() {
        return watch_url;
    }


    public void setApply_time(int apply_time) {
        this.apply_time = apply_time;
    }

    public void setHub_avatar(String hub_avatar) {
        this.hub_avatar = hub_avatar;
    }

    public void setHub_uid(int hub_uid) {
        this.hub_uid = hub_uid;
    }

    public void setHub_uname(String hub_uname) {
        this.hub_uname = hub_uname;
    }

    public void setWatch_url(String watch_url) {
        this.watch_url = watch_url;
    }

    // Parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire order: int uid, three strings, then int apply_time; a new field
        // has to be added at the same position in the Parcel constructor.
        dest.writeInt(this.hub_uid);
        dest.writeString(this.hub_uname);
        dest.writeString(this.hub_avatar);
        dest.writeString(this.watch_url);
        dest.writeInt(this.apply_time);
    }

    public static final Parcelable.Creator<BuguApplyUser> CREATOR = new Parcelable.Creator<BuguApplyUser>() {
        @Override
        public BuguApplyUser createFromParcel(Parcel in) {
            return new BuguApplyUser(in);
        }

        @Override
        public BuguApplyUser[] newArray(int size) {
            return new BuguApplyUser[size];
        }
    };

    /**
     * Leaves both ints at 0 and the three strings null; a null string written with writeString
     * comes back as null from readString.
     */
    public BuguApplyUser() {
    }

    public BuguApplyUser(int hub_uid,
                         String hub_uname,
                         String hub_avatar,
                         String watch_url,
                         int apply_time
    ) {
        this.hub_uid = hub_uid;
        this.hub_uname = hub_uname;
        this.hub_avatar = hub_avatar;
        this.watch_url = watch_url;
        this.apply_time = apply_time;
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a mismatch would shift every
     * later field.
     */
    public BuguApplyUser(Parcel in) {
        hub_uid = in.readInt();
        hub_uname = in.readString();
        hub_avatar = in.readString();
        watch_url = in.readString();
        apply_time = in.readInt();
    }
}
