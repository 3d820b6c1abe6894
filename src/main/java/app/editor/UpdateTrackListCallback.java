/*
 * Single-argument callback that stores an incoming value in the shared sourceState holder. It then
 * calls EditorViewModel.applyEffectByName with both holders, the editor and savedState. actionId 0
 * expects a OneShotValue and stores the result of take(); any other id expects a List and stores
 * it as is.
 */
package app.editor;

import app.dialog.OneShotValue;
import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class UpdateTrackListCallback extends Lambda implements Function1 {
    public final int actionId;
    public final Ref.ObjectRef sourceState;
    public final Ref.ObjectRef targetState;
    public final EditorViewModel editor;
    public final androidx.lifecycle.g0_2 savedState;

    public UpdateTrackListCallback(Ref.ObjectRef sourceState, Ref.ObjectRef targetState, EditorViewModel editor, androidx.lifecycle.g0_2 savedState, int actionId) {
        super(1);
        this.sourceState = sourceState;
        this.targetState = targetState;
        this.editor = editor;
        this.savedState = savedState;
        this.actionId = actionId;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int actionId = this.actionId;
        EditorViewModel editor = this.editor;
        Ref.ObjectRef targetState = this.targetState;
        androidx.lifecycle.g0_2 savedState = this.savedState;
        Ref.ObjectRef sourceState = this.sourceState;
        switch (actionId) {
            case 0:
                sourceState.element = ((OneShotValue) obj).take();
                // Here the holders go in as (targetState, sourceState), the reverse of the other
                // branch, so the value just written is the second argument.
                EditorViewModel.applyEffectByName(targetState, sourceState, editor, savedState);
                return unit;
            default:
                sourceState.element = (List) obj;
                // Here the holder just written is the first argument.
                EditorViewModel.applyEffectByName(sourceState, targetState, editor, savedState);
                return unit;
        }
    }
}
