package app.draft;

import app.editor3.EditorEffectsJsonWriter;
import app.editor3.SessionJsonSerializer;
import app.effects7.MusicTrack;

import java.io.File;
import java.util.List;

/**
 * Coroutine task that writes the session effects using the track-first ClipsProvider (mode 0). The
 * whole clip list gets one music effect.
 */
public final class ExportTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SessionLauncher exporter;
    public final MusicTrack draft;
    public final List items;

    public ExportTask(MusicTrack musicTrack, SessionLauncher videoExporter, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.exporter = videoExporter;
        this.draft = musicTrack;
        this.items = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ExportTask(this.draft, this.exporter, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExportTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        s.a_2.e0(obj);
        File file = this.exporter.sessionParamsProvider.get();
        // The same file from sessionParamsProvider is both the lock target and the writer's
        // output. It is fetched again on every run.
        SessionJsonSerializer.withFileLock(file, new EditorEffectsJsonWriter(new ClipsProvider(this.exporter, this.draft, this.items), file, 1));
        return kotlin.Unit.INSTANCE;
    }
}
