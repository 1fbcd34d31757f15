/*
 * Runs a camera frame through a chain of OpenGL ES 2.0 passes into offscreen framebuffers and
 * draws the combined result to the screen. onOutputSizeChanged creates five render targets sized
 * from the output, onInit builds three extra programs and two 256x1 lookup textures, and onDraw
 * runs the passes in a fixed order. The order is: copy the input into a target whose long side is
 * 800, shrink it to a long side of 500, filter it along x then y with one-texel offsets, combine
 * the results with the base program, and draw that to the default framebuffer. Each pass reads a
 * texture the previous pass wrote, found by its index in the shared arrays. The brightness, red
 * and strength setters only store values, and drawWhite uploads them on every frame.
 */
package com.ixtavex.engine.live.lib;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.ixtavex.engine.push.BaseEngine;
import com.ixtavex.engine.render.YaguImageRenderer;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Extends YaguImageFilter, whose base program (built from NATUREBEAUTY_FRAGMENT_SHADER) does the
 * combining pass; this class adds the resize, filter and output passes around it.
 */
public class YaguImageContrastFilter extends YaguImageFilter {
    /**
     * Fragment shader sources come from the native engine by numeric id when the class loads.
     * FILTER_FRAGMENT_SHADER drives the shrink and output passes, and GAUSS_FRAGMENT_SHADER drives
     * both one-axis passes.
     */
    public static final String FILTER_FRAGMENT_SHADER = BaseEngine.native_getImage(65540);
    public static final String NATUREBEAUTY_FRAGMENT_SHADER = BaseEngine.native_getImage(65541);
    public static final String GAUSS_FRAGMENT_SHADER = BaseEngine.native_getImage(65542);
    /**
     * Uploaded unchanged as the first 256x1 lookup texture. ByteBuffer.put throws
     * BufferOverflowException if this holds more than 256 entries, and a shorter array leaves the
     * rest of the buffer zero. Java bytes are signed, so entries written as negative numbers reach
     * GL as 128 to 255 under GL_UNSIGNED_BYTE.
     */
    private static final byte[] curve_1 = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2, 3, 5, 6, 7, 8, 10, 11, 13, 14, 15, 17,
            18, 19, 21, 22, 24, 25, 26, 28, 29, 31, 32, 34, 35, 36, 38, 39, 41, 42, 44, 45, 46, 48, 49, 51, 52, 54, 55,
            56, 58, 59, 61, 62, 63, 65, 66, 68, 69, 71, 72, 73, 75, 76, 78, 79, 80, 82, 83, 84, 86, 86, 89, 90, 91, 93,
            94, 95, 97, 98, 99, 101, 102, 104, 105, 106, 107, 109, 110, 111, 113, 114, 115, 117, 118, 119, 120, 122,
            123, 124, 125, 127, -128, -127, -126, -124, -123, -122, -121, -119, -118, -117, -116, -115, -114, -113,
            -111, -110, -109, -108, -107, -106, -105, -104, -103, -102, -101, -100, -99, -98, -97, -96, -95, -94, -93,
            -92, -91, -90, -89, -88, -87, -86, -85, -84, -83, -83, -82, -81, -80, -79, -78, -77, -76, -76, -75, -74,
            -73, -72, -71, -71, -70, -69, -68, -67, -66, -66, -65, -64, -63, -62, -62, -61, -60, -59, -59, -58, -57,
            -56, -55, -55, -54, -53, -52, -52, -51, -50, -49, -49, -48, -47, -47, -46, -45, -44, -44, -43, -42, -41,
            -41, -40, -39, -38, -38, -37, -36, -36, -35, -34, -34, -33, -32, -31, -31, -30, -29, -29, -28, -27, -26,
            -26, -25, -24, -24, -23, -22, -22, -21, -20, -19, -19, -18, -17, -17, -16, -15, -15, -14, -13, -12, -12,
            -11, -10, -10, -9, -8, -7, -7, -6, -5, -5, -4, -3, -2, -2, -1};
    /**
     * Direct float buffers holding a full-screen quad and two sets of texture coordinates. They
     * are used by every internal pass; only the first pass uses the caller's buffers.
     */
    private final FloatBuffer mGLCubeBuffer;
    private final FloatBuffer mGLTextureBuffer;
    private final FloatBuffer mGLTextureFlipBuffer;
    /**
     * Values uploaded as uniforms in drawWhite on each frame, so a change shows up on the next
     * draw.
     */
    private float mBright;
    private float mContrast;
    private int mContrastLocation;
    /**
     * Slots by index: 0 holds the full-size copy of the input, 1 the shrunk copy, 2 the x-pass
     * result, 3 the y-pass result, and 4 the combined image. Slots 0 and 4 use the texture size,
     * and slots 1 to 3 use the resize size.
     */
    private int[] mFrameBufferTextures = new int[5];
    private int[] mFrameBuffers = new int[5];
    /**
     * Attribute and uniform locations for the three helper programs; they are valid only for the
     * program they were queried from in createProgram.
     */
    private int mGLAttribPosition_Gauss;
    private int mGLAttribPosition_Resize;
    private int mGLAttribPosition_Resize1;
    private int mGLAttribTextureCoordinate_Gauss;
    private int mGLAttribTextureCoordinate_Resize;
    private int mGLAttribTextureCoordinate_Resize1;
    private int mGLBright;
    private int mGLRed;
    private int mGLStrength;
    private int mGLUniformTexture_Resize;
    private int mGLUniformTexture_Resize1;
    private int mGaussTextureLocation;
    private int mOffsetLocation;
    private int mProgramGauss;
    private int mProgramResize;
    private int mProgramResize1;
    private float mRed;
    private int mTableTextureLocation;
    private int[] mTextureCurve;
    private int mTextureVideoLocation;
    private int mCurveTextureLocation;
    /**
     * Output size from the base class; the final pass draws at this size.
     */
    private int previewHeight;
    private int previewWidth;
    private float mStrength;
    /**
     * Size of targets 1 to 3, with a long side of 500; the filter offsets are one texel of this
     * size.
     */
    private int texResizeHeight;
    private int texResizeWidth;
    /**
     * Size of targets 0 and 4, with a long side of 800.
     */
    private int textureHeight;
    private int textureWidth;

    /**
     * Defaults to a contrast of 1.2.
     */
    public YaguImageContrastFilter() {
        this(1.2f);
    }

    /**
     * Strength starts at 1.0, but onInitialized calls setContrast, which replaces it with contrast
     * / 2.
     */
    public YaguImageContrastFilter(float contrast) {
        super(NO_FILTER_VERTEX_SHADER, NATUREBEAUTY_FRAGMENT_SHADER);
        this.mContrast = contrast;
        this.mStrength = 1.0f;
        this.mRed = 1.0f;
        this.mBright = 1.2f;
        float[] TEXTURE_NO_ROTATION = TextureRotationUtil.TEXTURE_NO_ROTATION;
        // Each float takes 4 bytes, and the buffer uses native byte order so GL reads the values
        // as written. Calling position through a Buffer cast binds to Buffer.position, which every
        // Java version has, not the covariant FloatBuffer override.
        this.mGLTextureBuffer = ByteBuffer.allocateDirect(TEXTURE_NO_ROTATION.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) this.mGLTextureBuffer.put(TEXTURE_NO_ROTATION)).position(0);
        // These coordinates come from getRotation(Rotation.NORMAL, false, true) and are used for
        // every pass after the first, which reads the caller's own coordinates.
        float[] flipTexture = TextureRotationUtil.getRotation(Rotation.NORMAL, false, true);
        this.mGLTextureFlipBuffer = ByteBuffer.allocateDirect(flipTexture.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) this.mGLTextureFlipBuffer.put(flipTexture)).position(0);
        // The same quad geometry as the renderer's CUBE, drawn as a 4-vertex triangle strip.
        float[] CUBE = YaguImageRenderer.CUBE;
        this.mGLCubeBuffer = ByteBuffer.allocateDirect(CUBE.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) this.mGLCubeBuffer.put(CUBE)).position(0);
    }

    /**
     * Builds the five render targets for the current output size. Run it again after any size
     * change, since every viewport and filter offset depends on the sizes computed here. Output
     * width and height must be nonzero, because each is used as a divisor.
     */
    private void createFramebuffer() {
        // On the first call the arrays hold zeros from the field initializers. glDeleteTextures
        // and glDeleteFramebuffers ignore the name 0, so the delete does nothing.
        if (this.mFrameBuffers != null) {
            destroyFramebuffers();
        }
        this.mFrameBuffers = new int[5];
        this.mFrameBufferTextures = new int[5];
        this.previewWidth = getOutputWidth();
        this.previewHeight = getOutputHeight();
        // The long side is scaled to 800 (and 500), and the short side is scaled to match with
        // integer division, which truncates. Example: a 1280x720 output gives 800x450 and 500x281
        // (500*720/1280 = 281.25, truncated), and 720x1280 gives 450x800 and 281x500.
        if (this.previewWidth >= this.previewHeight) {
            this.textureWidth = 800;
            this.textureHeight = (800 * this.previewHeight) / this.previewWidth;
            this.texResizeWidth = 500;
            this.texResizeHeight = (500 * this.previewHeight) / this.previewWidth;
        } else {
            this.textureHeight = 800;
            this.textureWidth = (800 * this.previewWidth) / this.previewHeight;
            this.texResizeHeight = 500;
            this.texResizeWidth = (500 * this.previewWidth) / this.previewHeight;
        }
        // Each slot gets one framebuffer and one texture at the same index, and the texture is
        // attached as that framebuffer's color attachment 0.
        GLES20.glGenFramebuffers(1, this.mFrameBuffers, 0);
        GLES20.glGenTextures(1, this.mFrameBufferTextures, 0);
        // Storage is GL_RGBA with unsigned bytes, and a null pointer allocates it without
        // uploading pixels.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.mFrameBufferTextures[0]);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, this.textureWidth, this.textureHeight, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        // Linear min and mag filtering with no mipmaps keeps the texture complete for sampling.
        // Clamp-to-edge is required for non-power-of-two sizes in ES 2.0.
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.mFrameBuffers[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, this.mFrameBufferTextures[0], 0);
        // Slots 1 to 3 repeat the same setup at the resize size.
        GLES20.glGenFramebuffers(1, this.mFrameBuffers, 1);
        GLES20.glGenTextures(1, this.mFrameBufferTextures, 1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.mFrameBufferTextures[1]);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, this.texResizeWidth, this.texResizeHeight, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.mFrameBuffers[1]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, this.mFrameBufferTextures[1], 0);
        GLES20.glGenFramebuffers(1, this.mFrameBuffers, 2);
        GLES20.glGenTextures(1, this.mFrameBufferTextures, 2);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.mFrameBufferTextures[2]);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, this.texResizeWidth, this.texResizeHeight, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.mFrameBuffers[2]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, this.mFrameBufferTextures[2], 0);
        GLES20.glGenFramebuffers(1, this.mFrameBuffers, 3);
        GLES20.glGenTextures(1, this.mFrameBufferTextures, 3);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.mFrameBufferTextures[3]);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, this.texResizeWidth, this.texResizeHeight, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.mFrameBuffers[3]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, this.mFrameBufferTextures[3], 0);
        GLES20.glGenFramebuffers(1, this.mFrameBuffers, 4);
        GLES20.glGenTextures(1, this.mFrameBufferTextures, 4);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.mFrameBufferTextures[4]);
        // Slot 4 uses the larger size again, because drawWhite combines into it at textureWidth x
        // textureHeight.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, this.textureWidth, this.textureHeight, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.mFrameBuffers[4]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, this.mFrameBufferTextures[4], 0);

        // Unbinding leaves the default framebuffer active, so later GL work does not draw into
        // slot 4 by accident.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    /**
     * Must run after super.onInit(), because the first lookups ask for uniforms on getProgram(),
     * the base program, and the helper programs use its vertex shader source.
     */
    private void createProgram() {
        this.mGaussTextureLocation = GLES20.glGetUniformLocation(getProgram(), "textureGauss");
        this.mCurveTextureLocation = GLES20.glGetUniformLocation(getProgram(), "textureCurve");
        this.mGLStrength = GLES20.glGetUniformLocation(getProgram(), "strength");
        this.mGLRed = GLES20.glGetUniformLocation(getProgram(), "red");
        this.mGLBright = GLES20.glGetUniformLocation(getProgram(), "bright");
        this.mTableTextureLocation = GLES20.glGetUniformLocation(getProgram(), "textureTable");
        // This program uses the base class's pass-through shaders and handles only the first pass
        // from the external input.
        this.mProgramResize = OpenGlUtils.loadProgram(NO_FILTER_VERTEX_SHADER, NO_FILTER_FRAGMENT_SHADER);
        this.mGLAttribPosition_Resize = GLES20.glGetAttribLocation(this.mProgramResize, "position");
        this.mGLUniformTexture_Resize = GLES20.glGetUniformLocation(this.mProgramResize, "inputImageTexture");
        this.mGLAttribTextureCoordinate_Resize = GLES20.glGetAttribLocation(this.mProgramResize, "inputTextureCoordinate");
        // The shrink pass and the final draw to the screen both use this program.
        this.mProgramResize1 = OpenGlUtils.loadProgram(NO_FILTER_VERTEX_SHADER, FILTER_FRAGMENT_SHADER);
        this.mGLAttribPosition_Resize1 = GLES20.glGetAttribLocation(this.mProgramResize1, "position");
        this.mGLUniformTexture_Resize1 = GLES20.glGetUniformLocation(this.mProgramResize1, "inputImageTexture");
        this.mGLAttribTextureCoordinate_Resize1 = GLES20.glGetAttribLocation(this.mProgramResize1, "inputTextureCoordinate");
        // Both one-axis passes share this program; only the Offset uniform and the source and
        // target change.
        this.mProgramGauss = OpenGlUtils.loadProgram(NO_FILTER_VERTEX_SHADER, GAUSS_FRAGMENT_SHADER);
        this.mGLAttribPosition_Gauss = GLES20.glGetAttribLocation(this.mProgramGauss, "position");
        this.mTextureVideoLocation = GLES20.glGetUniformLocation(this.mProgramGauss, "textureVideo");
        this.mGLAttribTextureCoordinate_Gauss = GLES20.glGetAttribLocation(this.mProgramGauss, "inputTextureCoordinate");
        this.mOffsetLocation = GLES20.glGetUniformLocation(this.mProgramGauss, "Offset");
    }

    /**
     * Nulls each array after deleting it, so a second call is a no-op. createFramebuffer allocates
     * new arrays before it uses them again.
     */
    private void destroyFramebuffers() {
        if (this.mFrameBufferTextures != null) {
            GLES20.glDeleteTextures(this.mFrameBufferTextures.length, this.mFrameBufferTextures, 0);
            this.mFrameBufferTextures = null;
        }
        if (this.mFrameBuffers != null) {
            GLES20.glDeleteFramebuffers(this.mFrameBuffers.length, this.mFrameBuffers, 0);
            this.mFrameBuffers = null;
        }
    }

    /**
     * Deletes only the three helper programs; the base program is left to the base class's
     * onDestroy.
     */
    private void destroyProgram() {
        GLES20.glDeleteProgram(this.mProgramResize);
        GLES20.glDeleteProgram(this.mProgramResize1);
        GLES20.glDeleteProgram(this.mProgramGauss);
    }

    /**
     * Final pass: draws slot 4 into the default framebuffer (0) at the output size, using the
     * FILTER_FRAGMENT_SHADER program.
     */
    private void draw(FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glViewport(0, 0, this.previewWidth, this.previewHeight);
        GLES20.glUseProgram(this.mProgramResize1);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        cubeBuffer.position(0);
        GLES20.glVertexAttribPointer(this.mGLAttribPosition_Resize1, 2, GLES20.GL_FLOAT, false, 0, cubeBuffer);
        GLES20.glEnableVertexAttribArray(this.mGLAttribPosition_Resize1);
        textureBuffer.position(0);
        GLES20.glVertexAttribPointer(this.mGLAttribTextureCoordinate_Resize1, 2,
                GLES20.GL_FLOAT, false, 0, textureBuffer);
        GLES20.glEnableVertexAttribArray(this.mGLAttribTextureCoordinate_Resize1);
        // GL_TEXTURE0 matches the sampler value 0 below, and the 4 vertices cover the quad.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.mFrameBufferTextures[4]);
        GLES20.glUniform1i(this.mGLUniformTexture_Resize1, 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    /**
     * Draws one one-axis pass from texture into frameBuffer at the resize size. offset is one
     * texel step along a single axis, and glUniform2fv with count 1 reads its two floats.
     */
    private void drawGauss(FloatBuffer cubeBuffer, FloatBuffer textureBuffer, float[] offset, int frameBuffer, int texture) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer);
        GLES20.glViewport(0, 0, this.texResizeWidth, this.texResizeHeight);
        GLES20.glUseProgram(this.mProgramGauss);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        cubeBuffer.position(0);
        GLES20.glVertexAttribPointer(this.mGLAttribPosition_Gauss, 2, GLES20.GL_FLOAT, false, 0, cubeBuffer);
        GLES20.glEnableVertexAttribArray(this.mGLAttribPosition_Gauss);
        textureBuffer.position(0);
        GLES20.glVertexAttribPointer(this.mGLAttribTextureCoordinate_Gauss, 2,
                GLES20.GL_FLOAT, false, 0, textureBuffer);
        GLES20.glEnableVertexAttribArray(this.mGLAttribTextureCoordinate_Gauss);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glUniform1i(this.mTextureVideoLocation, 0);
        // The offset is set on every call, because the x and y passes share mProgramGauss and each
        // leaves its own value behind.
        GLES20.glUniform2fv(this.mOffsetLocation, 1, offset, 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    /**
     * The input is bound as GL_TEXTURE_EXTERNAL_OES, the camera texture type. Passing -1 skips the
     * binding and draws with whatever texture is already bound.
     */
    private void drawResize(int selfFilterTexture, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        // First pass: draws the external input into slot 0 at textureWidth x textureHeight, using
        // the caller's vertex and texture coordinates.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.mFrameBuffers[0]);
        GLES20.glViewport(0, 0, this.textureWidth, this.textureHeight);
        GLES20.glUseProgram(this.mProgramResize);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        cubeBuffer.position(0);
        GLES20.glVertexAttribPointer(this.mGLAttribPosition_Resize, 2, GLES20.GL_FLOAT, false, 0, cubeBuffer);
        GLES20.glEnableVertexAttribArray(this.mGLAttribPosition_Resize);
        textureBuffer.position(0);
        GLES20.glVertexAttribPointer(this.mGLAttribTextureCoordinate_Resize, 2,
                GLES20.GL_FLOAT, false, 0, textureBuffer);
        GLES20.glEnableVertexAttribArray(this.mGLAttribTextureCoordinate_Resize);
        if (selfFilterTexture != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, selfFilterTexture);
            GLES20.glUniform1i(this.mGLUniformTexture_Resize, 0);
        }
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    /**
     * Draws slot 0 into slot 1 at the resize size, reducing the pixel count that the two filter
     * passes must read.
     */
    private void drawResize_1(FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.mFrameBuffers[1]);
        GLES20.glViewport(0, 0, this.texResizeWidth, this.texResizeHeight);
        GLES20.glUseProgram(this.mProgramResize1);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        cubeBuffer.position(0);
        GLES20.glVertexAttribPointer(this.mGLAttribPosition_Resize1, 2, GLES20.GL_FLOAT, false, 0, cubeBuffer);
        GLES20.glEnableVertexAttribArray(this.mGLAttribPosition_Resize1);
        textureBuffer.position(0);
        GLES20.glVertexAttribPointer(this.mGLAttribTextureCoordinate_Resize1, 2,
                GLES20.GL_FLOAT, false, 0, textureBuffer);
        GLES20.glEnableVertexAttribArray(this.mGLAttribTextureCoordinate_Resize1);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // Samples slot 0, which drawResize just wrote, so this pass must come after it.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.mFrameBufferTextures[0]);
        GLES20.glUniform1i(this.mGLUniformTexture_Resize1, 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    /**
     * Combines the sharp copy (unit 0), the blurred image (unit 1), and the two 256x1 lookups
     * (units 2 and 3) with the base program. The result is written to target 4.
     */
    private void drawWhite(FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.mFrameBuffers[4]);
        GLES20.glViewport(0, 0, this.textureWidth, this.textureHeight);
        // mGLProgId and the attribute and uniform fields used here belong to the base class, which
        // set them up in super.onInit().
        GLES20.glUseProgram(this.mGLProgId);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        cubeBuffer.position(0);
        GLES20.glVertexAttribPointer(this.mGLAttribPosition, 2, GLES20.GL_FLOAT, false, 0, cubeBuffer);
        GLES20.glEnableVertexAttribArray(this.mGLAttribPosition);
        textureBuffer.position(0);
        GLES20.glVertexAttribPointer(this.mGLAttribTextureCoordinate, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
        GLES20.glEnableVertexAttribArray(this.mGLAttribTextureCoordinate);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.mFrameBufferTextures[0]);
        GLES20.glUniform1i(this.mGLUniformTexture, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.mFrameBufferTextures[3]);
        GLES20.glUniform1i(this.mGaussTextureLocation, 1);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.mTextureCurve[0]);
        GLES20.glUniform1i(this.mCurveTextureLocation, 2);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.mTextureCurve[1]);
        GLES20.glUniform1i(this.mTableTextureLocation, 3);
        // Strength, red and brightness are uploaded on every draw, so setters can run between
        // frames without touching GL.
        GLES20.glUniform1f(this.mGLStrength, this.mStrength);
        GLES20.glUniform1f(this.mGLRed, this.mRed);
        GLES20.glUniform1f(this.mGLBright, this.mBright);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    @Override
    public void onDestroy() {
        // Releases render targets, helper programs and lookup textures before the base class
        // cleans up its own program.
        destroyFramebuffers();
        destroyProgram();
        // mTextureCurve is null if onInit never ran or onDestroy already ran, and then no textures
        // are deleted.
        if (!(this.mTextureCurve == null || this.mTextureCurve.length <= 0)) {
            GLES20.glDeleteTextures(this.mTextureCurve.length, this.mTextureCurve, 0);
            this.mTextureCurve = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDraw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer, float[] matrix) {
        // One texel of the shrunk image along each axis. Example: texResizeWidth 500 gives (0.002,
        // 0) and texResizeHeight 281 gives (0, about 0.00356). They are built on each call, before
        // the initialization check.
        float[] horizontalOffset = new float[]{(float) (1.0d / ((double) this.texResizeWidth)), 0.0f};
        float[] verticalOffset = new float[]{0.0f, (float) (1.0d / ((double) this.texResizeHeight))};
        // Before initialization nothing is drawn, not even to the screen.
        if (isInitialized()) {
            // The order is required: each step reads the slot the previous step wrote (input → 0 →
            // 1 → 2 → 3, then 0 and 3 → 4 → screen).
            drawResize(textureId, cubeBuffer, textureBuffer);
            drawResize_1(this.mGLCubeBuffer, this.mGLTextureFlipBuffer);
            // The x pass reads slot 1 and writes slot 2, and the y pass then reads slot 2 and
            // writes slot 3.
            drawGauss(this.mGLCubeBuffer, this.mGLTextureFlipBuffer, horizontalOffset, this.mFrameBuffers[2], this.mFrameBufferTextures[1]);
            drawGauss(this.mGLCubeBuffer, this.mGLTextureFlipBuffer, verticalOffset, this.mFrameBuffers[3], this.mFrameBufferTextures[2]);
            drawWhite(this.mGLCubeBuffer, this.mGLTextureFlipBuffer);
            draw(this.mGLCubeBuffer, this.mGLTextureFlipBuffer);
        }
    }

    @Override
    public void onInit() {
        int i;
        // Both lookups are heap buffers of exactly 256 bytes, matching the 256x1 textures.
        // position(0) after put rewinds the curve so glTexImage2D reads from its first byte.
        ByteBuffer curve = ByteBuffer.allocate(256);
        ByteBuffer table = ByteBuffer.allocate(256);
        curve.put(curve_1).position(0);
        // The base program has to exist before createProgram queries uniforms on it.
        super.onInit();
        createProgram();
        // Two lookup textures: index 0 is the fixed curve_1 table, sampled by drawWhite on unit 2,
        // and index 1 is the computed power table, sampled on unit 3.
        this.mTextureCurve = new int[2];
        GLES20.glGenTextures(1, this.mTextureCurve, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.mTextureCurve[0]);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // One byte per texel. A 256-byte row fits the default 4-byte unpack alignment.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, 256, 1, 0,
                GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, curve);
        GLES20.glGenTextures(1, this.mTextureCurve, 1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.mTextureCurve[1]);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // Each entry is 255 * (i / 255)^0.88, truncated. Example: i = 128 gives 255 * 0.5453 ≈
        // 139.05, stored as 139, and i = 0 and i = 255 map to 0 and 255. The cast to byte stores
        // 139 as -117, which GL reads back as 139 under GL_UNSIGNED_BYTE.
        for (i = 0; i < 256; i++) {
            table.put(i, (byte) ((int) (Math.pow(((double) i) / 255.0d, 0.88d) * 255.0d)));
        }
        // The absolute put(i, ...) calls leave the buffer's position at 0, so no rewind is needed
        // before upload.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, 256, 1, 0,
                GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, table);
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        // Applies the stored contrast once GL is ready, which also resets mStrength to contrast /
        // 2.
        setContrast(this.mContrast);
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        // Rebuilds every render target, because the texture and resize sizes depend on the new
        // output size.
        createFramebuffer();
    }

    @Override
    public void setBright(float bright) {
        // Only stored; drawWhite sends it as the bright uniform on the next frame.
        this.mBright = bright;
    }

    @Override
    public void setContrast(float contrast) {
        this.mContrast = contrast;
        setFloat(this.mContrastLocation, this.mContrast);
        // Strength is tied to half the contrast. Example: the default 1.2 gives 0.6. A later
        // setStrenght call overrides it until setContrast runs again.
        this.mStrength = (float) (((double) contrast) / 2.0d);
    }

    public void setRed(float red) {
        // Only stored; drawWhite sends it as the red uniform on the next frame.
        this.mRed = red;
    }

    @Override
    public void setStrenght(float strength) {
        // Only stored, and replaced by contrast / 2 whenever setContrast or onInitialized runs.
        this.mStrength = strength;
    }
}
