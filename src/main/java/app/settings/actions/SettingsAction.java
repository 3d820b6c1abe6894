package app.settings.actions;

/**
 * The settings rows' actions (absent from the first commit) as SettingsActionSwitchMap names them: the two it maps to
 * switch cases. Nothing in the first commit switches on them.
 */
public enum SettingsAction {
    LOGOUT,
    NOTIFICATION
}
