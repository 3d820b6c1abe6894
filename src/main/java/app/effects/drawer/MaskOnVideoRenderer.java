/*
 * Renders a mask effect over video frames through a CameraFrameRenderer held as effectPlayer,
 * drawing into the caller's framebuffer directly or, when rotated, through an intermediate output
 * target. The constructor sizes everything from a 9:16 default ratio, and updateSize later
 * recomputes the render and output sizes, the rotation matrix and the frame viewport from the
 * video dimensions. setSource switches masks by URI and calls loadMask for unseen paths; loadMask
 * reports to the editor's view model through maskSession and restarts its render job. render draws
 * the latest frame each call. After release nulls effectPlayer, render, updateSize and setSource
 * return early.
 */
package app.effects.drawer;

import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;
import android.util.Size;

import androidx.lifecycle.D0_2;

import app.editor.DelayedResetJob;
import app.editor.EditorHolder;
import app.editor.EditorViewModel;
import app.editor.StateSingleton;
import app.effects.controller.PlaybackListener;
import app.effects.controller.MaskSessionListener;
import app.effects.event.PlaybackErrorPublisher;
import app.effects.frame.ResolutionSizeCalculator;
import app.effects.mask.MaskEffect;
import app.effects.render.QuadPass;
import app.effects6.CameraConfig;
import app.effects6.MediaSizeResolver;

import com.fenriro.sdk.core.AspectRatio;
import com.fenriro.sdk.core.effects.CameraFrameRenderer;
import com.fenriro.sdk.core.params.FullImageDataParams;
import com.fenriro.sdk.ve.media.TextureCenterTranslations;

import eg.c_2;

import app.gl.GlUtil;
import gl.RenderTarget2;
import app.gl.ScreenViewport;

import kotlinx.coroutines.Job;

import render.SyncMode;

import Wd.b_2;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.HashSet;

import kotlin.coroutines.EmptyCoroutineContext;

public final class MaskOnVideoRenderer implements MaskEffectRenderer {
    /**
     * Width over height, 9/16 = 0.5625, matching how updateSize builds its ratio as width /
     * height; used only until updateSize supplies real video dimensions.
     */
    public static final AspectRatio defaultAspectRatio = new AspectRatio(0.5625);
    public FullImageDataParams imageParams;
    public final SyncMode consistencyMode;
    public int maxSize;
    public final MediaSizeResolver mediaSizeResolver;
    /**
     * Size from computeSize before rotation; render uses it as the viewport of the caller's
     * framebuffer in the rotated pass.
     */
    public Size renderSize;
    /**
     * renderSize with width and height swapped for 90 or 270 degrees, otherwise equal to it;
     * outputTarget and the first-pass viewport use this size.
     */
    public Size outputSize;
    public RenderTarget2 targetFbo;
    public RenderTarget2 outputTarget;
    public ByteBuffer pixelBuffer;
    public ByteBuffer readBuffer;
    public ByteBuffer tempBuffer;
    public ByteBuffer writeBuffer;
    public CameraConfig effectPlayer;
    public QuadPass offscreenTarget;
    public Size inputSize;
    /**
     * Degrees from the last updateSize that changed something; any nonzero value makes render draw
     * through outputTarget and then rotate into the caller's framebuffer.
     */
    public int rotation = 0;
    public final float[] transformMatrix = new float[16];
    public final QuadPass quadDrawer = new QuadPass(false);
    public int frameIndexA = 0;
    public int frameIndexB = 0;
    public int frameIndexC = 0;
    public Uri sourceUri;
    public boolean paused = false;
    public long lastFrameTime = 0;
    public YuvConverter yuvConverter;
    /**
     * Mask URI strings already loaded. Only the SYNCHRONOUS branch of setSource adds to it, so in
     * other modes loadMask runs again whenever the URI changes.
     */
    public final HashSet loadedPaths = new HashSet();
    /**
     * Stays null until a caller assigns it; while null, loadMask and setSource skip every editor
     * notification.
     */
    public MaskSessionListener maskSession = null;

    public MaskOnVideoRenderer(CameraFrameRenderer frameRenderer, MediaSizeResolver resolver, int maxVideoSize, SyncMode syncMode) {
        this.maxSize = maxVideoSize;
        this.mediaSizeResolver = resolver;
        ResolutionSizeCalculator calc = (ResolutionSizeCalculator) resolver;
        calc.getClass();
        AspectRatio defaultAspectRatio = MaskOnVideoRenderer.defaultAspectRatio;
        c_2.E(defaultAspectRatio, "aspectRatio");
        // Initial size uses the default ratio and maxVideoSize; renderSize and outputSize share
        // this instance, consistent with rotation 0.
        Size size = calc.computeSize(maxVideoSize, defaultAspectRatio);
        this.renderSize = size;
        this.outputSize = size;
        this.outputTarget = RenderTarget2.fromSize(size);
        this.consistencyMode = syncMode;
        try {
            this.effectPlayer = frameRenderer;
            renderSize.getWidth();
            renderSize.getHeight();

            // Give the frame renderer its own drawer and a render target of its frame size
            frameRenderer.copyDrawer = new QuadPass(false);
            Size frameSize = frameRenderer.size;
            // Sized from the frame renderer's own frame size, not renderSize, so frames keep their
            // source resolution before the viewport fit in updateSize.
            frameRenderer.renderTarget = RenderTarget2.create(frameSize.getWidth(), frameSize.getHeight());
            CameraConfig frender = effectPlayer;
            renderSize.getWidth();
            renderSize.getHeight();
            frender.getClass();
        } catch (Exception e) {
            // The failure is only logged, so construction still completes and reaches the GL error
            // check.
            Log.e("MaskOnVideoRenderer", "Error while creating EffectPlayer. Size = " + this.renderSize.toString(), e);
        }
        GlUtil.checkGlError("Mask Renderer Create");
    }

