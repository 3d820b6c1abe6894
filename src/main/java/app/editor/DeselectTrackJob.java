/*
 * Coroutine body that puts a fresh copy of the sticker found by trackUuid into the editor's
 * activeEffects set and posts the result. It works on a set built by lg.u_2.l2 from the current
 * value, or on an empty LinkedHashSet when the LiveData holds null.
 */
package app.editor;

import android.os.ParcelUuid;
import androidx.lifecycle.MutableLiveData;
import app.effects5.BaseObjectEffect;
import app.effects5.StickerEffect;
import app.profile.ui.ComposeUiUtils;
import kotlin.jvm.functions.Function2;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DeselectTrackJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditorViewModel editor;
    public final ParcelUuid trackUuid;

    public DeselectTrackJob(EditorViewModel editor, ParcelUuid trackUuid, Continuation continuation) {
        super(2, continuation);
        this.editor = editor;
        this.trackUuid = trackUuid;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeselectTrackJob(editor, trackUuid, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeselectTrackJob job = (DeselectTrackJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(result);
        EditorViewModel editor = this.editor;
        MutableLiveData activeEffects = editor.activeEffects;
        Set set = (Set) activeEffects.getValue();
        Set set1;
        if (set != null) {
            set1 = lg.u_2.l2((Iterable) set);
        } else {
            set1 = new LinkedHashSet();
        }
        app.effects5.TimelineEffect effect = editor.findEffectByUuid(trackUuid);
        // A uuid that resolves to nothing, or to an effect that is not a sticker, leaves
        // activeEffects untouched and posts nothing.
        StickerEffect sticker = effect instanceof StickerEffect ? (StickerEffect) effect : null;
        if (sticker != null) {
            StickerEffect copy = StickerEffect.copy(sticker, 0L, 0L, 0, null, 0L, true, 895);
            // Removing first matters because Set.add keeps an existing equal element; without the
            // remove an equal old entry would stay instead of the copy.
            set1.remove(copy);
            set1.add(copy);
            // postValue may be called off the main thread; observers get the new set later, on the
            // main thread.
            activeEffects.postValue(set1);
        }
        return Unit.INSTANCE;
    }
}
