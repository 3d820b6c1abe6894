package ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Missing from the first commit, written from its callers (ComposableCache, ComposableCacheTwo): the four slot
 * composables they wrap once (header, title, toolbar, dialog). Nothing tells what they draw, so each draws nothing and,
 * as PreviewSwitchLambda's preview variants, only skips its group when the composer allows it.
 */
public final class SlotLambda implements Function2<Composer, Integer, Unit> {
    public static final SlotLambda HEADER = new SlotLambda();
    public static final SlotLambda TITLE = new SlotLambda();
    public static final SlotLambda TOOLBAR = new SlotLambda();
    public static final SlotLambda DIALOG = new SlotLambda();

    private SlotLambda() {
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
