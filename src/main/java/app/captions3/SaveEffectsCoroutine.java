/*
 * Writes the given effects to the editor session file. It gets the file from the view model's
 * session helper and converts each BaseObjectEffect to SerializableObjectEffectParams through G0
 * with that helper, dropping effects for which G0 returns null. The remaining params are written
 * by a TimedEffectsJsonWriter run through SessionJsonSerializer.withFileLock for that file. It
 * runs straight through without suspending.
 */
package app.captions3;

import app.editor3.EditorEvents;
import app.editor3.EditorSessionHelper;
import app.editor3.SessionJsonSerializer;
import app.editor3.TimedEffectsJsonWriter;
import app.effects5.BaseObjectEffect;
import app.sticker.flow.TimelineBaseViewModel;

import com.fenriro.sdk.veui.domain.SerializableObjectEffectParams;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Semaphore;

public final class SaveEffectsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List effects;
    public final EffectEditorCaptionsViewModel viewModel;

    public SaveEffectsCoroutine(EffectEditorCaptionsViewModel effectEditorCaptionsViewModel, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = effectEditorCaptionsViewModel;
        this.effects = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SaveEffectsCoroutine(this.viewModel, this.effects, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance for the continuation and runs it immediately, always returning
        // Unit.
        SaveEffectsCoroutine coroutine = (SaveEffectsCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        s.a_2.e0(obj);
        EffectEditorCaptionsViewModel timelineViewModel = this.viewModel;
        // The helper's declared type is EditorEvents, but here it is cast to EditorSessionHelper,
        // so any other implementation throws ClassCastException.
        File sessionFile = ((EditorSessionHelper) timelineViewModel.sessionHelper).getSessionFile();
        Iterable iterable = (Iterable) this.effects;
        eg.c_2.E(iterable, "sourceEffects");
        EditorEvents editorEvents = timelineViewModel.sessionHelper;
        eg.c_2.E(editorEvents, "sessionHelper");
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Null conversions are skipped, so the written list can be shorter than the input. For
            // example, three effects with one unconvertible one yield two entries.
            SerializableObjectEffectParams serializableObjectEffectParams = eg.c_2.G0((BaseObjectEffect) it.next(), editorEvents);
            if (serializableObjectEffectParams != null) {
                arrayList.add(serializableObjectEffectParams);
            }
        }
        Semaphore lock = SessionJsonSerializer.fileLock;
        // The write goes through withFileLock keyed by this session file rather than running
        // directly, with both the params and the file handed to the writer.
        SessionJsonSerializer.withFileLock(sessionFile, new TimedEffectsJsonWriter(arrayList, sessionFile, 1));
        return kotlin.Unit.INSTANCE;
    }
}
