package app.autocut2;

import coroutines.MathUtils;

/**
 * Singleton download state. AutoCutTrackWithState can hold it as downloadingState.
 */
public final class Failed extends MathUtils {
    public static final Failed INSTANCE = new Failed();
}
