// Stand-in for the video SDK's editor player thread (nowhere in the first commit; the host that the first-commit
// VideoPlayerHandler.kt handles messages for: the player's EGL surfaces, its GL effects drawer, the decoders' playback
// and the effects the player draws). Written from VideoPlayerHandler: it keeps what the messages set (surface size,
// scale, callback, the applied effects, the drawer made for the size); no EGL context is made (no GPU here), so
// the first-commit GL effects drawer it makes draws on the GL stand-in (Robolectric's GLES20); the decoders' playback is PlaybackEngine.
package app.effects.controller;

import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import app.base.HandlerHost;
import app.editor.EditorHolder;
import app.effects.drawer.GlEffectsDrawer;
import app.effects.drawer.MaskOnVideoRenderer;
import app.effects.event.PlaybackCallback;
import app.effects.event.ScaleMode;
import app.effects.state.EffectState;
import app.gl.ScreenViewport;
import app.video2.PositionIndex;
import glcore.GlContext;

import java.util.ArrayList;
import java.util.List;

public class EffectsListenerHost extends HandlerHost {
    public GlContext glContext;
    public gl.EglSurface eglSurface;
    public egl.RenderTarget renderTarget;
    public int surfaceWidth;
    public int surfaceHeight;
    public Size surfaceSize = new Size(0, 0);
    public final ScreenViewport screenViewport = new ScreenViewport();
    public GlEffectsDrawer effectsDrawer;
    /** The mask renderer the player makes when it starts (PlaybackListener.start). */
    public MaskOnVideoRenderer maskOnVideoRenderer;
    public final PositionIndex positionIndex = new PositionIndex();
    public final ArrayList<effectstate.EffectRequest> frontEffects = new ArrayList<>();
    public final List<effectstate.EffectRequest> overlayEffects = new ArrayList<>();
    /** The drawer's listener (none: a renderer that cannot be made is logged) and the mask loading's listener. */
    public app.effects.listener.DispatchAdapter listener;
    public final MaskSessionListener effectRenderer = new MaskSessionListener(this);
    /** The effect errors the drawer reports (an effect whose renderer could not be made). */
    public final ErrorEvents errorEvents = new ErrorEvents();
    public final PlaybackEngine boardCallback = new PlaybackEngine();
    public PlaybackCallback playbackCallback;
    public EditorHolder editorHolder;
    public ScaleMode scaleMode = ScaleMode.CENTER_INSIDE;
    /** The effects last applied (message 30; 31 applies none). */
    public EffectState effects = new EffectState(null, null, 7);
    /** The effect kinds it draws, by effect type 1 and 3 (camera.ActionCallback kind 20 accepts an effect whose class is among them); none set here. */
    public final java.util.List<app.effects.model.VideoEffectDescriptor> typeOneDescriptors = new ArrayList<>();
    public final java.util.List<app.effects.model.VideoEffectDescriptor> typeThreeDescriptors = new ArrayList<>();
    /** Frames drawn (drawFrame calls), into the window surface, the offscreen target or a framebuffer. */
    public int framesDrawn;

    public EffectsListenerHost() {
        super("VideoPlayerThread");
    }

    @Override
    public Handler createHandler() {
        return new VideoPlayerHandler(this);
    }

    /** The effects to draw (the editor's own state: what is picked later is in it too). */
    public void applyEffects(EffectState effects) {
        this.effects = effects;
        // The drawer's lists: the timed effects in front, the auto-cut items behind (as the export hands them).
        frontEffects.clear();
        overlayEffects.clear();
        if (effects.effectRequests != null) frontEffects.addAll(effects.effectRequests);
        if (effects.items != null) overlayEffects.addAll(effects.items);
        if (effectsDrawer != null) effectsDrawer.updateEffects(frontEffects, overlayEffects);
        refresh();
    }

    /** The viewport follows the surface and the scale mode (the whole surface here). */
    public void refresh() {
        screenViewport.width = surfaceWidth;
        screenViewport.height = surfaceHeight;
    }

    public void drawFrame(int framebuffer, boolean offscreen, boolean clear, ScreenViewport viewport) {
        drawFrame(framebuffer, offscreen, clear, viewport, false);
    }

    public void drawFrame(int framebuffer, boolean offscreen, boolean clear, ScreenViewport viewport, boolean swap) {
        framesDrawn++;
    }

    /** Message 1: the player is released; the thread's looper quits. */
    public void release() {
        if (effectsDrawer != null) {
            effectsDrawer.release();
            effectsDrawer = null;
        }
        boardCallback.pause();
        Looper looper = Looper.myLooper();
        if (looper != null) {
            looper.quit();
        }
    }

    /** The player's error events, kept in order. */
    public static final class ErrorEvents {
        public final List<app.effects.event.PlaybackError> events = new ArrayList<>();

        public void dispatch(app.effects.event.PlaybackError error) {
            events.add(error);
        }
    }
}
