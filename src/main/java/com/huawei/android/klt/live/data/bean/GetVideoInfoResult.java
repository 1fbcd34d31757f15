/*
 * Replay video info: errcode and msg give the status, and result holds the video's metadata, play
 * variants by resolution, playback messages and a key frame description. Content reads a playback
 * message's JSON content string into document fields.
 */
package com.huawei.android.klt.live.data.bean;

import android.text.TextUtils;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 点播的回放
 *
 */
public class GetVideoInfoResult extends BaseBean {

    public static class Board extends BaseBean {
        public String board_id;
        public String r_token;
    }

    /**
     * 回放消息的原来的结构
     */
    public static class Content extends BaseBean {
        public String docid;
        public String url;
        public String doc_index;
        public String board_operation_time;
        public String type;

        /**
         * Leaves every field null.
         */
        public Content() {
        }

        /**
         * Null or empty input leaves every field null. A key missing from the JSON becomes ""
         * through optString. Malformed JSON is caught, so the fields stay null and no exception
         * reaches the caller.
         */
        public Content(String contentJson) {
            if (!TextUtils.isEmpty(contentJson)) {
                try {
                    JSONObject contentMsg = new JSONObject(contentJson);
                    docid = contentMsg.optString("docid");
                    url = contentMsg.optString("url");
                    doc_index = contentMsg.optString("doc_index");
                    board_operation_time = contentMsg.optString("board_operation_time");
                    type = contentMsg.optString("type");
                } catch (Exception e) {

                }
            }

        }

    }

    /**
     * One playable rendition of the video: a status, resolution and url with its ids.
     */
    public static class Play extends BaseBean {
        public int status;
        public String resolution;
        public String url;
        public int videoid;
        public int id;
    }

    public static class PlayBackMessage extends BaseBean {
        public int offset;
        public String content;
        public String title;
        public int id;
    }

    public static class KeyFrameDesc extends BaseBean {
        public int offset;
        public String content;
        public int id;
    }

    /**
     * Video metadata: source, duration, size, name, thumbnail, start and end times, watch count,
     * hub and act ids.
     */
    public static class Result extends BaseBean {
        public int import_doc_kfd;
        public String sourcefrom;
        public long duration;
        public String create_at;
        public int status;
        public long size;
        public String name;
        public int id;
        public String thumburl;

        public List<PlayBackMessage> play_back_messages;
        public KeyFrameDesc key_frame_desc;
        public long start_at;
        public int hubuser_id;
        public String url;
        public List<Play> playset;
        public int watch_times;
        public long end_at;
        public int hub_id;
        public int act_id;
    }

    public int errcode;
    public String msg;
    public Result result;
}
