/*
 * Captures every argument of one BaseImageDecoder.GradientText call so invoke(composer, int) can
 * replay it later. The replay uses the captured changed value with its lowest bit set (through
 * t_2.p) and the captured defaults, not anything supplied at replay time.
 */
package app.goals.ui;

import androidx.compose.runtime.Composer;
import Z.t_2;

import app.media2.BaseImageDecoder;

import java.util.List;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class GiftPickerLambda extends Lambda implements Function2 {
    public final float value;
    public final String text;
    public final List colors;
    public final Modifier modifier;
    public final int option;
    public final int changed;
    public final int defaults;

    public GiftPickerLambda(float value, String text, List colors, Modifier modifier, int option, int changed, int defaults) {
        super(2);
        this.value = value;
        this.text = text;
        this.colors = colors;
        this.modifier = modifier;
        this.option = option;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        BaseImageDecoder.GradientText(this.value, this.text, this.colors, this.modifier, this.option, composer, t_2.p(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
