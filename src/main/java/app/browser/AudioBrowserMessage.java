/*
 * Abstract base type on LazyKt that declares no members of its own.
 */
package app.browser;

import events.LazyKt;

public abstract class AudioBrowserMessage extends LazyKt {
}
