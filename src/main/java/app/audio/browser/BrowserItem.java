package app.audio.browser;

/** An item of the audio browser's list: a category (Category2) or a track (Track). */
public abstract class BrowserItem {
}
