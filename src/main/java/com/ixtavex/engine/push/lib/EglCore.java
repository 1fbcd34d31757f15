/*
 * Sets up an EGL display, a GLES 2 context and one RGBA8888 config in the constructor, then
 * creates window surfaces from that config, binds them to the context and swaps them. Every
 * surface made here uses the stored mEGLConfig, so each one fits the single context.
 * releaseSurface destroys a surface on the stored display, so surfaces are released before
 * release() terminates that display. Setup failures and EGL errors are turned into
 * RuntimeException.
 */
package com.ixtavex.engine.push.lib;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.util.Log;
import android.view.Surface;

/**
 * EGL display, context and config (GLES 2), optionally sharing another context; FLAG_RECORDABLE
 * asks for a config a video encoder's input surface accepts.
 */
public final class EglCore {
    private static final String TAG = "EglCore";

    /** The surface will be an encoder's input surface. */
    public static final int FLAG_RECORDABLE = 0x01;
    private static final int EGL_RECORDABLE_ANDROID = 0x3142;

    private EGLDisplay mEGLDisplay = EGL14.EGL_NO_DISPLAY;
    private EGLContext mEGLContext = EGL14.EGL_NO_CONTEXT;
    private EGLConfig mEGLConfig = null;

    public EglCore(EGLContext sharedContext, int flags) {
        if (mEGLDisplay != EGL14.EGL_NO_DISPLAY) {
            throw new RuntimeException("EGL already set up");
        }
        // A null shared context becomes EGL_NO_CONTEXT, giving a context that shares no objects;
        // passing another context lets textures created there be sampled here.
        if (sharedContext == null) {
            sharedContext = EGL14.EGL_NO_CONTEXT;
        }
        mEGLDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (mEGLDisplay == EGL14.EGL_NO_DISPLAY) {
            throw new RuntimeException("unable to get EGL14 display");
        }
        // eglInitialize writes the major version to index 0 and the minor to index 1; the values
        // are only kept locally.
        int[] version = new int[2];
        if (!EGL14.eglInitialize(mEGLDisplay, version, 0, version, 1)) {
            mEGLDisplay = null;
            throw new RuntimeException("unable to initialize EGL14");
        }
        // The list ends with a spare EGL_NONE, 0 pair before the final EGL_NONE, so the recordable
        // attribute can be written in place without resizing the array.
        int[] attribList = {
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_NONE, 0,
                EGL14.EGL_NONE
        };
        if ((flags & FLAG_RECORDABLE) != 0) {
            // The list has 13 entries, so indexes 10 and 11 become EGL_RECORDABLE_ANDROID, 1 while
            // index 12 still terminates the list.
            attribList[attribList.length - 3] = EGL_RECORDABLE_ANDROID;
            attribList[attribList.length - 2] = 1;
        }
        // Only one config is asked for, and the first match is the one used.
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        if (!EGL14.eglChooseConfig(mEGLDisplay, attribList, 0, configs, 0, configs.length, numConfigs, 0)) {
            throw new RuntimeException("unable to find RGB8888 / 2 EGLConfig");
        }
        mEGLConfig = configs[0];
        // Requests client version 2 to match the EGL_OPENGL_ES2_BIT the config was chosen with.
        int[] contextAttribs = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
        mEGLContext = EGL14.eglCreateContext(mEGLDisplay, mEGLConfig, sharedContext, contextAttribs, 0);
        checkEglError("eglCreateContext");
    }

    /** Releases the context and display; the object cannot be used afterwards. */
    public void release() {
        if (mEGLDisplay != EGL14.EGL_NO_DISPLAY) {
            // The context is unbound before it is destroyed; eglReleaseThread then frees this
            // thread's EGL state before the display is terminated.
            EGL14.eglMakeCurrent(mEGLDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroyContext(mEGLDisplay, mEGLContext);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(mEGLDisplay);
        }
        // The fields are reset outside the guard, so a second call skips every EGL call.
        mEGLDisplay = EGL14.EGL_NO_DISPLAY;
        mEGLContext = EGL14.EGL_NO_CONTEXT;
        mEGLConfig = null;
    }

    public void releaseSurface(EGLSurface eglSurface) {
        EGL14.eglDestroySurface(mEGLDisplay, eglSurface);
    }

    public EGLSurface createWindowSurface(Object surface) {
        // EGL takes a Surface or a SurfaceTexture as a native window; any other object is rejected
        // before it reaches EGL.
        if (!(surface instanceof Surface) && !(surface instanceof android.graphics.SurfaceTexture)) {
            throw new RuntimeException("invalid surface: " + surface);
        }
        int[] surfaceAttribs = {EGL14.EGL_NONE};
        EGLSurface eglSurface = EGL14.eglCreateWindowSurface(mEGLDisplay, mEGLConfig, surface, surfaceAttribs, 0);
        checkEglError("eglCreateWindowSurface");
        if (eglSurface == null) {
            throw new RuntimeException("surface was null");
        }
        return eglSurface;
    }

    public void makeCurrent(EGLSurface eglSurface) {
        // The same surface is bound for both drawing and reading.
        if (!EGL14.eglMakeCurrent(mEGLDisplay, eglSurface, eglSurface, mEGLContext)) {
            throw new RuntimeException("eglMakeCurrent failed");
        }
    }

    public boolean swapBuffers(EGLSurface eglSurface) {
        // Failure is returned as false instead of thrown, so the caller decides how to handle it.
        return EGL14.eglSwapBuffers(mEGLDisplay, eglSurface);
    }

    /** Time stamp (nanoseconds) the encoder gives the next frame swapped to the surface. */
    public void setPresentationTime(EGLSurface eglSurface, long nsecs) {
        EGLExt.eglPresentationTimeANDROID(mEGLDisplay, eglSurface, nsecs);
    }

    private void checkEglError(String msg) {
        // eglGetError returns and clears the last error of this thread, so it has to run right
        // after the call being checked.
        int error = EGL14.eglGetError();
        if (error != EGL14.EGL_SUCCESS) {
            Log.e(TAG, msg + ": EGL error: 0x" + Integer.toHexString(error));
            throw new RuntimeException(msg + ": EGL error: 0x" + Integer.toHexString(error));
        }
    }
}
