/*
 * A coroutine body that gathers tracks from the owning DeviceTrackLoader's editor session storage.
 * It gets the session store through draftManager and walks its root directory top-down. It keeps
 * the files that AudioFileFilter accepts and maps each one through TrackMapper variant 0. Files
 * whose mapping returns null are dropped by mapNotNull. toList drains the lazy walk before
 * returning. create makes a fresh copy bound to the same loader, and invoke runs it at once with
 * Unit.
 */
package app.audio.browser;

import app.effects7.EditorSessionStorage;

public final class LoadTracksCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DeviceTrackLoader this$0;

    public LoadTracksCoroutine(DeviceTrackLoader deviceTrackLoader, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = deviceTrackLoader;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A new instance is needed for each run because the suspend lambda holds per-call
        // continuation state.
        return new LoadTracksCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadTracksCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        s.a_2.e0(obj);
        DeviceTrackLoader deviceTrackLoader = this.this$0;
        // getSessionStore is called with null and its result is cast; a store of any other type
        // would throw ClassCastException here.
        EditorSessionStorage sessionStore = (EditorSessionStorage) deviceTrackLoader.draftManager.getSessionStore(null);
        // Walk the session directory, keep audio files and map them to tracks
        return kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.mapNotNull(kotlin.sequences.SequencesKt.filter(kotlin.io.FilesKt.walk(sessionStore.getRootDirectory(), kotlin.io.FileWalkDirection.TOP_DOWN), AudioFileFilter.INSTANCE),
                new TrackMapper(deviceTrackLoader, 0)));
    }
}
