package app.audio.browser;

/**
 * What the music browser shows (AudioBrowserState.contentData): the categories (Categories), one category's tracks
 * (Tracks) or nothing (EmptyCategory2). The first commit names this base eg.c_2, the name that stands for Kotlin's
 * Intrinsics everywhere else, so its subclasses and the state point at this class instead.
 */
public abstract class BrowserContent {
}
