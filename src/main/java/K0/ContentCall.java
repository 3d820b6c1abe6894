package K0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AbstractComposeView;

/** AbstractComposeView's Content as the first commit's `a(composer, changed)` calls it (MultiCaseLambda case 15). */
public final class ContentCall {
    private ContentCall() {
    }

    public static void a(AbstractComposeView view, Composer composer, int changed) {
        view.Content(composer, changed);
    }
}
