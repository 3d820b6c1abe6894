package insets;

import android.view.WindowInsets;

import appearance.InteractionOnVideoFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Missing from the first commit; written from its one caller (InteractionClickHandler kind 0, kind 5 here): a bottom
 * margin that arrived before the window insets waits on the fragment's view for them; when they come it keeps them
 * (as InteractionClickHandler kind 6 does, whose listener this one replaces) and applies the margin.
 */
public final class InsetsHandler extends Lambda<Unit> implements Function1<WindowInsets, Unit> {
    private final InteractionOnVideoFragment fragment;
    private final int value;
    private final int kind;

    public InsetsHandler(InteractionOnVideoFragment fragment, int value, int kind) {
        super(1);
        this.fragment = fragment;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Unit invoke(WindowInsets insets) {
        if (kind != 5) {
            throw new IllegalArgumentException("InsetsHandler kind " + kind);
        }
        fragment.lastWindowInsets = insets;
        fragment.updateBottomMargins(value);
        return Unit.INSTANCE;
    }
}
