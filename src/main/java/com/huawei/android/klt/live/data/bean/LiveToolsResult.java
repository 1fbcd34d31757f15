/*
 * Response envelope for the live tools state: quiz, check-in, multi-party chat and bulletin
 * sections, each nested under data.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class LiveToolsResult extends BaseBean {

    public int code;
    public boolean success;
    public String message;
    public Data data;

    /**
     * Any of these sections can be absent from the payload, so callers should null-check each one
     * before reading it.
     */
    public static class Data extends BaseBean {
        public QuizInfo quizInfo;
        public CheckInInfo checkinInfo;
        public MultipartyChatInfo multipartyChatInfo;
        public BulletinInfo bulletinInfo;
    }

    /**
     * Carries a numeric leftTime next to a string endTime; neither is derived from the other in
     * this class.
     */
    public static class QuizInfo extends BaseBean {
        public boolean userAnswerBefore;
        public String id;
        public int leftTime;
        public String endTime;
    }

    public static class CheckInInfo extends BaseBean {
        public boolean checked;
        public String id;
    }

    public static class MultipartyChatInfo extends BaseBean {
        public boolean open;
    }

    public static class BulletinInfo extends BaseBean {
        public String content;
    }
}
