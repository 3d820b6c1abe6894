package app.browser;

/** An action of the audio browser's view model: UI actions (AudioBrowserUiAction), state changes (AudioBrowserStateChange) and the single actions (show empty/error/idle/loading, loading status, finish downloading a track). */
public abstract class AudioBrowserAction {
}
