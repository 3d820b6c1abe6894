/*
 * Runs one blur pass: a GL program that sums weighted pairs of texture samples placed
 * symmetrically around each fragment, drawn over a full-screen quad held in vertex buffers. The
 * constructor compiles the shader and uploads the quad geometry once. draw binds everything, sets
 * this call's sample weights and offsets, draws the quad and restores neutral bindings. release
 * deletes the program and buffers. The constructor and every call need a current GL context.
 */
package app.effects.render;

import app.audio.Releasable;

import android.opengl.GLES20;

import app.gl.GlUtil;

public final class BlurPass implements Releasable {
    /**
     * Four corners in triangle-strip order (bottom-left, bottom-right, top-left, top-right)
     * covering clip space, three floats each.
     */
    public static final float[] POLYGON_VERTICES = {-1.0f, -1.0f, 0.0f, 1.0f, -1.0f, 0.0f, -1.0f, 1.0f, 0.0f, 1.0f, 1.0f, 0.0f};
    /**
     * Maps the bottom clip corners to v = 1 and the top corners to v = 0, so the image is sampled
     * upside down relative to texture space.
     */
    public static final float[] TEXTURE_VERTICES = {0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f};
    /**
     * Maps corners directly: clip (-1,-1) samples texture (0,0) and clip (1,1) samples (1,1).
     */
    public static final float[] TEXTURE_VERTICES_FLIPPED = {0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f};
    public final int program;
    /**
     * Buffer names from glGenBuffers: index 0 holds positions, 1 holds TEXTURE_VERTICES and 2
     * holds TEXTURE_VERTICES_FLIPPED.
     */
    public final int[] buffers;
    public final int positionLocation;
    public final int texCoordLocation;
    public final int vertexMatrixLocation;
    public final int textureMatrixLocation;
    public final int textureLocation;
    public final int texelSizeLocation;
    public final int stepCountLocation;
    public final int weightsLocation;
    public final int offsetsLocation;
    /**
     * Fixed at construction; it decides both the shader's sampler type and how draw binds the
     * texture.
     */
    public final boolean externalTexture;

    public BlurPass(boolean external) {
        this.externalTexture = external;
        // The fragment shader loops u_stepCount times, each step adding weights[i] times the sum
        // of two taps at plus and minus offsets[i] texels, so a step with offset 0 counts the
        // centre twice. For a flat colour c the output is 2·sum(weights)·c, so weights summing to
        // 0.5 keep brightness. The external variant switches in the OES extension and
        // samplerExternalOES.
        this.program = GlUtil.createProgram("\n            uniform mat4 u_textureMatrix;\n            uniform mat4 u_vertexMatrix;\n        \n            attribute vec4 a_position;\n            attribute vec2 a_texCoord;\n        \n            varying vec2 v_texCoord;\n        \n            void main() {\n               gl_Position = u_vertexMatrix * a_position;\n               vec4 texCoord = vec4(a_texCoord, 0.0, 1.0);\n               v_texCoord = (u_textureMatrix * texCoord).xy;\n            }\n        ", "\n        " + (external ? "#extension GL_OES_EGL_image_external : require" : "") + "\n        precision mediump float;\n    \n        const int MAX_STEP_COUNT = 16;\n\n        varying vec2 v_texCoord;\n\n        uniform " + (external ? "samplerExternalOES" : "sampler2D") + " s_baseMap;\n    \n        uniform vec2 u_texelSize;\n        uniform int u_stepCount;\n        uniform float u_weights[MAX_STEP_COUNT];\n        uniform float u_offsets[MAX_STEP_COUNT];\n\n        void main() {\n            vec4 color = vec4(0.0);\n            for(int i = 0; i < u_stepCount; i++) {\n                vec2 offset = u_offsets[i] * u_texelSize;\n                vec4 texColor = texture2D(s_baseMap, v_texCoord + offset) + texture2D(s_baseMap, v_texCoord - offset);\n                color += u_weights[i] * texColor;\n            }\n            gl_FragColor = color;\n        }\n    ");
        this.positionLocation = GLES20.glGetAttribLocation(this.program, "a_position");
        this.texCoordLocation = GLES20.glGetAttribLocation(this.program, "a_texCoord");
        this.textureLocation = GLES20.glGetUniformLocation(this.program, "s_baseMap");
        this.vertexMatrixLocation = GLES20.glGetUniformLocation(this.program, "u_vertexMatrix");
        this.textureMatrixLocation = GLES20.glGetUniformLocation(this.program, "u_textureMatrix");
        this.texelSizeLocation = GLES20.glGetUniformLocation(this.program, "u_texelSize");
        this.stepCountLocation = GLES20.glGetUniformLocation(this.program, "u_stepCount");
        this.weightsLocation = GLES20.glGetUniformLocation(this.program, "u_weights");
        this.offsetsLocation = GLES20.glGetUniformLocation(this.program, "u_offsets");
        // The three buffers are generated together and filled in the order the buffers field
        // lists.
        int[] vbos = new int[3];
        GLES20.glGenBuffers(3, vbos, 0);
        GlUtil.uploadFloatBuffer(vbos[0], POLYGON_VERTICES);
        GlUtil.uploadFloatBuffer(vbos[1], TEXTURE_VERTICES);
        GlUtil.uploadFloatBuffer(vbos[2], TEXTURE_VERTICES_FLIPPED);
        this.buffers = vbos;
    }

