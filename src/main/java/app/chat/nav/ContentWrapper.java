/*
 * Adapts a saveable state holder and a composable block into a two-argument composable function
 * that calls bindViewModel. In mode 0 the call can be skipped when nothing changed; in any other
 * mode it always runs.
 */
package app.chat.nav;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.media2.BaseImageDecoder;
import runtime.ComposeRuntimeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.saveable.SaveableStateHolder;

public final class ContentWrapper extends Lambda implements Function2 {
    
    public final SaveableStateHolder state;
    public final Function2 block;
    /**
     * Change bits captured from the caller. Mode 0 shifts them into place, and other modes force
     * the lowest bit on.
     */
    public final int flags;
    public final int mode;

    public ContentWrapper(SaveableStateHolder state, Function2 block, int flags, int mode) {
        super(2);
        this.mode = mode;
        this.state = state;
        this.block = block;
        this.flags = flags;
    }

    public final void render(Composer $composer, int $changed) {
        switch (this.mode) {
            case 0: {
                int $dirty = $changed;
                // Renders unless the masked change bits equal 2 and the composer is skipping. For
                // example, $changed 2 gives (2&11)^2 = 0 and may skip, while $changed 3 gives 1
                // and renders.
                if ((($dirty & 11) ^ 2) != 0 || !((ComposerImpl) $composer).getSkipping()) {
                    // Moves the captured bits into the block's slot and always sets 8. For
                    // example, flags 256 gives 256>>3 = 32, then &112 = 32, then |8 = 40.
                    BaseImageDecoder.bindViewModel(this.state, this.block, $composer, this.flags >> 3 & 112 | 8);
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }
                break;
            }

            default: {
                // Sets bit 1 before updating the flags, so flags 4 becomes 5; the incoming
                // $changed is not used on this path.
                BaseImageDecoder.bindViewModel(this.state, this.block, $composer, ComposeRuntimeUtils.updateChangedFlags(this.flags | 1));
            }
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.mode) {
            case 0: {
                render((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            default: {
                render((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
    }
}
