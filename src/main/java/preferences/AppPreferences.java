package preferences;

/** The app's preferences, as MainActivity and LiveStreamsFragment hold them; their code calls no member yet. */
public final class AppPreferences {
}
