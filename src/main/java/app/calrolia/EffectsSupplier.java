/*
 * Supplies values that the object-effect editor fragment needs, one kind per instance, each
 * computed when invoke is called. Kind 0 builds the effects adapter, whose three preset buttons
 * are handled by a TimelineStateHandler of kind 0. Kind 1 wraps the fragment's context in Koin
 * parameters. Kind 2 reads the optional selected-effect UUID from the fragment arguments. Kind 3
 * starts an effects reset and leaves the screen. Every other kind reads the required video ranges.
 */
package app.calrolia;

import android.os.ParcelUuid;
import android.os.Parcelable;

import app.coroutines.CoroutineLauncher;
import app.effects.frame.VideoRangeList;
import app.preset.AltPreset;
import app.preset.DefaultPreset;
import app.preset.LargePreset;
import app.preset.PresetBase;
import app.sticker.flow.EffectsAdapter;
import app.timeline.editor.TimelineEffectEditorActionButton;

import java.util.ArrayList;

import kotlin.Unit;

public final class EffectsSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ObjectEffectEditorFragment editor;

    public EffectsSupplier(ObjectEffectEditorFragment objectEffectEditorFragment, int kind) {
        super(0);
        this.kind = kind;
        this.editor = objectEffectEditorFragment;
    }

    @Override
    public final Object invoke() {
        Object videoRangeList;
        switch (this.kind) {
            case 0: {
                int editorType = ObjectEffectEditorFragment.editorType;
                this.editor.getViewModel().getPresetActionsProvider().getClass();
                Iterable presets = (Iterable) kotlin.collections.CollectionsKt.listOf(new PresetBase[]{new DefaultPreset(), new AltPreset(), new LargePreset()});
                ArrayList buttons = new ArrayList<>(lg.r_2.g1(presets, 10));
                // Buttons keep the list order DefaultPreset, AltPreset, LargePreset, and each is
                // created with true as its second argument.
                for (PresetBase preset : (Iterable<PresetBase>) presets) {
                    buttons.add(new TimelineEffectEditorActionButton(preset, true));
                }
                // Clicks on these buttons reach the same fragment's view model through this
                // handler.
                TimelineStateHandler handler = new TimelineStateHandler(this.editor, 0);
                return new EffectsAdapter(buttons, handler);
            }
            case 1: {
                ArrayList arguments = kotlin.collections.CollectionsKt.arrayListOf(new Object[]{this.editor.requireContext()});
                return new org.koin.core.parameter.ParametersHolder(arguments, null);
            }
            case 2:
                // Returns null when the key is absent, so callers must allow null, unlike the
                // default branch.
                return (ParcelUuid) this.editor.requireArguments().getParcelable("EXTRA_SELECTED_EFFECT_UUID");
            case 3: {
                int editorType = ObjectEffectEditorFragment.editorType;
                CalroLiaViewModel viewModel = this.editor.getViewModel();
                // The reset runs in the view model's scope, not the fragment's, and is launched
                // before popBackStack leaves the screen.
                CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new EffectsResetCoroutine(viewModel, null), 3);
                this.editor.getParentFragmentManager().popBackStack();
                return Unit.INSTANCE;
            }
            default: {
                Parcelable arg = this.editor.requireArguments().getParcelable("EXTRA_VIDEO_RANGES");
                // An absent argument throws IllegalArgumentException. A present value of another
                // type throws ClassCastException at the cast below.
                if (arg == null) {
                    throw new IllegalArgumentException("'parcelable' data must be set!");
                }
                videoRangeList = (VideoRangeList) arg;
                return videoRangeList;
            }
        }
    }

    
}
