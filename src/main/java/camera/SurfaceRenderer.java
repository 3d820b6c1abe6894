/*
 * Composites frames from several PlaybackController sources, one SourceSlot each, onto a surface
 * of fixed size. When the composition is DEFAULT, draw renders only the camera frame full-screen.
 * Otherwise draw pulls a frame from every source, calls updateLayout when a slot turned dirty, and
 * then draws each composition entry in order, with blending on. updateLayout turns each layer's
 * shape into an alpha mask texture and writes the layer's pixel rectangle into the slot's quad,
 * which the orthographic projection maps to the screen. release frees the programs, the sources
 * and the mask textures.
 */
package camera;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.shapes.Shape;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Size;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import app.audio.Releasable;
import app.encoder.SourceParam;
import app.gl.GlUtil;
import pip.PipParam;
import pip.PipParamsComposition;
import pip.PipSourceDrawData;
import pip.PipSourceType;
import playback.FrameData2;
import camera.RenderPasses;

public final class SurfaceRenderer implements Releasable {
    /**
     * Four clip-space corners in the order bottom-left, bottom-right, top-left, top-right;
     * updateLayout writes pixel rectangles in the same corner order.
     */
    public static final float[] QUAD_VERTICES = {-1.0f, -1.0f, 0.0f, 1.0f, -1.0f, 0.0f, -1.0f, 1.0f, 0.0f, 1.0f, 1.0f, 0.0f};
    public final ArrayList<SourceSlot> slots = new ArrayList<>();
    public final Size size;
    /**
     * Orthographic matrix in pixel units: for a 1280x720 surface, x runs from 0 to 1280 and y from
     * 0 to 720, so pixel (640,360) maps to the clip-space origin.
     */
    public final float[] projection = new float[16];
    public final RenderPasses effectChain;
    public boolean flag;
    /**
     * While this equals DEFAULT, draw skips the layout and shows only the camera.
     */
    public PipParamsComposition composition = PipParamsComposition.DEFAULT;

    public SurfaceRenderer(Size size) {
        this.size = size;
        this.effectChain = new RenderPasses();
        float width = (float) size.getWidth();
        Matrix.orthoM(this.projection, 0, 0.0f, width, 0.0f, (float) size.getHeight(), -1.0f, 1.0f);
    }

    /**
     * Linear search that returns the first slot whose source type matches. It throws if there is
     * none, so every type that appears in the composition needs a slot before draw or updateLayout
     * runs.
     */
    public final SourceSlot findSlot(PipSourceType pipSourceType) {
        Iterator<SourceSlot> it = this.slots.iterator();
        while (it.hasNext()) {
            SourceSlot next = it.next();
            if (next.source.getType() == pipSourceType) {
                return next;
            }
        }
        throw new RuntimeException(" Source not found ");
    }

