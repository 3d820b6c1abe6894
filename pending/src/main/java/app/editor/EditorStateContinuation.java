/*
 * Continuation object for EditorViewModel.addStickerEffect. It keeps the value it is resumed with
 * and re-enters that method with itself, so the method can continue from the state held in these
 * fields.
 */
package app.editor;

import app.editor4.TextEffectParams;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EditorStateContinuation extends ContinuationImpl {
    public final EditorViewModel viewModel;
    public int label;
    public Object result;
    public EditorViewModel viewModelRef;
    public TextEffectParams params;

    public EditorStateContinuation(EditorViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps its lower bits, then returns whatever
        // addStickerEffect returns.
        this.label |= Integer.MIN_VALUE;
        return EditorViewModel.addStickerEffect(this.viewModel, null, this);
    }
}
