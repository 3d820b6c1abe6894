package app.ui.compose;

/**
 * The settings home's toggle callback (SettingsContentLambda hands onChecked to every section), written from that
 * caller: the home's rows (SettingsSource) have no toggle, so it is never called and does nothing.
 */
public final class SettingsCallbacks {
    public static final kotlin.jvm.functions.Function1 onChecked = checked -> kotlin.Unit.INSTANCE;

    private SettingsCallbacks() {
    }
}
