/*
 * Restart lambda for the report screen. It keeps the title, navigation controller, top-bar flag,
 * content block and changed flags from the first call, and replays them into
 * MathUtils.ReportScreen with the composer it is given.
 */
package app.report;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import runtime.ComposeRuntimeUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavController;

import coroutines.MathUtils;

// Recomposes the report screen with the arguments it was first called with.
public final class ReportScreenHost extends Lambda implements Function2 {
    public final Function1 $content;
    public final int $$changed;
    public final NavController $navController;
    public final boolean $showTopBar;
    public final String $title;

    public ReportScreenHost(String str, NavController navigation, boolean topBarVisible, Function1 content, int i) {
        super(2);
        this.$title = str;
        this.$navController = navigation;
        this.$showTopBar = topBarVisible;
        this.$content = content;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags passed on are built from the captured $$changed with bit 1 set and run through
        // updateChangedFlags. The second argument plays no part in them.
        int changed = ComposeRuntimeUtils.updateChangedFlags(this.$$changed | 1);
        MathUtils.ReportScreen(this.$title, this.$navController, this.$showTopBar, this.$content, composer, changed);
        return Unit.INSTANCE;
    }
}
