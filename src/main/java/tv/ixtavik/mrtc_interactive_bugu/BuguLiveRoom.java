/*
 * Value object describing a live room by its activity id, stream key, stream URL and watch URL,
 * all strings, which can be passed between Android components as a Parcelable. The four fields
 * travel through a Parcel in declaration order, and toString prints all four.
 */
package tv.ixtavik.mrtc_interactive_bugu;

import android.os.Parcel;
import android.os.Parcelable;

public class BuguLiveRoom implements Parcelable {
    private String activityId;
    private String streamKey;
    private String streamUrl;
    private String watchUrl;

    /**
     * Stores the arguments as given; null values are allowed and survive parceling.
     */
    public BuguLiveRoom(String activityId, String streamKey, String streamUrl, String watchUrl) {
        this.activityId = activityId;
        this.streamKey = streamKey;
        this.streamUrl = streamUrl;
        this.watchUrl = watchUrl;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getStreamKey() {
        return streamKey;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getWatchUrl() {
        return watchUrl;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setStreamKey(String streamKey) {
        this.streamKey = streamKey;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public void setWatchUrl(String watchUrl) {
        this.watchUrl = watchUrl;
    }

    @Override
    public String toString() {
        // Prints every field, streamKey included, in the form BuguLiveRoom{activityId='a',
        // streamKey='b', ...}.
        return "BuguLiveRoom{" +
                "activityId='" + activityId + '\'' +
                ", streamKey='" + streamKey + '\'' +
                ", streamUrl='" + streamUrl + '\'' +
                ", watchUrl='" + watchUrl + '\'' +
                '}';
    }

    // Parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order activityId, streamKey, streamUrl, watchUrl must match the reads in the Parcel
        // constructor. All four are strings, so a swap would not fail; it would silently exchange
        // the values.
        dest.writeString(this.activityId);
        dest.writeString(this.streamKey);
        dest.writeString(this.streamUrl);
        dest.writeString(this.watchUrl);
    }

    public static final Parcelable.Creator<BuguLiveRoom> CREATOR = new Parcelable.Creator<BuguLiveRoom>() {
        @Override
        public BuguLiveRoom createFromParcel(Parcel in) {
            return new BuguLiveRoom(in);
        }

        @Override
        public BuguLiveRoom[] newArray(int size) {
            return new BuguLiveRoom[size];
        }
    };

    /**
     * Used by CREATOR; reads back the four strings in the order writeToParcel wrote them.
     */
    public BuguLiveRoom(Parcel in) {
        activityId = in.readString();
        streamKey = in.readString();
        streamUrl = in.readString();
        watchUrl = in.readString();
    }
}
