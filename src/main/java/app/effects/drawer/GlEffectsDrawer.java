/*
 * Applies timed GPU effects to video frames and draws the result into a framebuffer the caller
 * picks. Effect requests become renderers through a cache keyed by factory cache key, and are
 * split into a front list and a back list. drawFrame and drawYuvFrame first put the source frame
 * into framebuffers[0], going through the newest active type-4 front effect when there is one.
 * renderEffects then chains the active effects through one offscreen target per pass, blends some
 * front types on top and copies the last texture out. The draw methods issue GLES20 calls and need
 * a current GL context.
 */
package app.effects.drawer;

import app.audio.Releasable;

import android.opengl.GLES20;
import android.util.Log;
import android.util.Size;

import com.fenriro.sdk.core.AspectRatio;
import com.fenriro.sdk.core.effects.EffectFactory;
import com.fenriro.sdk.core.effects.Renderable;
import com.fenriro.sdk.core.params.CameraOrientation;
import com.fenriro.sdk.core.params.FullImageDataParams;
import com.fenriro.sdk.ve.media.DecodeParams;

import java.nio.ByteBuffer;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.UUID;

import app.drafts2.GlVideoFrameDrawer;
import app.drafts2.TimedEffect;
import app.effects.controller.EffectsListenerHost;
import app.effects.event.EffectLoadError;
import app.effects.frame.ResolutionSizeCalculator;
import app.effects.frame.TimeBundle;
import app.effects.listener.DispatchAdapter;
import app.effects.mask.MaskEffect;
import app.effects.timeline.EffectFrameData;
import effectstate.EffectRequest;
import app.effects.render.QuadPass;
import app.effects.render.RotationHelper;
import app.effects6.Resolution;

import app.gl.GlUtil;
import gl.RenderTarget2;
import app.gl.ScreenViewport;

/**
 * Holds GL resources that stay allocated until release() is called. The lists below are scratch
 * state that each renderEffects call rebuilds.
 */
public final class GlEffectsDrawer implements Releasable {
    /**
     * Folds two ints into one value. getTimeOffset applies it to the effect's start and end, and
     * to the frame's window and time.
     */
    public final IntCombiner combiner;
    /**
     * Also stored in rendererCache under MASK_SHADER_KEY. The mask paths cast it to
     * MaskOnVideoRenderer, so it must be one when a type-4 effect is active.
     */
    public final MaskEffectRenderer maskRenderer;
    /**
     * Built from updateEffects' first and second request lists. Active back effects run first in
     * the pass chain. Only front effects are checked for the mask type and for the blended types.
     */
    public final ArrayList<TimedEffect> frontEffects, backEffects;
    /**
     * When set, renderer creation failures are reported through its payload, which is cast to
     * EffectsListenerHost. release() clears it.
     */
    public DispatchAdapter listener;
    /**
     * When true, the blend step also draws front effects of types 2, 7 and 10.
     */
    public boolean isPreview;
    /**
     * Offscreen targets keyed by frame or render size. Each is created on first use and reused for
     * later frames of the same size until release().
     */
    public final HashMap<Size, RenderTarget2> sizeBuffers;
    /**
     * Cleared and refilled on each renderEffects call. Holds the front effects active at the frame
     * time, in list order.
     */
    public final ArrayList<TimedEffect> activeEffects;
    public final int width, height;
    /**
     * Final pass order, built from both active lists.
     */
    public final ArrayList<TimedEffect> orderedEffects;
    /**
     * Back effects active at the frame time.
     */
    public final ArrayList<TimedEffect> overlayEffects;
    /**
     * Index 0 receives the source frame; index i + 1 receives the output of pass i. renderEffects
     * grows the list on demand.
     */
    public final ArrayList<RenderTarget2> framebuffers;
    /**
     * Copies a texture into the bound framebuffer. Used for the final output and in
     * drawWithTransform.
     */
    public final QuadPass passthroughDrawer;
    /**
     * firstPass draws the plain input texture in drawFrame. secondPass draws mask or YUV-derived
     * textures into framebuffers[0].
     */
    public final GlVideoFrameDrawer firstPass, secondPass;
    /**
     * Draws the YUV plane textures in drawYuvFrame's non-mask path.
     */
    public final RotationHelper rotationHelper;
    /**
     * Renderers keyed by EffectFactory cache key, so requests with equal keys share one renderer
     * instance.
     */
    public final HashMap<String, Renderable> rendererCache = new HashMap<>();

