/*
 * An IOException that carries an integer error code and an optional detail message. getMessage
 * tries three sources in turn: the explicit message, then a string resource named "err_" plus the
 * code, then the cause's message. The static helpers resolve that resource by name through the
 * application context. They return an empty string when the code is not positive or when the
 * lookup fails.
 */
package com.huawei.android.klt.core.exception;

import android.content.Context;
import android.text.TextUtils;

import app.common.SystemUtil;
import d.g.a.b.j1.crash2.KltLog;

import java.io.IOException;

/**
 * 基类异常
 */
public class BaseException extends IOException {
    private static final long serialVersionUID = 74724829147047059L;
    public String detailMessage;
    public int errorCode;
    private static final String TAG = "BaseException";

    public BaseException(int mErrorCode) {
        this.errorCode = mErrorCode;
    }

    public static String lookupErrorString(int exceptionCode) {
        String strErrorInfo;
        Context context = SystemUtil.getAppContext();
        try {
            // For code 404 this looks up the string resource err_404 in the app's package.
            // getIdentifier returns 0 when no such resource exists, and getString(0) then throws,
            // which lands in the catch and gives an empty string.
            int errorId = getStringResourceId(context, "err_" + exceptionCode);
            strErrorInfo = context.getString(errorId);
        } catch (Exception e) {
            KltLog.error(TAG, "[method:getStrings] exceptionCode: " + exceptionCode, e);
            strErrorInfo = "";
        }
        return strErrorInfo;
    }

    public static int getStringResourceId(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }

    public static String getExceptionMessage(int errorCode) {
        // A code of zero or below skips the resource lookup and gives an empty message.
        return errorCode > 0 ? lookupErrorString(errorCode) : "";
    }


    /**
     * 构造函数
     *
     * @param message 传入信息
     */
    public BaseException(String message) {
        super(message);
    }

    public String getDetailMessage() {
        return detailMessage;
    }

    public BaseException(int mErrorCode, String message) {
        super(message);
        this.errorCode = mErrorCode;
        this.detailMessage = message;

    }

    public BaseException(int mErrorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = mErrorCode;
        this.detailMessage = message;
    }

    public BaseException(int mErrorCode, Throwable cause) {
        super(cause);
        this.errorCode = mErrorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String getMessage() {
        String msg = super.getMessage();
        // When the constructor message is null or empty, the error code's resource text is used
        // instead. If that is empty too, the cause's message is used, and that can still be null.
        if (TextUtils.isEmpty(msg)) {
            msg = getExceptionMessage(errorCode);
        }
        if (TextUtils.isEmpty(msg)) {
            Throwable tmp = getCause();
            if (tmp != null) {
                msg = tmp.getMessage();
            }
        }
        return msg;
    }
}
