/*
 * Renders frames delivered through a SurfaceTexture as a translucent quad on a GLES 2.0 surface,
 * taking colour from one half of each frame and a mask from the other. initGl compiles and links
 * the shader pair, looks up the attribute and uniform locations, and creates a texture wrapped in
 * a SurfaceTexture. It stores all of this in renderState, hands the SurfaceTexture to
 * frameListener and makes the program current. drawFrame then latches the newest frame, uploads
 * its transform and draws four vertices; it does nothing while renderState is null, so initGl must
 * succeed first. setViewport only resizes the viewport.
 */
package app.fenlanex;

import app.audio.selection.EventHandler;
import app.files.AppUtils;
import app.gl.AttribLocationFunction;
import app.gl.AttribLocationLookup;
import app.gl.GlShaderUtils;
import app.gl.UniformLocationFunction;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

final public class FenlaNexRenderer {
 /**
  * Null until initGl succeeds; drawFrame returns early while it is null, and a failed initGl
  * leaves it unchanged.
  */
 public RenderTarget renderState;

   /**
    * Direct, native-order buffer of 80 bytes, room for 20 floats, which is four vertices of five
    * floats each and matches the vertex count of 4 given to glDrawArrays.
    */
   public final FloatBuffer vertexBuffer;



    /**
     * Receives the new SurfaceTexture each time initGl succeeds; it is invoked after renderState
     * is set and before glUseProgram.
     */
    public final kotlin.jvm.functions.Function1 frameListener;


    public FenlaNexRenderer(EventHandler eventHandler){
     this.frameListener = eventHandler;
        FloatBuffer fb = ByteBuffer.allocateDirect(80).order(ByteOrder.nativeOrder()).asFloatBuffer();
        Buffer put = fb.put(GlShaderUtils.FULL_SCREEN_QUAD_VERTICES);
        // The bulk put leaves the position at the end of the copied floats, so it is rewound to 0;
        // put would throw if the source held more than 20 floats.
        put.position(0);
        this.vertexBuffer = fb;

    }


    public static void setViewport(GL10 gl, int width, int height) {
        eg.c_2.E(gl, "gl");
        Log.e("FenlaNexPlayer", "TransparentVideoRenderer::  onSurfaceChanged");
        // Covers the whole new surface; nothing else in this class depends on the size.
        GLES20.glViewport(0, 0, width, height);
    }

    public final void drawFrame(GL10 gl) {
        eg.c_2.E(gl, "gl");
        RenderTarget renderTarget = this.renderState;
        if (renderTarget == null) {
            return;
        }
        SurfaceTexture surfaceTexture = renderTarget.surfaceTexture;
        // Latches the newest frame into the texture; SurfaceTexture requires this on the thread
        // whose GL context owns the texture created in initGl.
        surfaceTexture.updateTexImage();
        AppUtils.checkGlError("updateTexture");
        float[] matrix = new float[16];
        int i = 0;
        while (i < 16) {
            matrix[i] = 0.0f;
            i++;
        }
        Matrix.setIdentityM(matrix, 0);
        // getTransformMatrix fills all 16 entries with the current frame's texture-coordinate
        // transform, which the vertex shader applies to both sampling coordinates.
        surfaceTexture.getTransformMatrix(matrix);
        // Goes to the program made current at the end of initGl, as one matrix, not transposed.
        GLES20.glUniformMatrix4fv(renderTarget.matrixLocation, 1, false, matrix, 0);
        AppUtils.checkGlError("updateTransformMatrix");
        FloatBuffer fb = this.vertexBuffer;
        eg.c_2.E(fb, "verticesBuffer");
        ((Buffer) fb).position(0);
        // Each vertex is 5 floats (20 bytes): xyz position followed by uv texture coordinates
        GLES20.glVertexAttribPointer(renderTarget.positionLocation, 3, 5126, false, 20, fb);
        GLES20.glEnableVertexAttribArray(renderTarget.positionLocation);
        AppUtils.checkGlError("setVertexPositions");
        eg.c_2.E(fb, "verticesBuffer");
        ((Buffer) fb).position(3);
        GLES20.glVertexAttribPointer(renderTarget.textureLocation, 2, 5126, false, 20, fb);
        GLES20.glEnableVertexAttribArray(renderTarget.textureLocation);
        AppUtils.checkGlError("setVertexPositions");
        // Draws all four vertices from index 0, the whole contents of the 80-byte buffer.
        GLES20.glDrawArrays(5, 0, 4);
        // Blocks until the commands above have completed, so the following error check covers the
        // finished draw.
        GLES20.glFinish();
        AppUtils.checkGlError("draw");
    }

