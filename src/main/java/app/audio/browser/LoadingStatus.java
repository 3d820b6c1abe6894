package app.audio.browser;

/** The audio browser's loading status (SetLoadingStatusAction): in progress, load more, success or error. */
public abstract class LoadingStatus {
}