    /**
     * For each composition entry, sourceMapper turns the surface size and frame size into a rect
     * and shape. A slot with no frame or no draw data is marked dirty again. Because draw clears
     * the flags before calling this method, that mark makes the next draw retry the layout.
     */
    public final void updateLayout(PipParamsComposition pipParamsComposition) {
        Rect rect;
        Shape shape;
        int w1;
        int h1;
        // Only the shorter of the two lists is processed: with 3 slots and 2 params, the third
        // slot keeps its old quad and mask.
        int min = Math.min(this.slots.size(), pipParamsComposition.params.size());
        for (int i = 0; i < min; i++) {
            PipParam pipParam = (PipParam) pipParamsComposition.params.get(i);
            SourceSlot slot = findSlot(pipParam.type);
            PipSourceDrawData pipSourceDrawData = null;
            FrameData2 frameData2 = slot.frame;
            if (frameData2 != null) {
                pipSourceDrawData = (PipSourceDrawData) pipParam.sourceMapper.invoke(this.size, new Size(frameData2.width, frameData2.height));
            }
            if (pipSourceDrawData == null) {
                slot.dirty = true;
            }
            if (pipSourceDrawData != null) {
                rect = pipSourceDrawData.rect;
            } else {
                rect = null;
            }
            if (pipSourceDrawData != null) {
                shape = pipSourceDrawData.shape;
            } else {
                shape = null;
            }
            // When there is no usable rect or shape, the mask texture is deleted and reset to 0,
            // so draw falls back to the unmasked program.
            if (rect == null || shape == null || rect.width() <= 0 || rect.height() <= 0) {
                if (slot.texture > 0) {
                    GlUtil.deleteTextures(slot.texture);
                    slot.texture = 0;
                }
            } else {
                // Mask size is rounded to a multiple of 4
                if (rect.width() % 4 == 0) {
                    // Example: a width of 102 gives 102/4 = 25.5, which rounds to 26, so w1 = 104;
                    // a width of 101 gives 25.25, which rounds to 25, so w1 = 100. At one byte per
                    // pixel this keeps each row a multiple of OpenGL's default 4-byte unpack
                    // alignment.
                    w1 = rect.width();
                } else {
                    w1 = (Math.round(((float) rect.width()) / 4.0f) * 4);
                }
                if (rect.height() % 4 == 0) {
                    h1 = rect.height();
                } else {
                    h1 = (Math.round(((float) rect.height()) / 4.0f) * 4);
                }
                // Rasterize the layer shape into an alpha mask texture
                Bitmap createBitmap = Bitmap.createBitmap(w1, h1, Bitmap.Config.ALPHA_8);
                Canvas canvas = new Canvas(createBitmap);
                // Flag 1 is anti-aliasing. Color -1 is opaque white, so in the ALPHA_8 bitmap
                // pixels inside the shape get alpha 255, edges get partial values and the rest
                // stays 0.
                Paint paint = new Paint(1);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(-1);
                shape.resize(w1, h1);
                shape.draw(canvas, paint);
                // ALPHA_8 uses one byte per pixel, so w1*h1 bytes hold the whole mask; the bitmap
                // is recycled as soon as its pixels are copied.
                ByteBuffer allocateDirect = ByteBuffer.allocateDirect(w1 * h1);
                createBitmap.copyPixelsToBuffer(allocateDirect);
                createBitmap.recycle();
                // The texture is created on first need and reused by later layouts of this slot.
                if (slot.texture == 0) {
                    slot.texture = GlUtil.createTexture();
                }
                GLES20.glBindTexture(3553, slot.texture);
                // 3553, 6409 and 5121 are GL_TEXTURE_2D, GL_LUMINANCE and GL_UNSIGNED_BYTE, so the
                // alpha bytes are uploaded as a luminance texture. The rewind is needed because
                // the copy advanced the buffer position.
                GLES20.glTexImage2D(3553, 0, 6409, w1, h1, 0, 6409, 5121, ((Buffer) allocateDirect).rewind());
                GLES20.glBindTexture(3553, 0);
            }
            FloatBuffer floatBuffer2 = slot.vertices;
            if (pipSourceDrawData != null) {
                ((Buffer) floatBuffer2).rewind();
                // The corners go in the order (left,bottom), (right,bottom), (left,top),
                // (right,top), matching QUAD_VERTICES, in pixels for the projection matrix.
                floatBuffer2.put((float) rect.left).put((float) rect.bottom).put(0.0f).put((float) rect.right).put((float) rect.bottom).put(0.0f).put((float) rect.left).put((float) rect.top).put(0.0f).put((float) rect.right).put((float) rect.top).put(0.0f);
                ((Buffer) floatBuffer2).rewind();
            } else {
                ((Buffer) floatBuffer2).rewind();
                // With no draw data all 12 floats become zero, which collapses the quad to a
                // single point with no area.
                for (int i2 = 0; i2 < 12; i2++) {
                    floatBuffer2.put(0.0f);
                }
                ((Buffer) floatBuffer2).rewind();
            }
        }
    }