    /**
     * Sizes every pass target to frameWidth x frameHeight. requests may be null, in which case no
     * effects are loaded until updateEffects is called.
     */
    public GlEffectsDrawer(int frameWidth, int frameHeight, IntCombiner timeCombiner, MaskEffectRenderer maskEffectRenderer, AbstractList<EffectRequest> requests, List<EffectRequest> backRequests, boolean preview) {
        this.frontEffects = new ArrayList<>();
        this.backEffects = new ArrayList<>();
        activeEffects = new ArrayList<>();
        overlayEffects = new ArrayList<>();
        orderedEffects = new ArrayList<>();
        framebuffers = new ArrayList<>();

        combiner = timeCombiner;
        width = frameWidth;
        height = frameHeight;
        // framebuffers[0] must exist before any draw call, since each draw entry point writes the
        // source frame into it.
        framebuffers.add(RenderTarget2.create(frameWidth, frameHeight));
        sizeBuffers = new HashMap<>();
        passthroughDrawer = new QuadPass(false);
        firstPass = new GlVideoFrameDrawer(true, frameWidth, frameHeight);
        secondPass = new GlVideoFrameDrawer(false, frameWidth, frameHeight);
        rotationHelper = new RotationHelper();

        maskRenderer = maskEffectRenderer;
        // Seeding the cache under this key keeps releaseUnusedRenderers and release() from
        // releasing the mask renderer.
        rendererCache.put("MASK_SHADER_KEY", maskRenderer);
        isPreview = preview;
        if (requests != null) {
            updateEffects(requests, backRequests);
        }
    }

    /**
     * Appends one TimedEffect per request to timedEffects, in request order. A cached renderer is
     * reused when the factory's cache key is already present; otherwise one is created at the
     * drawer's width x height. A request whose renderer cannot be created is skipped and nothing
     * is cached for its key, so a later call tries creation again.
     */
    public final void addEffectRenderers(List<EffectRequest> effectRequests, List<TimedEffect> timedEffects) {
        for (EffectRequest request : effectRequests) {
            // request.effect must be an EffectFactory; any other type throws ClassCastException
            // here.
            EffectFactory effectFactory = (EffectFactory) request.effect;
            String cacheKey = effectFactory.getCacheKey();
            Renderable renderer = rendererCache.get(cacheKey);
            if (renderer == null) {
                try {
                    renderer = effectFactory.createEffectRenderer(new Size(width, height));
                    rendererCache.put(cacheKey, renderer);
                } catch (IllegalArgumentException e) {
                    DispatchAdapter dispatchAdapter = listener;
                    if (dispatchAdapter != null) {
                        UUID id = request.getUuid();
                        EffectsListenerHost host = (EffectsListenerHost) dispatchAdapter.payload;
                        EffectLoadError effectLoadError = new EffectLoadError(id);
                        host.errorEvents.dispatch(effectLoadError);
                    } else {
                        Log.e("GLEffectsDrawer", "Error while create effect renderer", e);
                        renderer = null;
                    }
                } catch (IllegalStateException e2) {
                    Log.e("GLEffectsDrawer", "Cannot create effect renderer", e2);
                }
            }
            if (renderer != null) {
                timedEffects.add(new TimedEffect(effectFactory, renderer, request, effectFactory.getRenderParamsProvider()));
            }
        }
    }

    /**
     * Releases and evicts each cached renderer whose key no request uses, except the mask
     * renderer's entry. For example, with cached keys {MASK_SHADER_KEY, a, b} and requests using b
     * and c, only a is released and removed. c is created later by addEffectRenderers.
     */
    public final void releaseUnusedRenderers(List<EffectRequest> effectRequests) {
        HashSet<String> usedKeys = new HashSet<>();
        for (EffectRequest description : effectRequests) {
            usedKeys.add(((EffectFactory) description.effect).getCacheKey());
        }
        HashSet<String> unusedKeys = new HashSet<>();
        for (Map.Entry<String, Renderable> entry : rendererCache.entrySet()) {
            String key = entry.getKey();
            Renderable renderer = entry.getValue();
            if (!key.equals("MASK_SHADER_KEY") && !usedKeys.contains(key)) {
                unusedKeys.add(key);
                renderer.release();
            }
        }
        // Removal waits until the scan ends, because removing from a HashMap while iterating its
        // entrySet throws ConcurrentModificationException.
        for (String key : unusedKeys) {
            rendererCache.remove(key);
        }
    }

