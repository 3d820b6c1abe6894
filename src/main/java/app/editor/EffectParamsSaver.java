/*
 * Coroutine body that writes one object effect's parameters into the editor session file. It takes
 * the session file from the ViewModel's session helper and asks eg.c_2.G0 for serializable params
 * from the effect and helper. A non-null result goes to SessionJsonSerializer.withFileLock for
 * that file, and a null result writes nothing.
 */
package app.editor;

import kotlinx.coroutines.CoroutineScope;
import app.editor3.EditorSessionHelper;
import app.editor3.SessionJsonSerializer;
import app.live.actions.MultiActionLambda;
import app.effects5.BaseObjectEffect;
import app.profile.ui.ComposeUiUtils;
import com.fenriro.sdk.veui.domain.SerializableObjectEffectParams;
import eg.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;
import java.util.concurrent.Semaphore;

public final class EffectParamsSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseObjectEffect effect;
    public final EditorViewModel viewModel;
    public Object scope;

    public EffectParamsSaver(Continuation continuation, EditorViewModel viewModel, BaseObjectEffect baseObjectEffect) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.effect = baseObjectEffect;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create keeps the scope passed in, so each launch gets its own instance holding the same
        // ViewModel and effect.
        EffectParamsSaver saver = new EffectParamsSaver(continuation, this.viewModel, this.effect);
        saver.scope = obj;
        return saver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs the body at once on the new instance and returns Unit, since the body has no
        // suspension point.
        EffectParamsSaver saver = (EffectParamsSaver) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        EditorViewModel editorViewModel = this.viewModel;
        // The session helper is cast to EditorSessionHelper, so any other implementation throws
        // ClassCastException.
        File sessionFile = ((EditorSessionHelper) editorViewModel.sessionHelper).getSessionFile();
        SerializableObjectEffectParams effectParamsOf = eg.c_2.G0(this.effect, editorViewModel.sessionHelper);
        if (effectParamsOf != null) {
            Semaphore semaphore = SessionJsonSerializer.fileLock;
            // The write goes through the serializer's file lock, so it is ordered with other
            // session writes that take the same lock.
            SessionJsonSerializer.withFileLock(sessionFile, new MultiActionLambda(effectParamsOf, 20, sessionFile));
        }
        return Unit.INSTANCE;
    }
}