    public void setSource(MaskEffect entry) {
        Uri uri = entry.uri;
        // Re-selecting the active mask does nothing; a null URI is ignored and sourceUri keeps its
        // previous value.
        if (uri == null || uri.equals(this.sourceUri)) return;

        String path = uri.toString();
        // Returns before sourceUri changes, so after release a later call with the same URI is
        // still treated as new.
        if (this.effectPlayer == null) return;

        if (this.consistencyMode == SyncMode.SYNCHRONOUS) {
            if (!this.loadedPaths.contains(path)) {
                this.loadMask(path);
                this.effectPlayer.getClass();
                loadedPaths.add(path);
                // In synchronous mode loading is complete once loadMask returns, so the editor is
                // told immediately instead of waiting on a job.
                MaskSessionListener session = maskSession;
                if (session != null) {
                    c_2.E(path, "path");
                    EditorHolder holder = session.owner.editorHolder;
                    if (holder != null) {
                        EditorViewModel viewModel = holder.editor;
                        Job currentJob = viewModel.renderJob;
                        if (currentJob != null) {
                            // Cancels whatever render job is current, including one loadMask may
                            // have just launched for this same path.
                            currentJob.cancel(null);
                        }
                        // Set whether or not the seek trigger has a value, so the session state
                        // becomes LOADED even when no player is notified.
                        viewModel.sessionStateFlow.setValue(StateSingleton.LOADED);

                        // Only the mask that is currently selected finishes loading
                        if (viewModel.getSeekTrigger().getValue() != null && c_2.v(path, viewModel.currentFilePath)) {
                            PlaybackErrorPublisher controller = viewModel.videoPlayer;
                            if (controller != null) {
                                ((PlaybackListener) controller).onLoadFinished(false);
                            }
                        }
                    }
                }
            } else {
                this.effectPlayer.getClass();
            }
        } else {
            if (!this.loadedPaths.contains(path)) {
                loadMask(path);
            }
            this.effectPlayer.getClass();
        }

        this.effectPlayer.getClass();
        this.effectPlayer.getClass();
        this.effectPlayer.getClass();
        // Recorded last, so the early return on the next call matches only a URI whose switch
        // reached this point.
        this.sourceUri = uri;
    }

