package transform;

import app.autocut.data.TrackDownloadIdle;
import app.autocut.data.TrackDownloaded;
import app.effects7.Draft;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Missing from the first commit, written from its caller: the combine transform that DraftsViewModel hands to
 * CombinedFlow (kind 5) over the draft manager's drafts and its current draft. The drafts screen lists the drafts
 * that the user can go back to: the current draft, the session being edited, which the manager's list always holds
 * (it never stays empty), is left out, so the list is empty (DraftsObserver shows the empty text) until a draft is
 * kept. It never suspends. Kind 2 is the auto-cut theme's load: the progress counter and the track's download combined.
 */
public final class FlowTransform extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;
    private Object first;
    private Object second;

    public FlowTransform(int kind, Continuation continuation) {
        super(3, continuation);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second, Object continuation) {
        FlowTransform transform = new FlowTransform(kind, (Continuation) continuation);
        transform.first = first;
        transform.second = second;
        return transform.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (kind == 2) {
            // The auto-cut theme's load (AutoCutThemeRepository.loadTheme): the counter's progress while the track's
            // download runs; the download's end (the file, or idle on a failure) once it has come.
            return second instanceof TrackDownloaded || second instanceof TrackDownloadIdle ? second : first;
        }
        if (kind != 5) {
            throw new IllegalStateException("FlowTransform kind " + kind + " is written nowhere");
        }
        Draft current = (Draft) second;
        List kept = new ArrayList();
        for (Object draft : (List) first) {
            if (current == null || !((Draft) draft).hasSameCreationTime(current)) {
                kept.add(draft);
            }
        }
        return kept;
    }
}
