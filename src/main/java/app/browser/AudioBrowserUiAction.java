/*
 * Abstract AudioBrowserAction subtype that declares no members of its own.
 */
package app.browser;

public abstract class AudioBrowserUiAction extends AudioBrowserAction {
}
