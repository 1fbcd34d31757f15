/*
 * Wraps one EGL window surface that the given EglCore creates over an Android Surface, and
 * forwards makeCurrent, swapBuffers and presentation time to that core with this surface. The
 * EglCore has to outlive this object, since release() destroys the EGL surface through it.
 */
package com.ixtavex.engine.push.lib;

import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.view.Surface;

/**
 * EGL window surface over an android Surface (here the encoder's input surface).
 */
public class WindowSurface {
    private final EglCore mEglCore;
    private EGLSurface mEGLSurface = EGL14.EGL_NO_SURFACE;
    private Surface mSurface;
    private final boolean mReleaseSurface;

    /**
     * @param releaseSurface when true, release() also releases the Surface
     */
    public WindowSurface(EglCore eglCore, Surface surface, boolean releaseSurface) {
        mEglCore = eglCore;
        mEGLSurface = eglCore.createWindowSurface(surface);
        mSurface = surface;
        mReleaseSurface = releaseSurface;
    }

    public void makeCurrent() {
        mEglCore.makeCurrent(mEGLSurface);
    }

    public boolean swapBuffers() {
        return mEglCore.swapBuffers(mEGLSurface);
    }

    public void setPresentationTime(long nsecs) {
        mEglCore.setPresentationTime(mEGLSurface, nsecs);
    }

    public void release() {
        mEglCore.releaseSurface(mEGLSurface);
        // Reset so that any later call passes EGL_NO_SURFACE rather than the handle just
        // destroyed.
        mEGLSurface = EGL14.EGL_NO_SURFACE;
        if (mSurface != null) {
            // With releaseSurface false, the Surface is left to its owner; in both cases this
            // object drops its reference.
            if (mReleaseSurface) {
                mSurface.release();
            }
            mSurface = null;
        }
    }
}