    /**
     * Draws a frame given as a texture. The source goes into framebuffers[0], then renderEffects
     * runs the effect chain and writes the result to targetFramebuffer.
     */
    public final void drawFrame(float timeOffset, int textureID, TimeBundle timeProvider, ScreenViewport viewport, DecodeParams metadata, int targetFramebuffer, boolean doRelease) {
        TimedEffect timedEffect;
        // The iterator starts past the last element and walks backward, so the newest active
        // type-4 effect wins when several are active.
        ListIterator<TimedEffect> listIterator = frontEffects.listIterator(frontEffects.size());
        while (true) {
            if (!listIterator.hasPrevious()) {
                timedEffect = null;
                break;
            }
            timedEffect = listIterator.previous();
            if (timedEffect.isActiveAt(timeProvider) && timedEffect.drawable.getType() == 4) {
                break;
            }
        }
        RenderTarget2 renderTarget = framebuffers.get(0);
        // A type-4 effect routes the frame through convertToYuv, which renders the effect into a
        // size-keyed target; secondPass then draws that target into framebuffers[0]. Type 4 is not
        // among the types chained in renderEffects, so it is drawn only here.
        if (timedEffect != null) {
            // The drawable of a type-4 effect must be a MaskEffect. setSource runs before
            // convertToYuv renders through the same renderer.
            MaskEffect maskEffect = (MaskEffect) timedEffect.drawable;
            MaskOnVideoRenderer renderer = (MaskOnVideoRenderer) maskRenderer;
            renderer.setSource(maskEffect);
            secondPass.draw(convertToYuv(timeOffset, textureID, timedEffect, metadata, timeProvider).textureId, renderTarget.framebufferId, false, metadata);
        } else {
            firstPass.draw(textureID, renderTarget.framebufferId, true, metadata);
        }
        renderEffects(timeOffset, timeProvider, viewport, renderTarget, targetFramebuffer, doRelease);
    }