    /**
     * Stores the path as the view model's currentFilePath and, only when the seek trigger holds a
     * value, notifies the player that loading started and replaces renderJob with a new coroutine
     * running DelayedResetJob.
     */
    public void loadMask(String path) {
        MaskSessionListener session = maskSession;
        if (session != null) {
            c_2.E(path, "path");
            EditorHolder holder = session.owner.editorHolder;
            if (holder != null) {
                EditorViewModel viewModel = holder.editor;
                // Set before the seek-trigger check, so setSource's later comparison against
                // currentFilePath sees this path even when no job is launched.
                viewModel.currentFilePath = path;

                if (viewModel.getSeekTrigger().getValue() != null) {
                    PlaybackErrorPublisher controller = viewModel.videoPlayer;
                    if (controller != null) {
                        ((PlaybackListener) controller).onLoadStarted();
                    }

                    // Cancel the running job before starting a new one
                    Job prevJob = viewModel.renderJob;
                    if (prevJob != null) {
                        prevJob.cancel(null);
                    }

                    kotlin.coroutines.CoroutineContext WithCorrect = EmptyCoroutineContext.INSTANCE;
                    // Launched on the view model's scope; the returned Job is kept so the next
                    // loadMask or synchronous setSource can cancel it.
                    viewModel.renderJob = b_2.P0(D0_2.f(viewModel), WithCorrect, null, (scope, continuation) -> new DelayedResetJob(viewModel).run((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation), 2);
                }
            }
        }
    }

    public void updateSize(final int width, final int height, final int degrees) {
        if (this.effectPlayer == null) return;

        // Caps the shorter side at maxSize; for 1920×1080 with maxSize 720, newSize is 720 and the
        // ratio is 1920/1080 ≈ 1.78.
        int newSize = Math.min(this.maxSize, Math.min(width, height));
        final AspectRatio newAspectRatio = new AspectRatio((double) width / height);

        ResolutionSizeCalculator calc = (ResolutionSizeCalculator) this.mediaSizeResolver;
        calc.getClass();
        Size rawSize = calc.computeSize(newSize, newAspectRatio);

        final Size finalSize;
        if (degrees == 90 || degrees == 270) {
            finalSize = new Size(rawSize.getHeight(), rawSize.getWidth());
        } else {
            finalSize = rawSize;
        }

        // Targets and matrices are rebuilt only when rotation or either size changes, so repeated
        // calls with the same arguments keep outputTarget intact.
        if (degrees != this.rotation || !finalSize.equals(this.outputSize) || !rawSize.equals(this.renderSize)) {
            this.renderSize = rawSize;
            this.outputSize = finalSize;
            this.rotation = degrees;

            this.outputTarget.release();
            this.outputTarget = RenderTarget2.fromSize(this.outputSize);

            int orientation = 360 - this.rotation;

            final float[] rotationMatrix = new float[16];
            final float[] combinedMatrix = new float[16];

            Matrix.setIdentityM(rotationMatrix, 0);
            // Rotating by -(360 - rotation) equals rotating by rotation; for 90, orientation is
            // 270 and the angle -270° is the same as +90° about z.
            Matrix.setRotateM(rotationMatrix, 0, -orientation, 0f, 0f, 1f);

            // transformMatrix = TextureCenterTranslations.a × rotation × TextureCenterTranslations.b. render uses it only when rotation is not
            // 0.
            Matrix.multiplyMM(combinedMatrix, 0, TextureCenterTranslations.a, 0, rotationMatrix, 0);
            Matrix.multiplyMM(transformMatrix, 0, combinedMatrix, 0, TextureCenterTranslations.b, 0);


            CameraConfig cam = this.effectPlayer;
            int tw = this.outputSize.getWidth();
            int th = this.outputSize.getHeight();

            // Fit the frame to the output height and center it horizontally
            CameraFrameRenderer renderer = (CameraFrameRenderer) cam;
            Size frameSize = renderer.size;
            float aspect = (float) frameSize.getWidth() / frameSize.getHeight();
            // The frame is scaled to the output height and centred, with overflow cropped; a
            // 1920×1080 frame in a 1080×1920 output gives scaledWidth 3413 and offsetX (1080 -
            // 3413) / 2 = -1166, while a 720×1280 frame gives 1080 and 0.
            int scaledWidth = (int) (th * aspect);
            int offsetX = (tw - scaledWidth) / 2;

            ScreenViewport viewport = renderer.viewport;
            viewport.x = offsetX;
            viewport.y = 0;
            viewport.width = scaledWidth;
            viewport.height = th;

            CameraConfig player = this.effectPlayer;
            this.outputSize.getWidth();
            this.outputSize.getHeight();
            player.getClass();

        }
    }

    @Override
    public void release() {
        // Clearing effectPlayer is what makes render, updateSize and setSource return early from
        // now on.
        if (this.effectPlayer != null) {
            ((CameraFrameRenderer) this.effectPlayer).releaseResources();
            this.effectPlayer.getClass();
            this.effectPlayer = null;
        }
        QuadPass target = this.offscreenTarget;
        if (target != null) {
            target.release();
        }
        RenderTarget2 fbo = this.targetFbo;
        if (fbo != null) {
            fbo.release();
        }
        // Not null-checked because the constructor and updateSize always assign outputTarget.
        this.outputTarget.release();
        YuvConverter converter = this.yuvConverter;
        if (converter != null) {
            converter.release();
            this.yuvConverter = null;
        }
        this.loadedPaths.clear();
        this.maskSession = null;
    }

    @Override
    public void render(int inputTexId, int targetFboId, FloatBuffer matrix, float aspectRatio, float padding) {
        if (this.effectPlayer == null || this.imageParams == null) return;

        // Unrotated frames go straight to the caller's framebuffer, because outputSize equals
        // renderSize when rotation is 0.
        int destinationFbo = (this.rotation == 0) ? targetFboId : this.outputTarget.framebufferId;
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, destinationFbo);
        GLES20.glViewport(0, 0, this.outputSize.getWidth(), this.outputSize.getHeight());
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        // Spins on the GL thread until renderLatest returns something other than -1, so render
        // blocks until a frame is drawn.
        while (((CameraFrameRenderer) this.effectPlayer).renderLatest() == -1L) {
            // await
        }

        GLES20.glDisable(GLES20.GL_BLEND);
        // Blending is turned off and GL state reset before the second pass, so the copy overwrites
        // rather than mixes.
        GlUtil.resetState();

        if (this.rotation != 0) {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, targetFboId);
            // Second pass copies outputTarget's texture into the caller's framebuffer at
            // renderSize, rotated back by transformMatrix.
            GLES20.glViewport(0, 0, this.renderSize.getWidth(), this.renderSize.getHeight());
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            QuadPass drawer = this.quadDrawer;
            int renderedTexId = this.outputTarget.textureId;
            float[] identity = GlUtil.IDENTITY_MATRIX;
            drawer.draw(renderedTexId, true, identity, this.transformMatrix);
        }
    }
}
