/*
 * Continuation holding the suspended state of EditorViewModel.updateEffectSelection between
 * suspensions: the pending AutoCutState, the last resumed value and the resume label, tied to one
 * view model.
 */
package app.editor;

import app.autocut2.AutoCutState;

public final class OperationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final EditorViewModel viewModel;
    public AutoCutState source;
    public Object result;
    public int label;

    public OperationContinuation(EditorViewModel editorViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = editorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the label's sign bit before re-entering
        // updateEffectSelection with this object; the null arguments mean the call's state comes
        // from these fields.
        this.label |= Integer.MIN_VALUE;
        return EditorViewModel.updateEffectSelection(this.viewModel, null, null, this);
    }
}
