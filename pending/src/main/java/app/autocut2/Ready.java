package app.autocut2;

import coroutines.MathUtils;

/**
 * Singleton download state. AutoCutTrackWithState can hold it as downloadingState.
 */
public final class Ready extends MathUtils {
    public static final Ready INSTANCE = new Ready();
}
