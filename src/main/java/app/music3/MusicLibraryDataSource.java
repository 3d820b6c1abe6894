/*
 * A BrowserDataSource built from an ApiProvider, a MediaSource and an ErrorMapper. The constructor
 * passes each of them to eg.c_2.E under a name and stores none of them.
 */
package app.music3;

import app.audio.browser.BrowserDataSource;
import app.audio.browser.ErrorMapper;
import app.effects7.MediaSource;
import network.ApiProvider;

public final class MusicLibraryDataSource implements BrowserDataSource {
    public MusicLibraryDataSource(ApiProvider musicLibraryApiService, MediaSource mediaSource, ErrorMapper errorMapper) {
        eg.c_2.E(musicLibraryApiService, "musicLibraryApiService");
        eg.c_2.E(mediaSource, "draftManager");
        eg.c_2.E(errorMapper, "exceptionParser");
    }
}
