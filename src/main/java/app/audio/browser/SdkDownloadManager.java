package app.audio.browser;

/**
 * The audio browser's download manager as AudioBrowserViewModel takes it (nowhere in the first commit; written from
 * it: checked for null, nothing called through it; the SDK's ServiceModule resolves it for case 8).
 */
public final class SdkDownloadManager {
}
