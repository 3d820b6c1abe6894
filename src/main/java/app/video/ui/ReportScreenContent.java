/*
 * Compose content lambda for ReportVideoFragment, whose behavior is chosen by the variant field.
 * Variant 0 collects getReportVideo().loadingState as Compose state and reads the fragment's args
 * and NavController. It passes the report title, the controller, the current boolean and a
 * MultiActionLambda to MathUtils.showReportScreen. Any other variant renders Surface2 with a new
 * variant-0 instance as its inner content. invoke unboxes the Composer and the int flags and
 * delegates to renderContent.
 */
package app.video.ui;

import coroutines.MathUtils;
import androidx.compose.ui.platform.ComposeView;
import app.coroutines.CoroutineLauncher;
import app.live.actions.MultiActionLambda;
import androidx.navigation.NavController;
import app.singletons.ComposableSingletons;
import com.app.ellatro.features.video.presentation.fragments.ReportVideoFragment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import ui.Surface2;

public final class ReportScreenContent extends Lambda implements Function2 {
    public final int variant;
    public final ReportVideoFragment this$0;
    /**
     * Despite its name this is a ComposeView. It is only forwarded, to MultiActionLambda and to
     * the inner variant-0 instance.
     */
    public final ComposeView $onBackPressedCallback;

    public ReportScreenContent(ReportVideoFragment reportVideoFragment, ComposeView backLambda, int i) {
        super(2);
        this.variant = i;
        this.this$0 = reportVideoFragment;
        this.$onBackPressedCallback = backLambda;
    }

    // Variant 0 draws the report screen itself; any other variant wraps variant 0 in a Surface2.
    public final void renderContent(Composer composer, int i) {
        ReportVideoFragment fragment = this.this$0;
        ComposeView callback = this.$onBackPressedCallback;
        switch (this.variant) {
            case 0: {
                // When (i & 11) equals 2 and the composer reports skipping, the inputs are
                // unchanged since the last composition, so the group is skipped rather than drawn
                // again.
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                NavController findNavController = CoroutineLauncher.findNavController(fragment);
                // collectAsState subscribes this composition, so a new loadingState value
                // recomposes it and the boolean below is read again.
                State uiState = androidx.compose.runtime.SnapshotStateKt.collectAsState(fragment.getReportVideo().loadingState, null, composer, 8, 1);
                ReportVideoFragmentArgs args = fragment.getArgs();
                // Unboxing throws NullPointerException if the state ever holds null.
                boolean booleanValue = (Boolean) uiState.getValue();
                MultiActionLambda multiActionLambda = new MultiActionLambda(fragment, 9, callback);
                MathUtils.showReportScreen(args.reportTitle, findNavController, booleanValue, multiActionLambda, composer, 64);
                return;
            }
            default:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // A new variant-0 instance is created on every composition of this branch, and the
                // same fragment and view are passed through.
                Surface2.render(null, null, ComposableSingletons.content, h0.b_2.b(composer, 422362271, new ReportScreenContent(fragment, callback, 0)), composer, 3456, 3);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        renderContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
