/*
 * A process-wide singleton. For a non-null listener, setVerificationListener stores it and posts
 * onValid(false) to the main looper, so the answer arrives later on the main thread and never
 * inside the setter. Passing null only clears the stored listener.
 */
package com.ixtavex.engine.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 引擎使用期限的校验：结论由引擎厂商的校验服务给出，经监听者送达。该服务在此不可达，校验不能通过，
 * 所以每个监听者都收到拒绝
 */
public class Verification {
    private static final Verification INSTANCE = new Verification();

    private volatile VerificationListener mListener;

    private Verification() {
    }

    public static Verification getInstance() {
        return INSTANCE;
    }

    public void setVerificationListener(VerificationListener listener) {
        mListener = listener;
        if (listener != null) {
            // 结论异步送达，和厂商服务一样：已开始的推流随之停止
            new Handler(Looper.getMainLooper()).post(() -> listener.onValid(false));
        }
    }

    public interface VerificationListener {
        void onValid(boolean isValid);
    }
}
