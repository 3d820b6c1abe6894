/*
 * androidx Function that maps a source list to the captions view model's filterByClass result for
 * the effect class captured at construction.
 */
package app.captions3;

import androidx.arch.core.util.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EffectListMapper implements Function {
    public final Class $effectType;
    public final EffectEditorCaptionsViewModel this$0;

    public EffectListMapper(EffectEditorCaptionsViewModel effectEditorCaptionsViewModel, Class cls) {
        this.this$0 = effectEditorCaptionsViewModel;
        this.$effectType = cls;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        EffectEditorCaptionsViewModel effectEditorCaptionsViewModel = this.this$0;
        Intrinsics.checkNotNullParameter(effectEditorCaptionsViewModel, "this$0");
        Class effectType = this.$effectType;
        Intrinsics.checkNotNullParameter(effectType, "$effectType");
        // A null source list makes this check throw before filterByClass runs, so the mapper never
        // returns a value for null input.
        Intrinsics.checkNotNullExpressionValue(list, "sourceList");
        return effectEditorCaptionsViewModel.filterByClass(effectType, list);
    }
}
