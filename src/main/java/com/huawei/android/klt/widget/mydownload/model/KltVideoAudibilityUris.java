/*
 * Holds one media address per playback clarity level plus a default, converts between a clarity
 * index (0 faster, 1 smooth, 2 standard, 3 high) and its address, and is passed between Android
 * components as a Parcelable. getAudibility builds on matchAudibility(int), which already
 * substitutes defaultUri for an empty level. matchAudibility(String) maps an address back to its
 * index. The public fields are set by the constructors or by the chaining add methods.
 */
package com.huawei.android.klt.widget.mydownload.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.StringUtils;

/**
 * 影音化各清晰度资源地址
 */
public class KltVideoAudibilityUris implements Parcelable {

    public String defaultUri;
    public String fasterUri;
    public String smoothUri;
    public String standardUri;
    public String highUri;

    public KltVideoAudibilityUris() {

    }

    public KltVideoAudibilityUris(String defaultUri, String fasterUri, String smoothUri, String standardUri, String highUri) {
        this.defaultUri = defaultUri;
        this.fasterUri = fasterUri;
        this.smoothUri = smoothUri;
        this.standardUri = standardUri;
        this.highUri = highUri;
    }

    /**
     * 根据影音化清晰度获取影音化资源
     *
     * @param clear 0 faster 1 smooth 2 standard 3 high
     * @return Uri
     */
    public String getAudibility(int clear) {
        /*
         * 该清晰度无资源时，依次回退到低一级清晰度
         */
        if (clear == 0) {
            // Index 0 ends the descent and returns whatever level 0 resolves to, even if that is
            // empty.
            return matchAudibility(clear);
        } else {
            // matchAudibility(int) already falls back to defaultUri, so stepping down only happens
            // when defaultUri is empty too. With clear 3, an empty highUri and defaultUri "d", the
            // result is "d"; with both empty, standardUri is tried next. An index above 3 resolves
            // to defaultUri and, if that is empty, counts down until it reaches 3.
            if (StringUtils.isEmpty(matchAudibility(clear))) {
                return getAudibility(clear - 1);
            }
            return matchAudibility(clear);
        }
    }

    /**
     * 根据音频uri匹配清晰度，未匹配时返回0
     *
     * @param uri 音频uri
     * @return 清晰度
     */
    public int matchAudibility(String uri) {
        // Comparison starts from the highest level, so an address shared by several levels maps to
        // the highest of them; uri must be non-null, since equals is called on it.
        if (uri.equals(highUri)) {
            return 3;
        } else if (uri.equals(standardUri)) {
            return 2;
        } else if (uri.equals(smoothUri)) {
            return 1;
        } else if (uri.equals(fasterUri)) {
            return 0;
        } else if (StringUtils.isEmpty(uri)) {
            return 0;
        }
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor, because values are
        // read back by position only.
        dest.writeString(this.defaultUri);
        dest.writeString(this.fasterUri);
        dest.writeString(this.smoothUri);
        dest.writeString(this.standardUri);
        dest.writeString(this.highUri);
    }

    public KltVideoAudibilityUris(Parcel in) {
        this.defaultUri = in.readString();
        this.fasterUri = in.readString();
        this.smoothUri = in.readString();
        this.standardUri = in.readString();
        this.highUri = in.readString();
    }

    public static final Parcelable.Creator<KltVideoAudibilityUris> CREATOR = new Parcelable.Creator<KltVideoAudibilityUris>() {
        @Override
        public KltVideoAudibilityUris createFromParcel(Parcel source) {
            return new KltVideoAudibilityUris(source);
        }

        @Override
        public KltVideoAudibilityUris[] newArray(int size) {
            return new KltVideoAudibilityUris[size];
        }
    };


    /**
     * 影音化标识
     *
     * @param clear 0 faster 1 smooth 2 standard 3 high
     * @return Uri
     */
    public String matchAudibility(int clear) {
        // Starting from defaultUri means an index outside 0 to 3 returns defaultUri.
        String audibilityuri = this.defaultUri;
        if (0 == clear)
            audibilityuri = this.fasterUri;

        if (1 == clear)
            audibilityuri = this.smoothUri;

        if (2 == clear)
            audibilityuri = this.standardUri;

        if (3 == clear)
            audibilityuri = this.highUri;

        return StringUtils.isEmpty(audibilityuri) ? this.defaultUri : audibilityuri;
    }

    /**
     * Each add method assigns one field and returns this, so calls can be chained after the
     * no-argument constructor.
     */
    public KltVideoAudibilityUris addDefault(String defaultUri) {
        this.defaultUri = defaultUri;
        return this;
    }

    public KltVideoAudibilityUris addFaster(String fasterUri) {
        this.fasterUri = fasterUri;
        return this;
    }

    public KltVideoAudibilityUris addStandard(String standardUri) {
        this.standardUri = standardUri;
        return this;
    }

    public KltVideoAudibilityUris addSmooth(String smoothUri) {
        this.smoothUri = smoothUri;
        return this;
    }

    public KltVideoAudibilityUris addHigh(String highUri) {
        this.highUri = highUri;
        return this;
    }

}
