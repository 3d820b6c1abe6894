/*
 * An audio player over a PlayerEngine in which every command is wrapped in a small action object
 * and launched as a coroutine in the player's own scope, so calls return at once and the engine
 * work runs later. release cancels and clears that scope, and runInScope builds a fresh scope on
 * the next call, so the object can still take commands after a release. play also starts a polling
 * job unless one is still active.
 */
package app.editor3;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import app.effects7.AudioPlayer;
import app.live.actions.ActionLambda;
import app.util2.CommonUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import player.PlayerEngine;

import range.TimeRange2;

import app.coroutines.CoroutineLauncher;

public final class ExoAudioPlayer implements AudioPlayer {
    public final Context context;
    public final Lazy lazyPlayer;
    public Function1 callback = null;
    public TimeRange2 loopRange = null;
    public Job playbackJob = null;
    public PlayerEngine player;
    public CoroutineScope scope;

    public ExoAudioPlayer(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // The session is built on first access by PlayerActionLambda mode 0;
        // LazyThreadSafetyMode.NONE adds no locking, so that first access must not race between
        // threads.
        this.lazyPlayer = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) new PlayerActionLambda(this, 0));
        this.scope = CommonUtils.createRootScope();
    }

    // Runs the action in the player's scope, creating a new scope after a release
    public final void runInScope(Function0 action) {
        if (this.scope == null) {
            this.scope = CommonUtils.createRootScope();
        }
        CoroutineScope coroutineScope = this.scope;
        if (coroutineScope != null) {
            CoroutineLauncher.launch(coroutineScope, null, null, new SuspendInvoker(action, null), 3);
        }
    }

    public final void pause() {
        Log.d("ExoAudioPlayer", "pause");
        runInScope(new PlayerActionLambda(this, 1));
    }

    public final void play(long j, long j2) {
        Log.d("ExoAudioPlayer", "play");
        // A non-positive end leaves any earlier loopRange in place; for example, play(2000, 8000)
        // stores the range 2000 to 8000, while play(2000, 0) keeps the old one.
        if (j2 > 0) {
            this.loopRange = new TimeRange2(j, j2);
        }
        runInScope(new SeekAction(this, j, 0));
        Job job = this.playbackJob;
        if (job == null || !job.isActive()) {
            // The job is created lazily, stored in playbackJob and then started, so a second play
            // while it is active does not add another poller.
            Job launchedJob = CoroutineLauncher.launch(CommonUtils.createCoroutineScope(Nh.P_2.b), null, CoroutineStart.LAZY, new PollingSuspendLambda(this, null), 1);
            this.playbackJob = launchedJob;
            launchedJob.start();
        }
    }

    public final void prepareTrack(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Log.d("ExoAudioPlayer", "prepareTrack - " + uri.getPath());
        runInScope(new ActionLambda(this, 19, uri));
    }

    public final void release() {
        Log.d("ExoAudioPlayer", "release");
        runInScope(new PlayerActionLambda(this, 2));
    }

    public final void reset(boolean stop) {
        Log.d("ExoAudioPlayer", "reset(stop=" + stop + ")");
        runInScope(new ResetAction(this, stop, 1));
        // loopRange is cleared right away on the calling thread, while the engine reset itself
        // runs later in the scope.
        this.loopRange = null;
    }
}
