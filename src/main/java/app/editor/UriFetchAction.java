/*
 * Coroutine body that loads the bitmap referenced by a text effect's bitmapUri through the session
 * helper's image loader. It completes with whatever loadBitmap returns.
 */
package app.editor;

import android.net.Uri;

import app.editor3.EditorEvents;
import app.editor3.EditorSessionHelper;
import app.editor3.BitmapLoader;
import app.editor4.TextEffectParams;
import app.profile.ui.ComposeUiUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UriFetchAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditorViewModel viewModel;
    public final TextEffectParams effectParams;

    public UriFetchAction(EditorViewModel viewModel, TextEffectParams textEffectParams, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.effectParams = textEffectParams;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create carries over the ViewModel and params, so every launch works on the same effect.
        return new UriFetchAction(this.viewModel, this.effectParams, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body immediately, and with no suspension point loadBitmap's result is returned
        // directly.
        return ((UriFetchAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        EditorEvents editorEvents = this.viewModel.sessionHelper;
        Uri uri = this.effectParams.bitmapUri;
        // sessionHelper must be an EditorSessionHelper and its imageLoader a BitmapLoader, or the
        // casts throw ClassCastException.
        EditorSessionHelper editorSessionHelper = (EditorSessionHelper) editorEvents;
        editorSessionHelper.getClass();
        // A null bitmapUri fails here before any loading starts.
        Intrinsics.checkNotNullParameter(uri, "uri");
        return ((BitmapLoader) editorSessionHelper.imageLoader).loadBitmap(uri);
    }
}
