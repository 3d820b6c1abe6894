/*
 * A BrowserDataSource built from a MubertClient, a MediaSource and an ErrorMapper. The constructor
 * passes each of them to eg.c_2.E under a name and keeps none of them in fields.
 */
package app.music3;

import app.audio.browser.BrowserDataSource;
import app.audio.browser.ErrorMapper;
import app.audio.mubert.MubertClient;
import app.effects7.MediaSource;

public final class MubertDataSource implements BrowserDataSource {
    public MubertDataSource(MubertClient mubertClient, MediaSource mediaSource, ErrorMapper errorMapper) {
        eg.c_2.E(mubertClient, "mubertApiService");
        eg.c_2.E(mediaSource, "draftManager");
        eg.c_2.E(errorMapper, "exceptionParser");
    }
}
