/*
 * Captures a text, a Modifier, two long values and two ints for a composable call run later with a
 * Composer. The constructor's argument order sets the kind. Text first gives kind 1 and renders
 * LabeledText; modifier first gives kind 0 and renders StyledText. invoke unboxes the changed
 * number and calls render, which ignores it and uses only the captured values.
 */
package app.live.actions;

import androidx.compose.runtime.Composer;
import runtime.ComposeRuntimeUtils;

import app.coins.CoinsScreenKt;
import app.media2.BaseImageDecoder;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Lambda;

public final class ComposableTimedCallback extends Lambda implements Function2 {
    public final int kind;
    public final String text;
    public final Modifier modifier;
    public final long startMs;
    public final long endMs;
    public final int flags;
    public final int padding;

    public ComposableTimedCallback(String text, Modifier modifier, long startMs, long endMs, int flags, int padding) {
        super(2);
        this.kind = 1;
        this.text = text;
        this.modifier = modifier;
        this.startMs = startMs;
        this.endMs = endMs;
        this.flags = flags;
        this.padding = padding;
    }

    public ComposableTimedCallback(Modifier modifier, String text, long startMs, long endMs, int flags, int padding) {
        super(2);
        this.kind = 0;
        this.modifier = modifier;
        this.text = text;
        this.startMs = startMs;
        this.endMs = endMs;
        this.flags = flags;
        this.padding = padding;
    }

    /**
     * Both branches pass the same arguments in the same order: flags with its lowest bit set (2
     * becomes 3), then padding, startMs, endMs, composer, modifier and text.
     */
    public final void render(Composer composer, int changed) {
        int kind = this.kind;
        int flags = this.flags;
        switch (kind) {
            case 0:
                {
                    int p = ComposeRuntimeUtils.updateChangedFlags(flags | 1);
                    long l = startMs;
                    long l1 = endMs;
                    CoinsScreenKt.StyledText(p, padding, l, l1, composer, modifier, text);
                    return;
                }
            default:
                {
                    int p = ComposeRuntimeUtils.updateChangedFlags(flags | 1);
                    long l = startMs;
                    long l1 = endMs;
                    BaseImageDecoder.LabeledText(p, padding, l, l1, composer, modifier, text);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                render((Composer) composer, ((Number) changed).intValue());
                return unit;
            default:
                render((Composer) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
