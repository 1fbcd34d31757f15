package com.huawei.android.klt.core.data;

/**
 * Base of the beans the server answers with: a result code and a message beside the data that a
 * subclass declares.
 */
public class BaseResultBean extends BaseBean {
    private static final long serialVersionUID = 1L;

    /**
     * The server's result code: "200" or "000000" on success.
     */
    public String code;

    public String message;

    public boolean isSuccess() {
        return "200".equals(code) || "000000".equals(code);
    }

    public String getMessage() {
        return message;
    }
}
