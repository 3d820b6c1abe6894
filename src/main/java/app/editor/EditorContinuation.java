/*
 * Continuation holding the suspended state of EditorViewModel.mapEffectSelection: the owning view
 * model plus the collections, iterator, current AutoCutTrackWithState and result it needs to
 * resume partway through a loop over its items.
 */
package app.editor;

import app.autocut2.AutoCutTrackWithState;

import java.util.Collection;
import java.util.Iterator;

public final class EditorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    /**
     * Fixed owner passed back into mapEffectSelection on every resume; the mutable editor field is
     * separate from it.
     */
    public final EditorViewModel owner;
    public EditorViewModel editor;
    public Collection collection;
    public Collection items;
    public AutoCutTrackWithState source;
    public Iterator iterator;
    public Object result;
    public int label;

    public EditorContinuation(EditorViewModel editorViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = editorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Records the resumed value and sets the label's sign bit, then re-enters
        // mapEffectSelection with a null argument and this object, so the loop state has to come
        // from these fields.
        this.label |= Integer.MIN_VALUE;
        return EditorViewModel.mapEffectSelection(this.owner, null, this);
    }
}
