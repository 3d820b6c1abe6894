package app.gl;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * The video SDK's OpenGL ES helpers, with the members its shader effects call: building a program from two
 * shader sources, vertex buffers from float arrays, binding a texture to a sampler, an identity matrix, the
 * GL error check, and the framebuffer, attribute and program calls of the DV-cam renderer.
 */
public final class GlUtil {
    private static final String TAG = "GlUtil";

    private GlUtil() {
    }

    /** Compiles both shaders and links them into a program; 0 when either fails. */
    public static int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        if (vertexShader == 0) {
            return 0;
        }
        int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        if (fragmentShader == 0) {
            GLES20.glDeleteShader(vertexShader);
            return 0;
        }
        int program = GLES20.glCreateProgram();
        checkGlError("glCreateProgram");
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        if (status[0] != GLES20.GL_TRUE) {
            Log.e(TAG, "Could not link program: " + GLES20.glGetProgramInfoLog(program));
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        checkGlError("glCreateShader type=" + type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) {
            Log.e(TAG, "Could not compile shader " + type + ": " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }

    /** One array buffer per float array, in the order given. */
    public static int[] createVertexBuffers(float[]... arrays) {
        int[] buffers = new int[arrays.length];
        GLES20.glGenBuffers(arrays.length, buffers, 0);
        for (int i = 0; i < arrays.length; i++) {
            FloatBuffer data = ByteBuffer.allocateDirect(arrays[i].length * Float.BYTES)
                    .order(ByteOrder.nativeOrder()).asFloatBuffer();
            data.put(arrays[i]).position(0);
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffers[i]);
            GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, arrays[i].length * Float.BYTES, data, GLES20.GL_STATIC_DRAW);
        }
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        return buffers;
    }

    /** Fills the array buffer `buffer` with the floats given (the blur and LUT passes' vertex buffers). */
    public static void uploadFloatBuffer(int buffer, float[] array) {
        FloatBuffer data = ByteBuffer.allocateDirect(array.length * Float.BYTES).order(ByteOrder.nativeOrder()).asFloatBuffer();
        data.put(array).position(0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffer);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, array.length * Float.BYTES, data, GLES20.GL_STATIC_DRAW);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }

    /** Binds the texture to texture unit `unit` and points the sampler uniform at that unit. */
    public static void bindTexture(int unit, int samplerUniform, int texture, boolean external) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit);
        GLES20.glBindTexture(external ? 0x8D65 /* GL_TEXTURE_EXTERNAL_OES */ : GLES20.GL_TEXTURE_2D, texture);
        GLES20.glUniform1i(samplerUniform, unit);
    }

    /** Clears the GL errors already raised on this context, so that trace reports only later ones (ExportSession). */
    public static void setup() {
        int guard = 0;
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR && ++guard < 32) {
            // drained
        }
    }

    /** Logs the GL errors raised since the last check under the step named (ExportSession). */
    public static void trace(String step) {
        int error;
        int guard = 0;
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR && ++guard < 32) {
            Log.w(TAG, step + ": glError 0x" + Integer.toHexString(error));
        }
    }

    /** Logs what GL reports after the operation named, without throwing (the YUV converter's check). */
    public static void logGlError(String op) {
        trace(op);
    }

    /** Puts back the state an outside renderer may leave: no program, no blending, depth or culling, unit 0 unbound. */
    public static void resetState() {
        GLES20.glUseProgram(0);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glDisable(GLES20.GL_CULL_FACE);
        GLES20.glDisable(GLES20.GL_BLEND);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }

    /** Throws when GL reports an error after the operation named. */
    public static void checkGlError(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            String msg = op + ": glError 0x" + Integer.toHexString(error);
            Log.e(TAG, msg);
            throw new RuntimeException(msg);
        }
    }

    /** Makes the three textures of a YUV frame (the export's decoded buffers). */
    public static void allocateYuvTextures(int[] textures) {
        GLES20.glGenTextures(textures.length, textures, 0);
    }

    /** A new 2D texture, linear and clamped (the export's still picture). */
    public static int createTexture() {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        return textures[0];
    }

    /** Deletes one texture. */
    public static void deleteTexture(int texture) {
        GLES20.glDeleteTextures(1, new int[]{texture}, 0);
    }

    /** Writes a debug line under this class's tag. */
    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    /** The 4x4 identity matrix (CameraFrameSource's texture transform). */
    public static final float[] IDENTITY = createIdentityMatrix();

    /** A new 4x4 identity matrix. */
    public static float[] createIdentityMatrix() {
        float[] matrix = new float[16];
        Matrix.setIdentityM(matrix, 0);
        return matrix;
    }

    /** Binds the framebuffer (0: the window's) and sets the viewport to its size. */
    public static void bindFramebuffer(int framebuffer, int width, int height) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer);
        GLES20.glViewport(0, 0, width, height);
    }

    /** Feeds the attribute from the array buffer, three floats (x, y, z) a vertex. */
    public static void setupVertexAttribute(int buffer, int attribute) {
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffer);
        GLES20.glVertexAttribPointer(attribute, 3, GLES20.GL_FLOAT, false, 0, 0);
        GLES20.glEnableVertexAttribArray(attribute);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }

    /** Feeds the attribute from the array buffer, two floats (u, v) a vertex. */
    public static void setupTextureCoordAttribute(int buffer, int attribute) {
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffer);
        GLES20.glVertexAttribPointer(attribute, 2, GLES20.GL_FLOAT, false, 0, 0);
        GLES20.glEnableVertexAttribArray(attribute);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }

    public static void disableVertexAttributes(int... attributes) {
        for (int attribute : attributes) {
            GLES20.glDisableVertexAttribArray(attribute);
        }
    }

    public static void deletePrograms(int... programs) {
        for (int program : programs) {
            GLES20.glDeleteProgram(program);
        }
    }

    /** The identity matrix under the camera render thread's name. */
    public static final float[] IDENTITY_MATRIX = IDENTITY;

    /** The photo thread's name for log: a step reached. */
    public static void checkpoint(String step) {
        log(step);
    }

    /** A texture for a SurfaceTexture's frames (GL_TEXTURE_EXTERNAL_OES), linear, clamped. */
    public static int createExternalTexture() {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        return textures[0];
    }

    /** Binds the target's framebuffer with a viewport of the size and clears it (a render pass's start). */
    public static void prepareTarget(android.util.Size size, gl.RenderTarget2 target) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, target.framebuffer);
        GLES20.glViewport(0, 0, size.getWidth(), size.getHeight());
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }

    /** Deletes the textures named (a PiP layer's mask). */
    public static void deleteTextures(Integer... textures) {
        for (Integer texture : textures) {
            deleteTexture(texture);
        }
    }

    /** Clears the bound target to transparent before the layers are drawn. */
    public static void beginFrame() {
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }
}