    /**
     * Builds the whole render target or nothing: each failure path deletes the GL objects created
     * so far and leaves renderState as it was.
     */
    public final void initGl(GL10 gl10, EGLConfig config) {
        eg.c_2.E(gl10, "gl");
        eg.c_2.E(config, "config");
        Log.e("FenlaNexPlayer", "TransparentVideoRenderer::  onSurfaceCreated");
        Integer init = null;
        RenderTarget initGl = null;
        int glCreateProgram = GLES20.glCreateProgram();
        Integer valueOf = Integer.valueOf(glCreateProgram);
        // A zero id means creation failed; it becomes null so the else branch only runs the error
        // check.
        if (glCreateProgram == 0) {
            valueOf = null;
        }
        if (valueOf != null) {
            int programId = valueOf.intValue();
            // The texture y is halved and offset by 0.5 for colour and by 0 for the mask: y=0
            // samples 0.5 and 0, y=1 samples 1.0 and 0.5, so colour comes from the upper half of
            // texture space and the mask from the lower, both then passed through the surface
            // transform.
            String vertexShaderSrc = "uniform mat4 surfaceTransformMatrix;\nattribute vec4 positionInSurface;\nattribute vec4 positionInTexture;\nvarying vec2 rgbTextureCoordinates;\nvarying vec2 alphaTextureCoordinates;\n\nvoid main() {\n  gl_Position = positionInSurface;\n\n  float rgbYOrigin = 0.5;\n  float alphaYOrigin = 0.0;\n  float channelScale = 2.0;\n\n  float rgbY = positionInTexture.y / channelScale + rgbYOrigin;\n  float alphaY = positionInTexture.y / channelScale + alphaYOrigin;\n\n  vec4 positionInRgbTexture = vec4(positionInTexture.x, rgbY, positionInTexture.zw);\n  vec4 positionInAlphaTexture = vec4(positionInTexture.x, alphaY, positionInTexture.zw);\n\n  rgbTextureCoordinates = (surfaceTransformMatrix * positionInRgbTexture).xy;\n  alphaTextureCoordinates = (surfaceTransformMatrix * positionInAlphaTexture).xy;\n}\n";
            Integer loadShader = GlShaderUtils.loadShader(35633, vertexShaderSrc);
            if (loadShader != null) {
                int intValue = loadShader.intValue();
                // The mask value is read from the green channel and the output colour is
                // premultiplied by it, with the mask as alpha; colour 0.8 with mask 0.5 gives rgb
                // 0.4 and alpha 0.5.
                String fragmentShaderSrc = "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nuniform samplerExternalOES texture;\nvarying vec2 rgbTextureCoordinates;\nvarying vec2 alphaTextureCoordinates;\n\nvoid main() {\n  vec4 rgbSource = texture2D(texture, rgbTextureCoordinates);\n  float alphaSource = texture2D(texture, alphaTextureCoordinates).g;\n  gl_FragColor = vec4(rgbSource.rgb*alphaSource , alphaSource);\n}\n";
                Integer loadShader2 = GlShaderUtils.loadShader(35632, fragmentShaderSrc);
                if (loadShader2 != null) {
                    int intValue2 = loadShader2.intValue();
                    GLES20.glAttachShader(programId, intValue);
                    GLES20.glAttachShader(programId, intValue2);
                    GLES20.glLinkProgram(programId);
                    int[] linkStatus = new int[1];
                    GLES20.glGetProgramiv(programId, 35714, linkStatus, 0);
                    // Deleting after linking is allowed in GL: attached shaders are only flagged
                    // and are freed together with the program.
                    GLES20.glDeleteShader(intValue);
                    GLES20.glDeleteShader(intValue2);
                    boolean linked = true;
                    // Any link status other than 1 counts as failure.
                    if (linkStatus[0] != 1) {
                        linked = false;
                    }
                    if (linked) {
                        AppUtils.checkGlError("createProgram");
                        init = Integer.valueOf(programId);
                    } else {
                        String tag = yg.z_2.a.b(GlShaderUtils.class).m();
                        Log.e(tag, "Could not link program: \n" + GLES20.glGetProgramInfoLog(programId));
                        // The program is deleted and init stays null, so no target is built.
                        GLES20.glDeleteProgram(programId);
                    }
                } else {
                    // The already compiled vertex shader is released before the program is
                    // abandoned.
                    GLES20.glDeleteShader(intValue);
                    GLES20.glDeleteProgram(programId);
                }
            } else {
                GLES20.glDeleteProgram(programId);
            }
        } else {
            AppUtils.checkGlError("createProgram");
        }
        if (init != null) {
            int programId2 = init.intValue();

                // Locations of the two vertex attributes and the transform uniform, each fetched
                // through createHandle with its own lookup object.
                int positionInSurface = GlShaderUtils.createHandle(programId2, "positionInSurface", AttribLocationFunction.INSTANCE);
                int positionInTexture = GlShaderUtils.createHandle(programId2, "positionInTexture", AttribLocationLookup.INSTANCE);
                int surfaceTransformMatrix = GlShaderUtils.createHandle(programId2, "surfaceTransformMatrix", UniformLocationFunction.INSTANCE);
                int[] textures = new int[1];
                // Creates the texture the SurfaceTexture below will stream into; its filter
                // parameters are set while it is bound.
                GLES20.glGenTextures(1, textures, 0);
                int textureId = kotlin.collections.ArraysKt.first(textures);
                GLES20.glBindTexture(36197, textureId);
                GLES20.glTexParameterf(36197, 10241, 9728.0f);
                GLES20.glTexParameterf(36197, 10240, 9729.0f);
                AppUtils.checkGlError("createTexture");
                    // The SurfaceTexture is tied to textureId, which drawFrame samples through the
                    // shader's texture uniform.
                    initGl = new RenderTarget(programId2, positionInSurface, positionInTexture, surfaceTransformMatrix, new SurfaceTexture(textureId));

        }
        if (initGl == null) {
            return;
        }
        // Stored before the listener runs, so drawFrame can use the target as soon as frames
        // arrive.
        this.renderState = initGl;
        this.frameListener.invoke(initGl.surfaceTexture);
        // Made current only here; drawFrame never rebinds it and relies on it staying current.
        GLES20.glUseProgram(initGl.program);

    }



}
