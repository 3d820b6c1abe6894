package app.autocut2;

import coroutines.MathUtils;

/**
 * Singleton download state. AutoCutTrackWithState can hold it as downloadingState.
 */
public final class Loading extends MathUtils {
    public static final Loading INSTANCE = new Loading();
}
