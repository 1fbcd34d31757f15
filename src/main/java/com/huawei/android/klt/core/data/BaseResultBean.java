/*
 * Holds the server's string result code and message, and tests that code against the fixed values
 * the app treats as success or as particular SMS verification outcomes.
 */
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
        // Calling equals on the constant makes a null code a plain false rather than an exception.
        return "200".equals(code) || "000000".equals(code);
    }

    /**
     * A request for a new SMS verification code was refused because the code sent earlier to the
     * same number is still valid ("030033"): the user enters that code.
     */
    public boolean isSmsCodeValid() {
        return "030033".equals(code);
    }

    /**
     * The SMS verification code given is wrong ("030032") or has expired ("030035").
     */
    public boolean isSmsCodeFail() {
        return "030032".equals(code) || "030035".equals(code);
    }

    public String getMessage() {
        return message;
    }
}