    /**
     * Builds the pass order from the effects active at timeBundle, renders each pass from the
     * previous pass's texture into its own target, and blends some front types on top. It then
     * clears targetFramebufferId within the viewport and copies the last texture there. With no
     * active effects, inputFBO's texture is copied as is. f is passed unchanged to every render
     * call.
     */
    public final void renderEffects(float f, TimeBundle timeBundle, ScreenViewport viewport, RenderTarget2 inputFBO, int targetFramebufferId, boolean doRelease) {
        boolean addedType1;
        boolean addedType0;
        boolean addedType9;

        RenderTarget2 out;
        // Cleared first so no effect carries over from the previous frame.
        activeEffects.clear();
        overlayEffects.clear();
        orderedEffects.clear();
        int frontIndex = 0;
        while (frontIndex < frontEffects.size()) {
            TimedEffect timedEffect = frontEffects.get(frontIndex);
            if (timedEffect.isActiveAt(timeBundle)) {
                activeEffects.add(timedEffect);
            }
            frontIndex++;
        }
        int backIndex = 0;
        while (backIndex < backEffects.size()) {
            TimedEffect timedEffect = backEffects.get(backIndex);
            if (timedEffect.isActiveAt(timeBundle)) {
                overlayEffects.add(timedEffect);
            }
            backIndex++;
        }
        if (activeEffects.size() > 0 || overlayEffects.size() > 0) {
            int activeIndex = activeEffects.size() - 1;
            addedType1 = false;
            addedType0 = false;
            addedType9 = false;
            // Walk from the newest effect; types 1, 0 and 9 keep only their newest instance
            while (activeIndex >= 0) {
                TimedEffect candidate = activeEffects.get(activeIndex);
                if (candidate.drawable.getType() == 1 && !addedType1) {
                    orderedEffects.add(0, candidate);
                    addedType1 = true;
                }
                EffectFactory drawable = candidate.drawable;
                if (drawable.getType() == 0 && !addedType0) {
                    orderedEffects.add(0, candidate);
                    addedType0 = true;
                }
                if (drawable.getType() == 9 && !addedType9) {
                    orderedEffects.add(0, candidate);
                    addedType9 = true;
                }
                // Types 6 and 8 keep every active instance, and types not tested here never enter
                // the chain. Prepending while walking backward keeps list order: active [A(6),
                // B(1), C(1), D(8)] becomes [A, C, D], with B dropped as the older type 1.
                if (drawable.getType() == 6) {
                    orderedEffects.add(0, candidate);
                }
                if (drawable.getType() == 8) {
                    orderedEffects.add(0, candidate);
                }
                activeIndex--;
            }
            // Overlays are prepended last, so they run first and in their own list order. Overlays
            // [X, Y] ahead of [A, C, D] give [X, Y, A, C, D].
            for (int overlayIndex = overlayEffects.size() - 1; overlayIndex >= 0; overlayIndex--) {
                orderedEffects.add(0, overlayEffects.get(overlayIndex));
            }
            out = inputFBO;
            int passIndex = 0;
            // Pass i reads the previous output and writes framebuffers[i + 1], so N passes need N
            // + 1 targets; with three passes the result ends in framebuffers[3]. New targets are
            // added lazily at the drawer's size.
            while (passIndex < orderedEffects.size()) {
                TimedEffect passEffect = orderedEffects.get(passIndex);
                passIndex++;
                while (framebuffers.size() <= passIndex) {
                    framebuffers.add(RenderTarget2.create(width, height));
                }
                inputFBO = framebuffers.get(passIndex);
                // 36160 and 16384 are GL_FRAMEBUFFER and GL_COLOR_BUFFER_BIT. Each target is
                // cleared before its effect renders into it.
                GLES20.glBindFramebuffer(36160, inputFBO.framebufferId);
                GLES20.glClear(16384);
                int timeOffset = getTimeOffset(passEffect, timeBundle);
                // Effect time is passed in seconds: an offset of 2500 from getTimeOffset becomes
                // 2.5.
                passEffect.renderer.render(out.textureId, inputFBO.framebufferId, passEffect.config.getBuffer(), timeOffset / 1000.0F, f);
                out = inputFBO;
            }
            // 3042 is GL_BLEND. Type 5 effects always draw here, and types 2, 7 and 10 draw only
            // in preview. They are drawn in activeEffects order, with zero for the texture,
            // framebuffer and effect time arguments.
            GLES20.glEnable(3042);
            for (int blendIndex = 0; blendIndex < activeEffects.size(); blendIndex++) {
                TimedEffect blendEffect = activeEffects.get(blendIndex);
                int type = blendEffect.drawable.getType();
                if ((isPreview && (type == 2 || type == 7 || type == 10)) || type == 5) {
                    blendEffect.renderer.render(0, 0, blendEffect.config.getBuffer(), 0.0F, f);
                }
            }
            GLES20.glDisable(3042);
        } else {
            out = inputFBO;
        }
        // Final copy: out's texture is drawn with the default matrix for both the vertex and the
        // texture transform.
        GLES20.glBindFramebuffer(36160, targetFramebufferId);
        GLES20.glViewport(viewport.x, viewport.y, viewport.width, viewport.height);
        GLES20.glClear(16384);
        GlUtil.checkGlError("DRAW INTERNAL CLEAR");
        float[] matrix = passthroughDrawer.defaultMatrix;
        passthroughDrawer.draw(out.textureId, doRelease, matrix, matrix);
    }

