package app.browser;

import flowops.LazyKt;

/**
 * Common base for audio browser messages; it declares no members of its own.
 */
public abstract class AudioBrowserMessage extends LazyKt {
}
