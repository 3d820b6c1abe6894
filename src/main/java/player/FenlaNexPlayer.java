/*
 * Connects a TextureView, an EGL renderer and an ExoPlayer. TextureView callbacks are wrapped as
 * actions and submitted to an ActionDispatcher built on the given scope, which performs EGL setup
 * and resizing. Frame-available signals go into channel, and startPlayback launches
 * SurfaceAttachCoroutine to attach a surface and start the player. Playback state lives in state,
 * starts at IdleState, is written by PlayerListener and is exposed through stateFlow.
 * SurfaceAvailableAction creates eglEnvironment and ReleaseAction's teardown sets it to null; this
 * class never assigns exoPlayer, so it stays null until it is set from outside.
 */
package player;

import kotlinx.coroutines.CoroutineScope;

import Qh.X_2;
import Qh.d0_2;
import Qh.e0_2;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.Unit;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fenlanex.FenlaNexRenderer;

import app.audio.selection.EventHandler;

import app.coroutines.ActionDispatcher;

import app.egl.EglEnvironment;

import actions.SurfaceSizeChangeAction;

import androidx.media3.exoplayer.ExoPlayer;

public final class FenlaNexPlayer implements TextureView.SurfaceTextureListener {
    @NonNull
    public final ActionDispatcher actionDispatcher;
    @Nullable
    public EglEnvironment eglEnvironment;
    @NonNull
    public final d0_2 channel;
    public final MutableStateFlow state;
    @NonNull
    public final PlayerListener listener;
    @Nullable
    public ExoPlayer exoPlayer;
    @Nullable
    public Surface surface;
    @NonNull
    public final FenlaNexRenderer renderer;
    @NonNull
    public final CoroutineScope scope;
    @NonNull
    public final Context context;
    @NonNull
    public final X_2 stateFlow;

    public FenlaNexPlayer(@NonNull final CoroutineScope scope2, @NonNull final Context context2) {
        super();
        eg.c_2.E(context2, "context");

        this.scope = scope2;
        this.context = context2;

        this.actionDispatcher = new ActionDispatcher(this.scope);
        this.channel = e0_2.b(0, Integer.MAX_VALUE,
                null, 5);
        this.state = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
        this.stateFlow = new X_2(this.state);

        // Built before listener is assigned, so anything the renderer triggers during construction
        // sees listener as null.
        @NonNull FenlaNexRenderer fenlaNexRenderer = new FenlaNexRenderer(new EventHandler(this,29));

        this.renderer = fenlaNexRenderer;

        // The listener is only constructed here; this class never adds it to exoPlayer, so state
        // stays Idle until that is done elsewhere.
        this.listener = new PlayerListener(this);
    }

    /** Written from its caller (EventHandler kind 29, the texture's frame listener): signals one frame to draw. */
    public final void onFrameAvailable(@NonNull final SurfaceTexture surfaceTexture) {
        this.channel.f(Unit.INSTANCE);
    }

    /** Written from its caller (EventHandler kind 29): hands the renderer's surface to the ExoPlayer and starts it. */
    public final void startPlayback(@NonNull final Surface surface) {
        Wd.b_2.P0(this.scope, null, null, new SurfaceAttachCoroutine(this, surface, null), 3);
    }

    @Override
    public final void onSurfaceTextureAvailable(@NonNull final SurfaceTexture surfaceTexture, final int i, final int i1) {
        // The trailing 0 selects the onSurfaceTextureAvailable branch of SurfaceAvailableAction,
        // and the width and height arrive as its first two arguments.
        SurfaceAvailableAction action = new SurfaceAvailableAction(i, i1, this,
                surfaceTexture, 0);


        final ActionDispatcher actionDispatcher = this.actionDispatcher;
        actionDispatcher.submit(action);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(@NonNull final SurfaceTexture surface) {
        eg.c_2.E(surface, "surface");

        Log.e("FenlaNexPlayer","onSurfaceTextureDestroyed ");
        // Returning false tells TextureView not to release the SurfaceTexture, which the EGL
        // environment was built on.
        return false;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(@NonNull final SurfaceTexture surface, final int width, final int height) {
        eg.c_2.E(surface, "surface");

        SurfaceSizeChangeAction action = new SurfaceSizeChangeAction(width, height, this);

        final ActionDispatcher actionDispatcher = this.actionDispatcher;
        actionDispatcher.submit(action);

    }

    @Override
    public final void onSurfaceTextureUpdated(@NonNull final SurfaceTexture surface) {
    }

}
