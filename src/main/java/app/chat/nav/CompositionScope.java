/*
 * A navigation destination marked as a floating window; it carries its composable content together
 * with fixed dialog properties.
 */
package app.chat.nav;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function3;
import androidx.navigation.NavDestination;
import androidx.navigation.FloatingWindow;
import androidx.compose.ui.window.SecureFlagPolicy;
import androidx.compose.ui.window.DialogProperties;

public final class CompositionScope extends NavDestination implements FloatingWindow {
    public final DialogProperties config;
    public final Function3 content;

    public CompositionScope(androidx.navigation.compose.DialogNavigator navigator, ComposableLambda content) {
        super(navigator);
        // The dialog can be dismissed by back press and by tapping outside, inherits the window's
        // secure flag, uses the platform default width, and fits system windows.
        DialogProperties toolbarConfig = new DialogProperties(true, true, SecureFlagPolicy.Inherit, true, true);
        this.config = toolbarConfig;
        this.content = content;
    }
}
