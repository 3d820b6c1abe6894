package app.browser;

import flowops.LazyKt;

/**
 * Common base for audio browser events; it declares no members of its own.
 */
public abstract class AudioBrowserEvent extends LazyKt {
}
