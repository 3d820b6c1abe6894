/*
 * Coroutine body that writes music effects for a list of recorded clips into the session
 * parameters file. invokeSuspend takes the file from the exporter's sessionParamsProvider and,
 * through SessionJsonSerializer.withFileLock, runs an EditorEffectsJsonWriter whose data comes
 * from a ClipsProvider; create clones the task for each new continuation, and invoke runs create
 * and then invokeSuspend.
 */
package app.draft;

import app.editor3.EditorEffectsJsonWriter;
import app.editor3.SessionJsonSerializer;
import app.effects7.MusicTrack;

import java.io.File;
import java.util.List;

public final class ClipsExportTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SessionLauncher exporter;
    public final List clips;
    public final MusicTrack draft;

    public ClipsExportTask(MusicTrack musicTrack, SessionLauncher videoExporter, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.exporter = videoExporter;
        this.clips = list;
        this.draft = musicTrack;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ClipsExportTask(this.draft, this.exporter, this.clips, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClipsExportTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        s.a_2.e0(obj);
        File file = this.exporter.sessionParamsProvider.get();
        // The exporter, list, track argument order picks ClipsProvider's mode 1, so clips must be
        // VideoRecordRange entries, and a null draft yields no segments.
        SessionJsonSerializer.withFileLock(file, new EditorEffectsJsonWriter(new ClipsProvider(this.exporter, this.clips, this.draft), file, 1));
        return kotlin.Unit.INSTANCE;
    }
}
