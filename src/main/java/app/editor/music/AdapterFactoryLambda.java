/*
 * Builds objects for EditTrackDialog, picked by variant. Variant 0 makes the equalizer
 * EffectListAdapter and gives it an EffectEditorLambda as its tap handler, and any other variant
 * returns Koin parameters that hold the dialog.
 */
package app.editor.music;

import app.haptics.ImageLoader;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AdapterFactoryLambda extends Lambda implements Function0 {
    public final int variant;
    public final EditTrackDialog this$0;

    public AdapterFactoryLambda(EditTrackDialog editTrackDialog, int i10) {
        super(0);
        this.variant = i10;
        this.this$0 = editTrackDialog;
    }

    @Override
    public final Object invoke() {
        int i10 = this.variant;
        EditTrackDialog editTrackDialog = this.this$0;
        switch (i10) {
            case 0:
                // The effects controller must be an ImageLoader or the cast throws; taps on the
                // adapter's rows go to EffectEditorLambda variant 0.
                return new EffectListAdapter((ImageLoader) editTrackDialog.getEffectsController(), new EffectEditorLambda(editTrackDialog, 0));
            default:
                return org.koin.core.parameter.ParametersHolderKt.parametersOf(editTrackDialog);
        }
    }
}
