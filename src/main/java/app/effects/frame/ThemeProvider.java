package app.effects.frame;

/**
 * Missing from the first commit, written from its callers: the SDK graph's ThemeProvider single (EditorDefinition 10,
 * `single { ThemeProvider() }`), which AutoCutThemeRepository is made with and never reads. No caller calls a member.
 */
public final class ThemeProvider {
}