    /**
     * Same flow as drawFrame, for frames given as YUV. The mask path gives the mask renderer the
     * bytes in pixelBuffer, laid out by metadata's stride, height and pixel format. The other path
     * draws the plane textures in yuvTextures.
     */
    public final void drawYuvFrame(float timeOffset, DecodeParams metadata, int[] yuvTextures, ByteBuffer pixelBuffer, TimeBundle timeProvider, ScreenViewport viewport, int targetFramebufferId, boolean doAnimation) {
        TimedEffect timedEffect;
        ListIterator<TimedEffect> listIterator = frontEffects.listIterator(frontEffects.size());
        while (true) {
            if (!listIterator.hasPrevious()) {
                timedEffect = null;
                break;
            }
            timedEffect = listIterator.previous();
            if (timedEffect.isActiveAt(timeProvider) && timedEffect.drawable.getType() == 4) {
                break;
            }
        }
        RenderTarget2 baseFrameBuffer = framebuffers.get(0);
        if (timedEffect != null) {
            MaskEffect maskEffect = (MaskEffect) timedEffect.drawable;
            MaskOnVideoRenderer renderer = (MaskOnVideoRenderer) this.maskRenderer;
            renderer.setSource(maskEffect);
            // Unpauses a renderer that convertToYuv may have paused, provided it has an effect
            // player.
            if (renderer.paused && renderer.effectPlayer != null) {
                renderer.paused = false;
            }
            renderer.updateSize(metadata.cropWidth, metadata.cropHeight, metadata.getRotation());
            int stride = metadata.width;
            int lumaSize = metadata.height * stride;
            int rotation = metadata.getRotation();
            // Rotations 90, 180 and 270 map to their orientations; any other value, 0 included,
            // gives DEG_0.
            CameraOrientation orientation = rotation != 90
                    ? rotation != 180 ? rotation != 270 ? CameraOrientation.DEG_0 : CameraOrientation.DEG_270
                    : CameraOrientation.DEG_180 : CameraOrientation.DEG_90;
            // Format 19 is read as three planes. For stride 640 and height 480, U starts at 307200
            // and V at 384000, each with row stride 320 and pixel stride 1.
            if (metadata.pixelFormat == 19) {
                // slice() starts at the current position, so the position is set before each
                // slice. The rewind afterwards leaves pixelBuffer itself as the Y plane from byte
                // 0.
                pixelBuffer.position(lumaSize);
                ByteBuffer slice = pixelBuffer.slice();
                pixelBuffer.position(lumaSize * 5 / 4);
                ByteBuffer slice2 = pixelBuffer.slice();
                pixelBuffer.rewind();
                int chromaStride = stride / 2;
                renderer.imageParams = new FullImageDataParams(metadata.cropWidth, metadata.cropHeight, pixelBuffer, slice, slice2, stride, chromaStride, chromaStride, 1, 1, 1, orientation, false, 0, 35);
            } else {
                pixelBuffer.position(lumaSize);
                ByteBuffer slice = pixelBuffer.slice();
                pixelBuffer.position(lumaSize + 1);
                ByteBuffer slice2 = pixelBuffer.slice();
                pixelBuffer.rewind();
                renderer.imageParams = new FullImageDataParams(metadata.cropWidth, metadata.cropHeight, pixelBuffer, slice, slice2, stride, stride, stride, 1, 2, 2, orientation, false, 0, 35);
            }
            // The target is looked up by the renderer's current renderSize on each frame, so a
            // size change gets its own buffer.
            Size frameSize = renderer.renderSize;
            if (!sizeBuffers.containsKey(frameSize)) {
                sizeBuffers.put(frameSize, RenderTarget2.fromSize(frameSize));
            }
            RenderTarget2 backbuffer = sizeBuffers.get(frameSize);
            float effectTime = getTimeOffset(timedEffect, timeProvider) / 1000.0F;
            timedEffect.renderer.render(0, backbuffer.framebufferId, timedEffect.config.getBuffer(), effectTime, timeOffset);
            secondPass.draw(backbuffer.textureId, baseFrameBuffer.framebufferId, false, metadata);
        } else {
            // Non-mask path: the plane textures are drawn at crop size into a target keyed by the
            // full frame size. secondPass then draws that target into framebuffers[0].
            Size frameSize = metadata.frameSize;
            if (!sizeBuffers.containsKey(frameSize)) {
                sizeBuffers.put(frameSize, RenderTarget2.fromSize(frameSize));
            }
            RenderTarget2 frameBuffer = sizeBuffers.get(frameSize);
            GLES20.glBindFramebuffer(36160, frameBuffer.framebufferId);
            GLES20.glViewport(0, 0, metadata.cropWidth, metadata.cropHeight);
            GLES20.glClear(16384);
            float[] identity = GlUtil.IDENTITY_MATRIX;
            rotationHelper.drawYuvTextures(metadata.pixelFormat, false, yuvTextures, identity, identity);
            secondPass.draw(frameBuffer.textureId, baseFrameBuffer.framebufferId, true, metadata);
        }
        renderEffects(timeOffset, timeProvider, viewport, baseFrameBuffer, targetFramebufferId, doAnimation);
    }

    /**
     * Draws textureId into framebuffers[0] at the drawer's size, using the caller's vertex and
     * texture matrices. It then runs renderEffects into framebuffer 0, the default framebuffer,
     * with no mask handling.
     */
    public final void drawWithTransform(float f, int textureId, TimeBundle timeProvider, ScreenViewport viewport, float[] vertexMatrix, float[] textureMatrix) {
        RenderTarget2 frameBuffer = framebuffers.get(0);
        GLES20.glBindFramebuffer(36160, frameBuffer.framebufferId);
        GLES20.glViewport(0, 0, width, height);
        GLES20.glClear(16384);

        passthroughDrawer.draw(textureId, true, vertexMatrix, textureMatrix);
        renderEffects(f, timeProvider, viewport, frameBuffer, 0, false);
    }

