package app.effects.frame;

/**
 * Stand-in for the video SDK's auto-cut engine (native, not held here): the SDK graph's ThemeProvider single
 * (EditorDefinition 10, `single { ThemeProvider() }`), whose themes file TimelineLoader reads. Without the engine
 * there is no themes file: it answers null, and TimelineLoader's run fails as its null check says.
 */
public final class ThemeProvider {

    /** The themes (one JSON object a line) made for the clips from the given effects, transitions and tracks folder. */
    public java.util.List<String> getThemesFile(java.util.List<?> videos, java.util.List<String> effectNames,
            java.util.List<String> transitionNames, String audioDataPath) {
        return null;
    }
}
