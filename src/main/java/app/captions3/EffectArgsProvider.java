package app.captions3;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.effects.frame.VideoRangeList;
import app.effects5.StickerEffect;
import app.sticker.flow.EffectsAdapter;
import app.timeline.editor.TimelineAction;
import app.timeline.editor.TimelineEffectEditorActionButton;
import editor.settings.EditorOptionFive;
import editor.settings.EditorOptionFour;
import editor.settings.EditorOptionOne;
import editor.settings.EditorOptionThree;
import editor.settings.EditorOptionTwo;
import kotlin.Unit;

/**
 * Missing from the first commit; written from its callers (EffectEditorFragment's lazies, which its Kotlin form names
 * EffectEditorProvider, and the confirm dialogs of EffectEditorHandler and DispatchTask kind 7), as the object-effect
 * editor's EffectsSupplier does its kinds: 0 new captions confirmed (the old ones dropped, the captions sheet opened),
 * 1 the actions row (add, edit and delete of the editor's type, new captions where captions are on; its presses go
 * to EffectEditorHandler kind 0), 2 the effect type, 3 the image loader's parameters, 4 whether captions are on, 5 the
 * reset confirmed (the effects put back as they were, the editor closed), 6 the clips.
 */
public final class EffectArgsProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final EffectEditorFragment fragment;
    public final int kind;

    public EffectArgsProvider(EffectEditorFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                fragment.getViewModel().resetCaptions();
                EffectEditorFragment.showCaptionsSheet(fragment);
                return Unit.INSTANCE;
            case 1: {
                List<TimelineAction> actions = new ArrayList<>();
                if (StickerEffect.class.equals(fragment.getEffectType())) {
                    actions.add(new EditorOptionOne());
                } else {
                    actions.add(new EditorOptionTwo());
                    if (fragment.getCaptionsEnabled()) actions.add(new EditorOptionFive());
                    actions.add(new EditorOptionFour());
                }
                actions.add(new EditorOptionThree());
                List<TimelineEffectEditorActionButton> buttons = new ArrayList<>();
                // The actions on a selected effect wait for a selection.
                for (TimelineAction action : actions) buttons.add(new TimelineEffectEditorActionButton(action, action.enabledMode != 2));
                return new EffectsAdapter(buttons, new EffectEditorHandler(fragment, 0));
            }
            case 2:
                return (Class<?>) fragment.requireArguments().getSerializable("EXTRA_EFFECT_TYPE");
            case 3: {
                ArrayList<Object> arguments = new ArrayList<>();
                arguments.add(fragment.requireContext());
                return new org.koin.core.parameter.ParametersHolder(arguments, null);
            }
            case 4:
                return fragment.requireArguments().getBoolean("EXTRA_IS_CAPTIONS");
            case 5:
                fragment.getViewModel().resetEffects();
                fragment.getParentFragmentManager().popBackStack();
                return Unit.INSTANCE;
            default: {
                Parcelable ranges = fragment.requireArguments().getParcelable("EXTRA_VIDEO_RANGES");
                if (ranges == null) throw new IllegalArgumentException("'parcelable' data must be set!");
                return (VideoRangeList) ranges;
            }
        }
    }
}
