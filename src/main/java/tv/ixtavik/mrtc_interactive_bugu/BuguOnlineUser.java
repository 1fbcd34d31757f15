/*
 * Holds one online participant: a numeric user id, display name, media URL, main and owner flags,
 * and audio and video switches that start enabled. Equality and hashing both depend on the user id
 * alone, so two instances with the same id but different names or flags compare equal. Changing
 * the id with setUserId while the object sits in a hash-based collection leaves it under its old
 * hash bucket.
 */
package tv.ixtavik.mrtc_interactive_bugu;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class BuguOnlineUser implements Serializable {

    private boolean audioEnabled = true;
    private boolean videoEnabled = true;
    private boolean isMain;
    private boolean isOwner;
    private String mrtcUrl;
    private String name;
    private int userId;

    public BuguOnlineUser(int userId, String name, String mrtcUrl, boolean isMain, boolean isOwner) {
        this.userId = userId;
        this.name = name;
        this.mrtcUrl = mrtcUrl;
        this.isMain = isMain;
        this.isOwner = isOwner;
    }

    /**
     * Returns true for the same reference or for any BuguOnlineUser with the same userId. Null and
     * objects of other types give false.
     */
    public boolean equals(@Nullable Object other) {
        boolean result = true;
        if (other == null) {
            result = false;
        } else if (this != other) {
            if (!(other instanceof BuguOnlineUser)) {
                return false;
            }

            if (((BuguOnlineUser)other).getUserId() != this.userId) {
                return false;
            }
        }

        return result;
    }

    public String getMrtcUrl() {
        return this.mrtcUrl;
    }

    public String getName() {
        return this.name;
    }

    public int getUserId() {
        return this.userId;
    }

    public int hashCode() {
        // Hashes the decimal string of the id and adds the constant 527 (17 * 31), so equal ids
        // always give equal hashes, as equals requires; e.g. id 5 gives "5".hashCode() + 527 = 53
        // + 527 = 580.
        return String.valueOf(this.userId).hashCode() + 17 * 31;
    }

    public boolean isAudioEnabled() {
        return this.audioEnabled;
    }

    public boolean isMain() {
        return this.isMain;
    }

    public boolean isOwner() {
        return this.isOwner;
    }

    public boolean isVideoEnabled() {
        return this.videoEnabled;
    }

    public void setAudioEnabled(boolean audioEnabled) {
        this.audioEnabled = audioEnabled;
    }

    public void setMain(boolean isMain) {
        this.isMain = isMain;
    }

    public void setMrtcUrl(String mrtcUrl) {
        this.mrtcUrl = mrtcUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwner(boolean isOwner) {
        this.isOwner = isOwner;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVideoEnabled(boolean videoEnabled) {
        this.videoEnabled = videoEnabled;
    }
}
