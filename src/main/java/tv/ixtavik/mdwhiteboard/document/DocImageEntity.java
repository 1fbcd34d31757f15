/*
 * Holds one page image of a document, as an index and a url, as filled by
 * DocHelper.getDocImageList, and lets it cross a Parcel.
 */
package tv.ixtavik.mdwhiteboard.document;

import android.os.Parcel;
import android.os.Parcelable;

public class DocImageEntity implements Parcelable {
    /**
     * 序号
     */
    private int index;
    /**
     * 图片地址
     */
    private String url;

    public int getIndex() {
        return index;
    }

    public String getUrl() {
        return url;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Writes index and then url; the Parcel constructor and readFromParcel must read the fields in
     * this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeString(url);
    }

    public DocImageEntity() {
    }

    public DocImageEntity(Parcel in) {
        index = in.readInt();
        url = in.readString();
    }

    /**
     * Parcelable needs this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<DocImageEntity> CREATOR = new Creator<DocImageEntity>() {
        @Override
        public DocImageEntity createFromParcel(Parcel in) {
            return new DocImageEntity(in);
        }

        @Override
        public DocImageEntity[] newArray(int size) {
            return new DocImageEntity[size];
        }
    };

    public void readFromParcel(Parcel in) {
        index = in.readInt();
        url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
