/*
 * Builds the relative addresses that ExamApi passes through @Url. They have no leading slash, so
 * Retrofit resolves them against the path of its base address. Text values go through Uri.encode,
 * so an & or / inside an id can't split a path part or a query parameter. Numbers are joined in as
 * they are.
 */
package common.shared.app.base.exam;

import android.net.Uri;

/**
 * Addresses of the exam service, relative to the platform's address.
 */
public final class ExamUrls {
    /**
     * Prefix of nearly every exam address; the upload and submit-answer addresses don't use it.
     */
    private static final String EXAM = "api/exam/v1/";

    private ExamUrls() {
    }

    /** The exam's id goes after it. */
    public static String getDetailPageUrl() {
        return EXAM + "exam/detail/";
    }

    public static String getExamResultsUrl(int pageNum, int pageSize) {
        // getExamResultsUrl(1, 20) gives "api/exam/v1/answer/records?pageNum=1&pageSize=20".
        return EXAM + "answer/records?pageNum=" + pageNum + "&pageSize=" + pageSize;
    }

    public static String getBeginExamUrl() {
        return EXAM + "answer/begin";
    }

    public static String getContinueExamUrl() {
        return EXAM + "answer/continue";
    }

    public static String getProgrammingResultUrl(String projectId, String submitAnswerId, String syncCode) {
        return EXAM + "programming/result?projectId=" + Uri.encode(projectId) + "&submitAnswerId="
            + Uri.encode(submitAnswerId) + "&syncCode=" + Uri.encode(syncCode);
    }

    public static String getAnswerDetailsUrl(String examAnswerId) {
        return EXAM + "answer/detail/" + Uri.encode(examAnswerId);
    }

    /** Where a file of the service (biz) is to be put, named after its path's last part. */
    public static String getUploadUrl(String biz, String filePath) {
        // The file name is the text after the last '/': "/sdcard/exam/a.jpg" gives "a.jpg". A path
        // without '/' is used whole, because lastIndexOf gives -1 and substring starts at 0.
        // filePath must not be null.
        return "api/file/v1/upload/url?biz=" + Uri.encode(biz) + "&fileName="
            + Uri.encode(filePath.substring(filePath.lastIndexOf('/') + 1));
    }

    public static String getSubmitAnswerUrl() {
        return "api/useranswer/v1/answer";
    }

    public static String getSwitchScreenCommitUrl() {
        return EXAM + "answer/switch-screen";
    }

    public static String getCutScreenUrl(String sessionId, String subjectId) {
        return EXAM + "answer/cut-screen?sessionId=" + Uri.encode(sessionId) + "&subjectId=" + Uri.encode(subjectId);
    }

    public static String getExamListUrl() {
        return EXAM + "exam/list";
    }

    public static String getExamResultUrl(String sessionId) {
        return EXAM + "answer/result/" + Uri.encode(sessionId);
    }

    public static String getSelectDirectionUrl() {
        return EXAM + "answer/direction";
    }
}
