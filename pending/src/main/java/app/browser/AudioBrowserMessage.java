package app.browser;

import kotlin.LazyKt;

/**
 * Common base for audio browser messages; it declares no members of its own.
 */
public abstract class AudioBrowserMessage extends LazyKt {
}