    public final void draw(long timestamp) {
        if (this.composition.equals(PipParamsComposition.DEFAULT)) {
            // Default composition: only the camera frame, drawn full-screen
            SourceSlot cameraSlot = findSlot(PipSourceType.CAMERA);
            // In this branch the frame is not stored in the slot, and no layout or projection is
            // used.
            FrameData2 update = cameraSlot.source.update();
            // Skips drawing if the camera source has no frame this time.
            if (update == null) {
                return;
            }
            FrameData2 frameData2 = update;
            int maskTexture = cameraSlot.texture;
            float[] matrix = this.effectChain.matrix;
            // One of four programs is chosen: external or ordinary texture, each masked when the
            // slot holds a mask texture id above 0. The effect chain's matrix fills both matrix
            // arguments.
            if (frameData2.external) {
                if (maskTexture > 0) {
                    this.effectChain.maskedExternalProgram.drawFrame(false, new int[]{frameData2.textureId, maskTexture}, matrix, matrix);
                    return;
                }
                this.effectChain.externalProgram.drawFrame(frameData2.textureId, false, matrix, matrix);
            } else if (maskTexture > 0) {
                this.effectChain.maskedTextureProgram.drawFrame(false, new int[]{frameData2.textureId, maskTexture}, matrix, matrix);
            } else {
                this.effectChain.textureProgram.drawFrame(frameData2.textureId, false, matrix, matrix);
            }
        } else {
            // First pass: pull a frame from every source. A slot is marked dirty when it has no
            // frame, gets its first frame, or changes size; for example 1280x720 to 720x1280 marks
            // it dirty.
            Iterator<SourceSlot> it = this.slots.iterator();
            while (it.hasNext()) {
                SourceSlot next = it.next();
                FrameData2 update = next.source.update();
                if (update == null) {
                    next.dirty = true;
                } else {
                    FrameData2 previous = next.frame;
                    if (previous == null) {
                        next.dirty = true;
                    } else if (!(update.width == previous.width && update.height == previous.height)) {
                        next.dirty = true;
                    }
                }
                next.frame = update;
            }
            // Second pass: OR all the flags into one value and clear them, so the layout is
            // recomputed at most once per draw.
            Iterator<SourceSlot> it2 = this.slots.iterator();
            boolean changed = false;
            while (it2.hasNext()) {
                SourceSlot next2 = it2.next();
                if (next2.dirty) {
                    changed = true;
                }
                next2.dirty = false;
            }
            if (changed) {
                updateLayout(this.composition);
            }
            GlUtil.beginFrame();
            // 3042, 2884 and 2929 are GL_BLEND, GL_CULL_FACE and GL_DEPTH_TEST. With blending on
            // and no depth test, entries later in params draw over earlier ones.
            GLES20.glEnable(3042);
            GLES20.glDisable(2884);
            GLES20.glDisable(2929);
            // This loop covers every param, not the shorter count used by updateLayout; a slot
            // without a frame is skipped.
            for (int i = 0; i < this.composition.params.size(); i++) {
                SourceSlot slot = findSlot(((PipParam) this.composition.params.get(i)).type);
                FrameData2 frame = slot.frame;
                if (frame != null) {
                    int maskTexture = slot.texture;
                    float[] transform = frame.transform;
                    if (frame.external) {
                        if (maskTexture > 0) {
                            this.effectChain.maskedExternalProgram.drawQuad(slot.vertices, frame.textureId, maskTexture, frame.flipped, this.projection, transform);
                        } else {
                            this.effectChain.externalProgram.drawQuad(slot.vertices, frame.textureId, frame.flipped, this.projection, transform);
                        }
                    } else if (maskTexture > 0) {
                        this.effectChain.maskedTextureProgram.drawQuad(slot.vertices, frame.textureId, maskTexture, frame.flipped, this.projection, transform);
                    } else {
                        this.effectChain.textureProgram.drawQuad(slot.vertices, frame.textureId, frame.flipped, this.projection, transform);
                    }
                }
            }
            // Blending is turned off again after the layers are drawn.
            GLES20.glDisable(3042);
        }
    }

    /**
     * Returns the renderers of the composition's sources in params order, limited to the shorter
     * of the two lists; sources with a null renderer are left out.
     */
    public final ArrayList collectInfos() {
        ArrayList arrayList = new ArrayList();
        int min = Math.min(this.slots.size(), this.composition.params.size());
        for (int i = 0; i < min; i++) {
            SourceParam renderer = findSlot(((PipParam) this.composition.params.get(i)).type).source.getRenderer();
            if (renderer != null) {
                arrayList.add(renderer);
            }
        }
        return arrayList;
    }

    @Override
    public final void release() {
        // The effect chain is released first, then each source and its mask texture id, which may
        // be 0. Clearing the list leaves no slots, so findSlot throws until new slots are added.
        this.effectChain.release();
        Iterator<SourceSlot> it = this.slots.iterator();
        while (it.hasNext()) {
            SourceSlot next = it.next();
            next.source.release();
            GlUtil.deleteTextures(Integer.valueOf(next.texture));
        }
        this.slots.clear();
    }
}
