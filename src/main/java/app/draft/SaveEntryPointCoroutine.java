/*
 * Suspend lambda launched by SessionLauncher.startSession that writes the launcher's current entry
 * point to the session file and then resets the editor session provider. It never suspends: once
 * the incoming result has passed the failure check, it does both steps in one pass and returns
 * Unit.
 */
package app.draft;

import app.editor3.SessionJsonSerializer;
import app.effects.frame.ScreenMode;
import app.profile.ui.ComposeUiUtils;

import java.util.concurrent.Semaphore;

// Coroutine that writes the current screen mode as the session entry point
public final class SaveEntryPointCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SessionLauncher launcher;
    /**
     * Kept only for the copy made in create; the body writes launcher.currentEntryPoint instead,
     * which startSession sets to the same value before launching.
     */
    public final ScreenMode entryPoint;

    public SaveEntryPointCoroutine(SessionLauncher sessionLauncher, ScreenMode entryPoint, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.launcher = sessionLauncher;
        this.entryPoint = entryPoint;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SaveEntryPointCoroutine(this.launcher, this.entryPoint, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveEntryPointCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        Semaphore semaphore = SessionJsonSerializer.fileLock;
        SessionLauncher sessionLauncher = this.launcher;
        SessionJsonSerializer.writeEntryPoint(sessionLauncher.sessionParamsProvider.getFile(), sessionLauncher.currentEntryPoint.toString());
        // The reset comes after the write, so the provider is cleared only once the new entry
        // point is stored.
        sessionLauncher.editorSessionProvider.reset();
        return kotlin.Unit.INSTANCE;
    }
}
