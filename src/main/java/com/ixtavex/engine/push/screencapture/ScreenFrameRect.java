/*
 * Draws one full-screen textured quad through a swappable texture program. Rotation and flips are
 * baked into the quad's vertex data, and that data can be rebuilt in place. This object owns its
 * program: swapping releases the old one, and `release` can free it.
 */
package com.ixtavex.engine.push.screencapture;

import com.ixtavex.engine.live.lib.Rotation;
import com.ixtavex.engine.push.lib.Drawable2d;
import com.ixtavex.engine.push.lib.GlUtil;

/**
 * Full-screen rectangle drawn with a texture program.
 */
public class ScreenFrameRect {

    private final Drawable2d mRectDrawable;
    private Texture2dProgram mProgram;


    public ScreenFrameRect(Texture2dProgram textureProgram, Rotation rotation, boolean flipHorizontal, boolean flipVertical) {
        // Builds the quad from the full-rectangle prefab, with orientation applied to the vertices
        // rather than to the matrices.
        mRectDrawable = new Drawable2d(Drawable2d.Prefab.FULL_RECTANGLE, rotation, flipHorizontal, flipVertical);
        this.mProgram = textureProgram;
    }

    // 切换渲染函数
    public void changeProgram(Texture2dProgram program) {
        // Releases the previous program before replacing it, so callers must not reuse the old
        // instance; after `release` this would fail on a null program.
        mProgram.release();
        mProgram = program;
    }

    public int createTextureObject() {
        return mProgram.createTextureObject();
    }

    public void drawFrame(int textureId, float[] texMatrix) {
        // Uses the identity matrix for vertex transformation, so only `texMatrix` and the quad's
        // baked rotation or flip affect the output.
        mProgram.draw(GlUtil.IDENTITY_MATRIX, mRectDrawable.getVertexArray(), 0,
                mRectDrawable.getVertexCount(), mRectDrawable.getCoordsPerVertex(),
                mRectDrawable.getVertexStride(), texMatrix, mRectDrawable.getTexCoordArray(),
                textureId, mRectDrawable.getTexCoordStride());
    }

    public Texture2dProgram getProgram() {
        return mProgram;
    }

    /**
     * GL resources are freed only when `doEglCleanup` is true; in both cases the reference is
     * cleared, so draw and texture calls must not follow.
     */
    public void release(boolean doEglCleanup) {
        if (mProgram != null) {
            if (doEglCleanup) {
                mProgram.release();
            }
            mProgram = null;
        }
    }

    // 刷新
    public void updateFrame(Rotation rotation, boolean flipHorizontal, boolean flipVertical) {
        // Rewrites the existing vertex array instead of creating a new quad.
        mRectDrawable.updateVertexArray(rotation, flipHorizontal, flipVertical);
    }
}
