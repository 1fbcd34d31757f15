package com.ixtavex.engine.utils;

/**
 * 引擎使用期限的校验：结论由引擎厂商的校验服务给出，经监听者送达。该服务在此不可达，不会送出结论，
 * 也不会替它给出结论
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
    }

    public interface VerificationListener {
        void onValid(boolean isValid);
    }
}