    /**
     * texelSize holds two floats. weights sets the step count and must not exceed the shader's 16
     * entries, and offsets must hold at least as many entries as weights. flipV selects the direct
     * texture mapping; otherwise the upside-down one is used.
     */
    public final void draw(int textureId, float[] texelSize, float[] weights, float[] offsets, boolean flipV, float[] vertexMatrix, float[] textureMatrix) {
        GLES20.glUseProgram(this.program);
        int[] buffers = this.buffers;
        // 34962 is GL_ARRAY_BUFFER and 5126 is GL_FLOAT; stride 12 is three floats of four bytes.
        GLES20.glBindBuffer(34962, buffers[0]);
        GLES20.glVertexAttribPointer(this.positionLocation, 3, 5126, false, 12, 0);
        GLES20.glEnableVertexAttribArray(this.positionLocation);
        // The buffer is rebound before the second pointer call because glVertexAttribPointer
        // captures whichever buffer is bound at that moment.
        GLES20.glBindBuffer(34962, flipV ? buffers[2] : buffers[1]);
        GLES20.glVertexAttribPointer(this.texCoordLocation, 2, 5126, false, 8, 0);
        GLES20.glEnableVertexAttribArray(this.texCoordLocation);
        GLES20.glUniformMatrix4fv(this.vertexMatrixLocation, 1, false, vertexMatrix, 0);
        GLES20.glUniformMatrix4fv(this.textureMatrixLocation, 1, false, textureMatrix, 0);
        GlUtil.bindTexture(0, this.textureLocation, textureId, this.externalTexture);
        GLES20.glUniform2fv(this.texelSizeLocation, 1, texelSize, 0);
        // The step count comes from weights.length, so an empty array leaves the loop unrun and
        // outputs vec4(0).
        GLES20.glUniform1i(this.stepCountLocation, weights.length);
        GLES20.glUniform1fv(this.weightsLocation, weights.length, weights, 0);
        GLES20.glUniform1fv(this.offsetsLocation, weights.length, offsets, 0);
        // Mode 5 is GL_TRIANGLE_STRIP; four vertices make the two triangles of the quad.
        GLES20.glDrawArrays(5, 0, 4);
        // Disabling the attributes and unbinding the buffer and program leaves GL state neutral
        // for the next pass.
        GLES20.glDisableVertexAttribArray(this.positionLocation);
        GLES20.glDisableVertexAttribArray(this.texCoordLocation);
        GLES20.glBindBuffer(34962, 0);
        GLES20.glUseProgram(0);
    }

    @Override
    public final void release() {
        // Only the GL objects are freed; the fields keep their values, so the object must not draw
        // afterwards.
        GLES20.glDeleteProgram(this.program);
        int[] buffers = this.buffers;
        GLES20.glDeleteBuffers(buffers.length, buffers, 0);
    }
}
