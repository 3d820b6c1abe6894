package app.image2;

import app.dialog.OneShotValue;
import continuation.ContextElement;
import og.CoroutineContextHolder;
import coroutines.ExceptionHandler;
import coroutines.ExceptionHandlerKey;
import editor.session.EditorViewModel;
import editor.session.ImportFailure;

/**
 * The constructor picks the mode. Kind 0 holds a loader, and kind 1 holds an editor view model.
 */
public final class LoaderExceptionHandler extends ContextElement implements ExceptionHandler {

    public final int kind;

    public final Object target;

    public LoaderExceptionHandler(EditorViewModel editorViewModel) {
        super(ExceptionHandlerKey.INSTANCE);
        this.kind = 1;
        this.target = editorViewModel;
    }

    @Override
    public final void handleException(CoroutineContextHolder context, Throwable throwable) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // The loader mode ignores the exception; only the target's class is read.
            case 0:
                ((RealImageLoader) obj).getClass();
                break;
            // The throwable is wrapped in an ImportFailure inside a OneShotValue and handed to
            // pendingActionLiveData.
            default:
                ((EditorViewModel) obj).pendingActionLiveData.i(new OneShotValue(new ImportFailure(throwable, false)));
                break;
        }
    }

    public LoaderExceptionHandler(RealImageLoader loader) {
        super(ExceptionHandlerKey.INSTANCE);
        this.kind = 0;
        this.target = loader;
    }
}
