package app.chat.nav;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function3;
import androidx.navigation.NavDestination;
import navigation2.NavigationListener;
import ui5.ConfigMode;
import ui5.ToolbarConfig;

public final class CompositionScope extends NavDestination implements NavigationListener {
    public final ToolbarConfig config;
    public final Function3 content;

    public CompositionScope(CaptionsLoader navigator, ComposableLambda content) {
        super(navigator);
        // Every instance gets this same fixed toolbar config, independent of navigator and
        // content.
        ToolbarConfig toolbarConfig = new ToolbarConfig(true, true, ConfigMode.Inherit, true);
        this.config = toolbarConfig;
        this.content = content;
    }
}
