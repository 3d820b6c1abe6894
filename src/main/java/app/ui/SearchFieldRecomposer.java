/*
 * Holds every argument of one SearchField call so Compose can run that call again when its scope
 * is invalidated, and invoke replays them with the composer it is given. The fields are set once
 * in the constructor and never change.
 */
package app.ui;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.theme.ButtonColors;
import app.util3.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes CommonUtils.SearchField with the values it was called with. */
public final class SearchFieldRecomposer implements Function2<Composer, Integer, Unit> {
    private final Function0 onClick;
    private final Modifier modifier;
    private final boolean enabled;
    private final ButtonColors colors;
    private final InteractionSource interactionSource;
    private final Function2 content;
    /**
     * changed holds the first call's parameter change bits, and defaults holds its
     * default-argument mask, which is passed on as is.
     */
    private final int changed;
    private final int defaults;

    public SearchFieldRecomposer(Function0 onClick, Modifier modifier, boolean enabled, ButtonColors colors, InteractionSource interactionSource,
            Function2 content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Setting bit 1 marks the call as forced, and updateChangedFlags turns the saved bits into
        // ones that fit this recomposition.
        CommonUtils.SearchField(onClick, modifier, enabled, colors, interactionSource, content, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
