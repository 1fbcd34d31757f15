/*
 * Compiles a vertex and fragment shader pair into a GL program in init() and looks up its
 * attribute and uniform locations. Each onDraw() then binds the quad and the external texture and
 * draws it. Other threads change uniforms only through runOnDraw(). Its queue is emptied on the GL
 * thread inside onDraw(), right after glUseProgram, so the values land on this program. init(),
 * onDraw() and destroy() issue GL calls and need this filter's context current on the calling
 * thread. After destroy(), queued tasks still run but nothing is drawn.
 */
package com.ixtavex.engine.live.lib;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.FloatBuffer;
import java.util.LinkedList;

/**
 * Preview filter: draws the camera's external texture with its fragment shader. This base draws it
 * unchanged; subclasses give other shaders, and the colour filters give only the colour change
 * (see colorFragmentShader). Uniform changes are queued and applied on the GL thread at the next
 * draw.
 */
public class YaguImageFilter {
    public static final String NO_FILTER_VERTEX_SHADER = ""
            + "attribute vec4 position;\n"
            + "attribute vec4 inputTextureCoordinate;\n"
            + "varying vec2 textureCoordinate;\n"
            + "void main()\n"
            + "{\n"
            + "    gl_Position = position;\n"
            + "    textureCoordinate = inputTextureCoordinate.xy;\n"
            + "}";

    /**
     * Passes the sampled colour through unchanged, because the colour change is empty.
     */
    public static final String NO_FILTER_FRAGMENT_SHADER = colorFragmentShader("");

    /**
     * FIFO of GL work guarded by its own monitor; any thread may add to it, and only onDraw takes
     * from it.
     */
    private final LinkedList<Runnable> mRunOnDraw = new LinkedList<>();
    private final String mVertexShader;
    private final String mFragmentShader;
    /**
     * These are valid only between onInit and destroy; a location of -1 means the shader has no
     * variable of that name.
     */
    protected int mGLProgId;
    protected int mGLAttribPosition;
    protected int mGLUniformTexture;
    protected int mGLAttribTextureCoordinate;
    private int mOutputWidth;
    private int mOutputHeight;
    private boolean mIsInitialized;

    public YaguImageFilter() {
        this(NO_FILTER_VERTEX_SHADER, NO_FILTER_FRAGMENT_SHADER);
    }

    public YaguImageFilter(String vertexShader, String fragmentShader) {
        mVertexShader = vertexShader;
        mFragmentShader = fragmentShader;
    }

    /**
     * A fragment shader sampling the camera texture into {@code color} (rgba) and then running
     * {@code colorChange}, GLSL statements that may change {@code color}.
     */
    protected static String colorFragmentShader(String colorChange) {
        return "#extension GL_OES_EGL_image_external : require\n"
                + "precision mediump float;\n"
                + "varying highp vec2 textureCoordinate;\n"
                + "uniform samplerExternalOES inputImageTexture;\n"
                + "void main()\n"
                + "{\n"
                + "    vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
                + colorChange
                + "    gl_FragColor = color;\n"
                + "}";
    }

    /**
     * Final, so onInit, which builds the program and locations, always runs before the subclass
     * hook onInitialized.
     */
    public final void init() {
        onInit();
        onInitialized();
    }

    public void onInit() {
        mGLProgId = OpenGlUtils.loadProgram(mVertexShader, mFragmentShader);
        mGLAttribPosition = GLES20.glGetAttribLocation(mGLProgId, "position");
        mGLUniformTexture = GLES20.glGetUniformLocation(mGLProgId, "inputImageTexture");
        mGLAttribTextureCoordinate = GLES20.glGetAttribLocation(mGLProgId, "inputTextureCoordinate");
        mIsInitialized = true;
    }

    public void onInitialized() {
    }

    /**
     * The flag is cleared before the program is deleted, so later onDraw calls return without
     * drawing; the onDestroy hook runs last.
     */
    public final void destroy() {
        mIsInitialized = false;
        GLES20.glDeleteProgram(mGLProgId);
        onDestroy();
    }

    public void onDestroy() {
    }

    public void onOutputSizeChanged(int width, int height) {
        mOutputWidth = width;
        mOutputHeight = height;
    }

    /**
     * Draws the camera texture (GL_TEXTURE_EXTERNAL_OES) into the bound framebuffer. matrix is the
     * SurfaceTexture transform; the texture coordinates already hold rotation and flips.
     */
    public void onDraw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer, float[] matrix) {
        // The program is made current before queued tasks run, so their glUniform calls go to it.
        GLES20.glUseProgram(mGLProgId);
        runPendingOnDrawTasks();
        if (!mIsInitialized) {
            return;
        }
        cubeBuffer.position(0);
        GLES20.glVertexAttribPointer(mGLAttribPosition, 2, GLES20.GL_FLOAT, false, 0, cubeBuffer);
        GLES20.glEnableVertexAttribArray(mGLAttribPosition);
        textureBuffer.position(0);
        GLES20.glVertexAttribPointer(mGLAttribTextureCoordinate, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
        GLES20.glEnableVertexAttribArray(mGLAttribTextureCoordinate);
        // With NO_TEXTURE the texture and sampler binding are skipped, but the quad is still
        // drawn.
        if (textureId != OpenGlUtils.NO_TEXTURE) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
            GLES20.glUniform1i(mGLUniformTexture, 0);
        }
        // Four vertices of two floats each form the full quad as a triangle strip.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(mGLAttribPosition);
        GLES20.glDisableVertexAttribArray(mGLAttribTextureCoordinate);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
    }

    protected void runPendingOnDrawTasks() {
        // Runs every queued task in order while holding the lock. A task that queues another gets
        // it run in this same pass, since the lock is reentrant.
        synchronized (mRunOnDraw) {
            while (!mRunOnDraw.isEmpty()) {
                mRunOnDraw.removeFirst().run();
            }
        }
    }

    protected void runOnDraw(Runnable runnable) {
        synchronized (mRunOnDraw) {
            mRunOnDraw.addLast(runnable);
        }
    }

    protected void setFloat(final int location, final float floatValue) {
        // The value is captured now and written at the next draw, after glUseProgram.
        runOnDraw(() -> GLES20.glUniform1f(location, floatValue));
    }

    public boolean isInitialized() {
        return mIsInitialized;
    }

    public int getOutputWidth() {
        return mOutputWidth;
    }

    public int getOutputHeight() {
        return mOutputHeight;
    }

    public int getProgram() {
        return mGLProgId;
    }

    /** Beauty strength of filters that have one; the plain picture has none. */
    public void setContrast(float contrast) {
    }

    /**
     * No-op here, like setContrast.
     */
    public void setBright(float bright) {
    }

    /**
     * No-op here, like setContrast.
     */
    public void setStrenght(float strength) {
    }
}
