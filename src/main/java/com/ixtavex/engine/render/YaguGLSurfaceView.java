/*
 * A preview view that, when the flag is set, asks for one redraw each time it is attached to a
 * window again, so the last picture shows without waiting for a new frame.
 */
package com.ixtavex.engine.render;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * Camera preview surface of the push engine.
 */
public class YaguGLSurfaceView extends GLSurfaceView {
    private boolean mIsRemoveOrAdd = false;
    /**
     * requestRender needs the render thread that setRenderer creates, so the redraw waits for this
     * flag.
     */
    private boolean mHasRenderer = false;

    public YaguGLSurfaceView(Context context) {
        super(context);
    }

    public YaguGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The view may be taken out of its parent and put back (e.g. when the layout switches); on
     * each return the preview is drawn again at once.
     */
    public void setIsRemoveOrAdd(boolean isRemoveOrAdd) {
        mIsRemoveOrAdd = isRemoveOrAdd;
    }

    @Override
    public void setRenderer(Renderer renderer) {
        super.setRenderer(renderer);
        mHasRenderer = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mIsRemoveOrAdd && mHasRenderer) {
            requestRender();
        }
    }
}
