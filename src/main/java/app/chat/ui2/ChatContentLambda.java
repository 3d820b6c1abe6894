/*
 * Draws the chat screen inside the app's themed surface, using one class for two Compose content
 * lambdas where the kind chosen at construction picks the body. Any kind other than 0 calls
 * Surface2.render with the app typography and a composable built from a new kind-0 instance for
 * the same fragment. Kind 0 then shows the chat screen with an event handler remembered per
 * fragment.
 */
package app.chat.ui2;

import runtime.ComposeInspector;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.audio.selection.EventHandler;
import app.coins.CoinsScreenKt;
import app.feed.compose.ProfileScreenKt;

import com.app.ellatro.features.chat.presentation.fragments.ChatFragment;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import ui.Surface2;

import kotlin.jvm.internal.Lambda;

public final class ChatContentLambda extends Lambda implements Function2 {
    /**
     * Selects the body in render and invoke: 0 draws the chat screen, and any other value draws
     * the surface wrapper around it.
     */
    public final int kind;
    public final ChatFragment fragment;

    public ChatContentLambda(ChatFragment fragment, int i) {
        super(2);
        this.kind = i;
        this.fragment = fragment;
    }

    public final void render(Composer composer, int intValue) {
        switch (this.kind) {
            case 0:
                // When the masked flags equal 2 and the composer reports it is skipping, the whole
                // group is skipped and nothing is redrawn.
                if ((intValue & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                composerImpl2.startReplaceableGroup(-810322851);
                ChatFragment chatFragment = this.fragment;
                // The handler is rebuilt only when the fragment differs from the one seen last or
                // nothing is remembered yet; otherwise the same Function1 is reused across
                // recompositions.
                boolean g = composerImpl2.changed(chatFragment);
                Object O = composerImpl2.rememberedValue();
                if (g || O == ComposeInspector.EMPTY) {
                    O = new EventHandler(chatFragment, 3);
                    composerImpl2.updateRememberedValue(O);
                }
                Function1 function1 = (Function1) O;
                composerImpl2.endReplaceableGroup();
                CoinsScreenKt.chatScreen(function1, composerImpl2, 0);
                return;
            default:
                if ((intValue & 11) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return;
                    }
                }
                Surface2.render(null, null, ProfileScreenKt.appTypography, h0.b_2.c(1841906472, new ChatContentLambda(this.fragment, 0), composer), composer, 3456, 3);
                return;
        }
    }

    @Override // functions2.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both kinds go through render, which branches on kind itself, so the result is always
        // Unit.
        switch (this.kind) {
            case 0:
                render((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }
}
