/*
 * Carries a document's metadata between Android components through a Parcel. writeToParcel writes
 * id, createTime, updateTime, storageId, status, access, title, uploaderName and pageCount in that
 * order. The Parcel constructor and readFromParcel read them back in the same order, and CREATOR
 * lets the platform rebuild single instances and arrays. toString gives a readable dump of every
 * field.
 */
package tv.ixtavik.mdwhiteboard.document;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能说明：文档信息
 */
public class DocEntity implements Parcelable {
    private String id;
    private String createTime;
    private String updateTime;
    private String storageId;
    private int status;
    private String access;
    private String title;
    private String uploaderName;
    private int pageCount;

    public DocEntity() {
    }

    /**
     * A Parcel carries no field names, only order. Swapping two readString calls silently swaps
     * their values, and reading an int where a string was written misaligns every field after it.
     */
    public DocEntity(Parcel in) {
        this.id = in.readString();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.storageId = in.readString();
        this.status = in.readInt();
        this.access = in.readString();
        this.title = in.readString();
        this.uploaderName = in.readString();
        this.pageCount = in.readInt();
    }

    /**
     * Parcelable requires a public static field named CREATOR; the platform locates it by that
     * name to unparcel this class.
     */
    public static final Creator<DocEntity> CREATOR = new Creator<DocEntity>() {
        @Override
        public DocEntity createFromParcel(Parcel in) {
            return new DocEntity(in);
        }

        @Override
        public DocEntity[] newArray(int size) {
            // The returned array holds only nulls; the platform fills it.
            return new DocEntity[size];
        }
    };

    public String getAccess() {
        return access;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getStatus() {
        return status;
    }

    public String getStorageId() {
        return storageId;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUploaderName() {
        return uploaderName;
    }

    /**
     * 序列化：从Parcel容器中读取值，注意顺序，跟write方法保持一致。
     */
    public void readFromParcel(Parcel parcel) {
        // Refills an existing instance instead of creating one. It repeats the constructor's
        // sequence, so any new field must be added here, in the constructor and in writeToParcel
        // at the same position.
        this.id = parcel.readString();
        this.createTime = parcel.readString();
        this.updateTime = parcel.readString();
        this.storageId = parcel.readString();
        this.status = parcel.readInt();
        this.access = parcel.readString();
        this.title = parcel.readString();
        this.uploaderName = parcel.readString();
        this.pageCount = parcel.readInt();
    }

    public void setAccess(String access) {
        this.access = access;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStorageId(String storageId) {
        this.storageId = storageId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUploaderName(String uploaderName) {
        this.uploaderName = uploaderName;
    }

    @Override
    public String toString() {
        return "DocEntity{" +
                "id='" + id + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", storageId='" + storageId + '\'' +
                ", status=" + status +
                ", access='" + access + '\'' +
                ", title='" + title + '\'' +
                ", uploaderName='" + uploaderName + '\'' +
                ", pageCount='" + pageCount + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcelled contents include no file descriptors.
        return 0;
    }

    /**
     * 序列化：写入Parcel容器，顺序与读取保持一致。
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument i does not change what is written; the same nine values go out every
        // time.
        parcel.writeString(this.id);
        parcel.writeString(this.createTime);
        parcel.writeString(this.updateTime);
        parcel.writeString(this.storageId);
        parcel.writeInt(this.status);
        parcel.writeString(this.access);
        parcel.writeString(this.title);
        parcel.writeString(this.uploaderName);
        parcel.writeInt(this.pageCount);
    }

}
