/*
 * Defines integer error codes for document operations, running from -1111 to -1120. Each operation
 * (create, get, get image, update, delete) has a DATA_FAIL code followed by a REQUEST_FAIL code
 * one lower.
 */
package tv.ixtavik.mdwhiteboard.document;

/**
 * 功能说明：文档错误码
 */
public class DocError {
    /**
     * The codes are distinct compile-time constants, so they can serve as switch case labels when
     * handling document errors.
     */
    public static final int DOC_CREATE_DATA_FAIL = -1111;
    public static final int DOC_CREATE_REQUEST_FAIL = -1112;
    public static final int DOC_GET_DATA_FAIL = -1113;
    public static final int DOC_GET_REQUEST_FAIL = -1114;
    public static final int DOC_GET_IMAGE_DATA_FAIL = -1115;
    public static final int DOC_GET_IMAGE_REQUEST_FAIL = -1116;
    public static final int DOC_UPDATE_DATA_FAIL = -1117;
    public static final int DOC_UPDATE_REQUEST_FAIL = -1118;
    public static final int DOC_DELETE_DATA_FAIL = -1119;
    public static final int DOC_DELETE_REQUEST_FAIL = -1120;
}