    /**
     * Returns combine(window, time) minus combine(start, end), clamped at zero. For example, 4000
     * minus 1500 gives 2500, and any current value below the effect's gives 0. Callers divide by
     * 1000 to get seconds.
     */
    public final int getTimeOffset(EffectFrameData timedEffect, TimeBundle timeProvider) {
        int start = timedEffect.start;
        int end = timedEffect.end;
        IntCombiner combiner = this.combiner;
        int effectCurrentRangeWindow = combiner.combine(start, end);
        int time = timeProvider.time;
        return Math.max(combiner.combine(timeProvider.window, time) - effectCurrentRangeWindow, 0);
    }

    /**
     * Renders a type-4 effect over a frame texture. The frame is scaled into an RGBA target at a
     * VGA240 preview size with the crop's aspect ratio. It is then packed into Y, U and V regions
     * on the GPU, read back into maskRenderer.pixelBuffer and handed to the renderer as
     * imageParams. The effect then renders into a sizeBuffers target, which is returned.
     */
    public final RenderTarget2 convertToYuv(float time, int inputTexture, TimedEffect requestSnapshot, DecodeParams decodeFrameParams, TimeBundle timeBundle) {
        MaskOnVideoRenderer maskRenderer = (MaskOnVideoRenderer) this.maskRenderer;
        int frameWidth = decodeFrameParams.cropWidth;
        // The offscreen QuadPass is created on first use and kept on the renderer.
        if (maskRenderer.offscreenTarget == null) {
            maskRenderer.offscreenTarget = new QuadPass(true);
        }
        int frameHeight = decodeFrameParams.cropHeight;
        Size curFrameSize = ((ResolutionSizeCalculator) maskRenderer.mediaSizeResolver).getPreviewSize(Resolution.VGA240, new AspectRatio((double) frameWidth / (double) frameHeight));

        // Reallocates when the preview size changes. The old target and converter are released
        // before new ones are made, and the byte buffer and its three slices are rebuilt to match.
        if (maskRenderer.targetFbo == null || !curFrameSize.equals(maskRenderer.inputSize)) {
            maskRenderer.inputSize = curFrameSize;
            RenderTarget2 renderTarget = maskRenderer.targetFbo;
            if (renderTarget != null) {
                renderTarget.release();
            }
            maskRenderer.targetFbo = RenderTarget2.createWithFormat(maskRenderer.inputSize.getWidth(), maskRenderer.inputSize.getHeight(), false, 6408, 6408, 5121);
            YuvConverter yuvConverter = maskRenderer.yuvConverter;
            if (yuvConverter != null) {
                yuvConverter.release();
            }
            maskRenderer.yuvConverter = new YuvConverter(maskRenderer.inputSize.getWidth(), maskRenderer.inputSize.getHeight());
            int imageWidth = maskRenderer.inputSize.getWidth();
            int imageHeight = maskRenderer.inputSize.getHeight();
            // Row stride rounded up to a multiple of 8
            int alignedWidth = imageWidth + 7;
            // For example, a width of 426 becomes 432, and 320 stays 320.
            alignedWidth &= -8;
            // Holds the aligned Y region plus half as much again for chroma: 320 x 240 gives 320 *
            // 3 * 240 / 2 = 115200 bytes.
            maskRenderer.pixelBuffer = ByteBuffer.allocateDirect((alignedWidth * 3 * imageHeight) / 2);
            int pixelCount = imageWidth * imageHeight;
            maskRenderer.pixelBuffer.position(0);
            // tempBuffer is the Y view; for 320 x 240 it covers 76800 bytes from offset 0.
            maskRenderer.tempBuffer = maskRenderer.pixelBuffer.slice();
            maskRenderer.pixelBuffer.rewind();
            maskRenderer.tempBuffer.limit(pixelCount);
            maskRenderer.pixelBuffer.position(alignedWidth * imageHeight);
            // writeBuffer covers the chroma region after the aligned Y rows; for 320 x 240 it
            // covers 38400 bytes from offset 76800.
            maskRenderer.writeBuffer = maskRenderer.pixelBuffer.slice();
            maskRenderer.pixelBuffer.rewind();
            maskRenderer.writeBuffer.limit((alignedWidth * imageHeight) / 2);
            maskRenderer.pixelBuffer.position((alignedWidth * imageHeight) + ((imageWidth / 8) * 4));
            // readBuffer starts imageWidth / 8 * 4 bytes into the chroma region and ends with it;
            // for 320 x 240 it covers 38240 bytes from offset 76960.
            maskRenderer.readBuffer = maskRenderer.pixelBuffer.slice();
            maskRenderer.pixelBuffer.rewind();
            maskRenderer.readBuffer.limit((alignedWidth * imageHeight) / 2 - ((imageWidth / 8) * 4));
        }
        // Nonzero when the crop size differs from the size stored at the last reset.
        int sizeChanged = frameWidth == maskRenderer.frameIndexB && frameHeight == maskRenderer.frameIndexC ? 0 : 1;
        if (maskRenderer.effectPlayer != null) {
            // A new input texture or crop size stores the new values and resets the counter, which
            // leads to the repeated render below.
            if (inputTexture != maskRenderer.frameIndexA || sizeChanged != 0) {
                maskRenderer.frameIndexA = inputTexture;
                maskRenderer.lastFrameTime = 0L;
                maskRenderer.frameIndexB = frameWidth;
                maskRenderer.frameIndexC = frameHeight;
            }
        }
        // Set while the effect player exists; drawYuvFrame clears it again.
        if (!maskRenderer.paused && maskRenderer.effectPlayer != null) {
            maskRenderer.paused = true;
        }
        maskRenderer.updateSize(decodeFrameParams.cropWidth, frameHeight, decodeFrameParams.getRotation());
        // The frame is scaled into targetFbo at the preview size before packing.
        GLES20.glBindFramebuffer(36160, maskRenderer.targetFbo.framebufferId);
        GLES20.glViewport(0, 0, maskRenderer.inputSize.getWidth(), maskRenderer.inputSize.getHeight());
        GLES20.glClear(16384);
        QuadPass quadPass = maskRenderer.offscreenTarget;
        quadPass.draw(inputTexture, false, quadPass.defaultMatrix, quadPass.defaultMatrix);
        maskRenderer.pixelBuffer.rewind();

        YuvConverter converter = maskRenderer.yuvConverter;
        int textureId = maskRenderer.targetFbo.textureId;
        ByteBuffer pixelBuffer = maskRenderer.pixelBuffer;
        float[] matrix = GlUtil.IDENTITY_MATRIX;
        // Inline YUV packing makes three triangle-strip draws into converter.packedTarget with the
        // Y, U and V coefficients. Y fills a yPlaneSize viewport at the origin; U and V sit side
        // by side from row yPlaneSize height, each of uPlaneSize. glReadPixels then copies the
        // outputSize RGBA texels into pixelBuffer, which the three slices view.
        GLES20.glUseProgram(converter.program);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, converter.vertexBuffers[0]);
        GLES20.glVertexAttribPointer(converter.positionLocation, 3, GLES20.GL_FLOAT, false, 12, 0);
        GLES20.glEnableVertexAttribArray(converter.positionLocation);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, converter.vertexBuffers[1]);
        GLES20.glVertexAttribPointer(converter.texCoordLocation, 2, GLES20.GL_FLOAT, false, 8, 0);
        GLES20.glEnableVertexAttribArray(converter.texCoordLocation);
        GLES20.glUniformMatrix4fv(converter.vertexMatrixLocation, 1, false, matrix, 0);
        GLES20.glUniformMatrix4fv(converter.texMatrixLocation, 1, false, matrix, 0);
        GlUtil.bindTexture(0, converter.baseMapLocation, textureId, false);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, converter.packedTarget.framebufferId);
        GLES20.glUniform4fv(converter.coeffsLocation, 1, YuvConverter.yCoeffs, 0);
        // The unit uniform is the first two matrix entries divided by the input width, doubled for
        // the U and V draws.
        GLES20.glUniform2f(converter.unitLocation, (matrix[0] / converter.inputSize.getWidth()), (matrix[1] / converter.inputSize.getWidth()));
        GLES20.glViewport(0, 0, converter.yPlaneSize.getWidth(), converter.yPlaneSize.getHeight());
        GLES20.glDrawArrays(5, 0, converter.vertexCount);
        GLES20.glUniform4fv(converter.coeffsLocation, 1, YuvConverter.uCoeffs, 0);
        GLES20.glUniform2f(converter.unitLocation, (matrix[0] * 2.0f / converter.inputSize.getWidth()), (matrix[1] * 2.0f / converter.inputSize.getWidth()));
        GLES20.glViewport(0, converter.yPlaneSize.getHeight(), converter.uPlaneSize.getWidth(), converter.uPlaneSize.getHeight());
        GLES20.glDrawArrays(5, 0, converter.vertexCount);
        GLES20.glUniform4fv(converter.coeffsLocation, 1, YuvConverter.vCoeffs, 0);
        GLES20.glUniform2f(converter.unitLocation, (matrix[0] * 2.0f / converter.inputSize.getWidth()), (matrix[1] * 2.0f / converter.inputSize.getWidth()));
        GLES20.glViewport(converter.uPlaneSize.getWidth(), converter.yPlaneSize.getHeight(), converter.uPlaneSize.getWidth(), converter.uPlaneSize.getHeight());
        GLES20.glDrawArrays(5, 0, converter.vertexCount);
        GLES20.glReadPixels(0, 0, converter.outputSize.getWidth(), converter.outputSize.getHeight(), 6408, 5121, pixelBuffer);
        // Resets GL to the default framebuffer, with no program and no bound array buffer, before
        // the effect renders.
        GLES20.glBindFramebuffer(36160, 0);
        GLES20.glDisableVertexAttribArray(converter.texCoordLocation);
        GLES20.glDisableVertexAttribArray(converter.positionLocation);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        GLES20.glUseProgram(0);
        GlUtil.logGlError("YUVConverter.convert");

        maskRenderer.pixelBuffer.rewind();
        // Recomputes the 8-aligned stride used to lay out the slices, so imageParams reads rows
        // with the same spacing.
        int rowWidth = maskRenderer.inputSize.getWidth();
        int paddedWidth = rowWidth + 7;
        int rowAlign = paddedWidth & -8;

        int rotation = decodeFrameParams.getRotation();
        CameraOrientation orientation = rotation != 90
                ? rotation != 180 ? rotation != 270 ? CameraOrientation.DEG_0 : CameraOrientation.DEG_270
                : CameraOrientation.DEG_180 : CameraOrientation.DEG_90;
        maskRenderer.imageParams = new FullImageDataParams(maskRenderer.inputSize.getWidth(), maskRenderer.inputSize.getHeight(), maskRenderer.tempBuffer, maskRenderer.writeBuffer, maskRenderer.readBuffer, rowAlign, rowAlign, rowAlign, 1, 1, 1, orientation, false, 0, 35);
        // lastFrameTime counts conversions since the last reset. The first call sees 1 and
        // recurses once; the inner call matches the stored texture and size, sees 2 and returns
        // out.
        long frameCount = maskRenderer.lastFrameTime + 1L;
        maskRenderer.lastFrameTime = frameCount;

        // The first frame after a reset is rendered a second time
        boolean shouldReRender = !(frameCount > 1L);
        // The target is keyed by the renderer's renderSize and reused across frames.
        Size renderSize = maskRenderer.renderSize;
        if (!sizeBuffers.containsKey(renderSize)) {
            sizeBuffers.put(renderSize, RenderTarget2.fromSize(renderSize));
        }
        RenderTarget2 out = sizeBuffers.get(renderSize);
        float effectTime = getTimeOffset(requestSnapshot, timeBundle) / 1000.0F;
        requestSnapshot.renderer.render(0, out.framebufferId, requestSnapshot.config.getBuffer(), effectTime, time);
        GlUtil.checkGlError("DRAW");
        return shouldReRender ? this.convertToYuv(time, inputTexture, requestSnapshot, decodeFrameParams, timeBundle) : out;
    }

    /**
     * Rebuilds both effect lists. Renderers whose keys appear in neither list are released first,
     * then renderers for list and list2 are looked up or created in request order. Both lists must
     * be non-null, since both are copied in full.
     */
    public final void updateEffects(AbstractList<EffectRequest> list, List<EffectRequest> list2) {
        frontEffects.clear();
        backEffects.clear();
        ArrayList<EffectRequest> allRequests = new ArrayList<>(list);
        allRequests.addAll(list2);
        releaseUnusedRenderers(allRequests);
        addEffectRenderers(list, frontEffects);
        addEffectRenderers(list2, backEffects);
    }

    /**
     * Releases every cached renderer except the mask renderer, then all pass targets, the draw
     * helpers and all size-keyed targets. Dropping the listener first stops any further load-error
     * dispatch.
     */
    @Override // app.audio.Releasable
    public final void release() {
        listener = null;
        for (Map.Entry<String, Renderable> entry : rendererCache.entrySet()) {
            String key = entry.getKey();
            if (!key.equals("MASK_SHADER_KEY")) {
                entry.getValue().release();
            }
        }
        for (RenderTarget2 framebuffer : framebuffers) {
            framebuffer.release();
        }
        firstPass.release();
        secondPass.release();
        rotationHelper.release();
        passthroughDrawer.release();
        for (RenderTarget2 sizeBuffer : sizeBuffers.values()) {
            sizeBuffer.release();
        }
    }
}
