/*
 * Static helpers for GLES 2 on a thread whose context is current: compiling and linking shader
 * programs, turning GL error codes into exceptions, and packing float arrays into native-order
 * direct buffers that glVertexAttribPointer can read. Compile and link failures are logged and
 * reported as a 0 return, while checkGlError and checkLocation throw.
 */
package com.ixtavex.engine.push.lib;

import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * OpenGL ES 2.0 helpers: shader programs, error checks and vertex buffers.
 */
public class GlUtil {
    private static final String TAG = "GlUtil";
    private static final int SIZEOF_FLOAT = 4;

    /** Identity matrix for general use; do not modify. */
    public static final float[] IDENTITY_MATRIX;

    static {
        // Built once when the class loads; the array is shared, so writing to it changes it for
        // every user.
        IDENTITY_MATRIX = new float[16];
        Matrix.setIdentityM(IDENTITY_MATRIX, 0);
    }

    private GlUtil() {
    }

    /**
     * Builds a program from the two shader sources; returns 0 when either fails to compile or the
     * program does not link.
     */
    public static int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        // 0 is never a valid GL object name, so it serves as the failure value all through
        // createProgram.
        if (vertexShader == 0) {
            return 0;
        }
        int pixelShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        if (pixelShader == 0) {
            return 0;
        }
        int program = GLES20.glCreateProgram();
        checkGlError("glCreateProgram");
        if (program == 0) {
            Log.e(TAG, "Could not create program");
            return 0;
        }
        // Both shaders have to be attached before glLinkProgram for the link to see them.
        GLES20.glAttachShader(program, vertexShader);
        checkGlError("glAttachShader");
        GLES20.glAttachShader(program, pixelShader);
        checkGlError("glAttachShader");
        GLES20.glLinkProgram(program);
        int[] linkStatus = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
        // The info log is read before the program is deleted, because deleting the program
        // discards its log.
        if (linkStatus[0] != GLES20.GL_TRUE) {
            Log.e(TAG, "Could not link program: " + GLES20.glGetProgramInfoLog(program));
            GLES20.glDeleteProgram(program);
            program = 0;
        }
        return program;
    }

    public static int loadShader(int shaderType, String source) {
        int shader = GLES20.glCreateShader(shaderType);
        checkGlError("glCreateShader type=" + shaderType);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        // A compile status of 0 means failure; the log is read first, then the shader is deleted
        // and 0 is returned to createProgram.
        if (compiled[0] == 0) {
            Log.e(TAG, "Could not compile shader " + shaderType + ": " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            shader = 0;
        }
        return shader;
    }

    /** Throws when the last GL call raised an error. */
    public static void checkGlError(String op) {
        // glGetError returns one pending error flag and clears it, so each check reports the
        // oldest error since the previous check.
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            String msg = op + ": glError 0x" + Integer.toHexString(error);
            Log.e(TAG, msg);
            throw new RuntimeException(msg);
        }
    }

    /** Throws when the location is -1, i.e. the attribute or uniform was not found. */
    public static void checkLocation(int location, String label) {
        if (location < 0) {
            throw new RuntimeException("Unable to locate '" + label + "' in program");
        }
    }

    /** A direct FloatBuffer holding the array, positioned at 0. */
    public static FloatBuffer createFloatBuffer(float[] coords) {
        // Direct, native-order storage lets GL read the floats without a copy; for example, 8
        // floats take 32 bytes.
        ByteBuffer bb = ByteBuffer.allocateDirect(coords.length * SIZEOF_FLOAT);
        bb.order(ByteOrder.nativeOrder());
        FloatBuffer fb = bb.asFloatBuffer();
        fb.put(coords);
        // put leaves the position at the end, so rewinding to 0 makes GL start reading at the
        // first float.
        fb.position(0);
        return fb;
    }
}
