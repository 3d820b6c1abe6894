/*
 * Coroutine exception handler that serves two kinds of target, selected by the constructor used: a
 * RealImageLoader sets kind 0 and an EditorViewModel sets kind 1. handleException casts target
 * back to that type according to kind.
 */
package app.image2;

import app.dialog.OneShotValue;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import coil.RealImageLoader;
import editor.session.EditorViewModel;
import editor.session.ImportFailure;

public final class LoaderExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final int kind;

    public final Object target;

    public LoaderExceptionHandler(EditorViewModel editorViewModel) {
        super(CoroutineExceptionHandler.Key);
        this.kind = 1;
        this.target = editorViewModel;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((RealImageLoader) obj).getClass();
                break;
            // For a view model, the throwable is wrapped in an ImportFailure with false as its
            // second argument, placed inside a OneShotValue and passed to pendingActionLiveData.
            default:
                ((EditorViewModel) obj).pendingActionLiveData.i(new OneShotValue(new ImportFailure(throwable, false)));
                break;
        }
    }

    public LoaderExceptionHandler(RealImageLoader loader) {
        super(CoroutineExceptionHandler.Key);
        this.kind = 0;
        this.target = loader;
    }
}
