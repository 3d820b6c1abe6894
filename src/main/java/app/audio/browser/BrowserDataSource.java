package app.audio.browser;

/**
 * The music browser's data sources (app.music3's Mubert and music-library ones); their callers call nothing on them.
 */
public interface BrowserDataSource {
}
