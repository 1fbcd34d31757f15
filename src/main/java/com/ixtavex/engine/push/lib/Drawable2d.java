/*
 * Builds a fixed full-screen quad in clip space (−1 to 1) as a direct float buffer and pairs it
 * with texture coordinates that TextureRotationUtil picks for a rotation and flips. The vertex
 * buffer is made once in the constructor; updateVertexArray replaces only the texture-coordinate
 * buffer with a new object, so a caller holding an earlier getTexCoordArray() result must fetch it
 * again. The getters supply the strides and component count a draw call needs alongside the two
 * buffers.
 */
package com.ixtavex.engine.push.lib;

import com.ixtavex.engine.live.lib.Rotation;
import com.ixtavex.engine.live.lib.TextureRotationUtil;

import java.nio.FloatBuffer;

/**
 * A full-frame rectangle (triangle strip) with texture coordinates for a rotation and flips.
 */
public class Drawable2d {
    private static final int SIZEOF_FLOAT = 4;
    private static final int COORDS_PER_VERTEX = 2;
    /**
     * Two floats of 4 bytes each, so consecutive texture coordinates start 8 bytes apart.
     */
    private static final int TEXCOORD_STRIDE = 2 * SIZEOF_FLOAT;
    private static final int VERTEXTURE_STRIDE = COORDS_PER_VERTEX * SIZEOF_FLOAT;

    /**
     * The order bottom-left, bottom-right, top-left, top-right lets a 4-vertex triangle strip
     * cover the whole viewport with two triangles.
     */
    private static final float[] FULL_RECTANGLE_COORDS = {
            -1.0f, -1.0f,   // 0 bottom left
            1.0f, -1.0f,    // 1 bottom right
            -1.0f, 1.0f,    // 2 top left
            1.0f, 1.0f,     // 3 top right
    };

    public enum Prefab {
        FULL_RECTANGLE
    }

    private final FloatBuffer mVertexArray;
    private FloatBuffer mTexCoordArray;
    private final int mVertexCount;

    public Drawable2d(Prefab shape, Rotation rotation, boolean flipHorizontal, boolean flipVertical) {
        mVertexArray = GlUtil.createFloatBuffer(FULL_RECTANGLE_COORDS);
        // 8 floats / 2 per vertex = 4 vertices.
        mVertexCount = FULL_RECTANGLE_COORDS.length / COORDS_PER_VERTEX;
        updateVertexArray(rotation, flipHorizontal, flipVertical);
    }

    /** Texture coordinates for the new rotation and flips; the vertices stay. */
    public void updateVertexArray(Rotation rotation, boolean flipHorizontal, boolean flipVertical) {
        mTexCoordArray = GlUtil.createFloatBuffer(
                TextureRotationUtil.getRotation(rotation, flipHorizontal, flipVertical));
    }

    public FloatBuffer getVertexArray() {
        return mVertexArray;
    }

    public FloatBuffer getTexCoordArray() {
        return mTexCoordArray;
    }

    public int getVertexCount() {
        return mVertexCount;
    }

    public int getVertexStride() {
        return VERTEXTURE_STRIDE;
    }

    public int getTexCoordStride() {
        return TEXCOORD_STRIDE;
    }

    public int getCoordsPerVertex() {
        return COORDS_PER_VERTEX;
    }
}
