/*
 * Holds seven URL strings and a page size as an immutable value with field-by-field equality,
 * hashing and a text form. The only constructor sets each URL to the empty string and
 * tracksPerPage to 20, so any two instances it makes are equal and hash alike.
 */
package app.music2;

import app.collect.CastAndTextUtils;

import app.session.ui.StringBuilderUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Configuration model for Music Library / Audio Collection API endpoints.
 */
public final class MusicLibraryConfig {

    public final String allTracksUrl;
    public final String homeUrl;
    public final String collectionsUrl;
    public final String genresUrl;
    public final String collectionTracksUrl;
    public final String genreTracksUrl;
    public final String searchTracksUrl;

    public final int tracksPerPage;

    public MusicLibraryConfig() {
        this.allTracksUrl        = "";
        this.homeUrl             = "";
        this.collectionsUrl      = "";
        this.genresUrl           = "";
        this.collectionTracksUrl = "";
        this.genreTracksUrl      = "";
        this.searchTracksUrl     = "";
        this.tracksPerPage       = 20;
    }

    @Override
    public final boolean equals(Object o) {
        // Intrinsics.areEqual compares with null-safe equals, and the checks stop at the first
        // differing field. Any field added to the class must go into both equals and hashCode to
        // keep them consistent.
        if (this == o) return true;
        if (!(o instanceof MusicLibraryConfig)) return false;
        MusicLibraryConfig that = (MusicLibraryConfig) o;
        if (!Intrinsics.areEqual(allTracksUrl, that.allTracksUrl)) return false;
        if (!Intrinsics.areEqual(homeUrl, that.homeUrl)) return false;
        if (!Intrinsics.areEqual(collectionsUrl, that.collectionsUrl)) return false;
        if (!Intrinsics.areEqual(genresUrl, that.genresUrl)) return false;
        if (!Intrinsics.areEqual(collectionTracksUrl, that.collectionTracksUrl)) return false;
        if (!Intrinsics.areEqual(genreTracksUrl, that.genreTracksUrl)) return false;
        if (!Intrinsics.areEqual(searchTracksUrl, that.searchTracksUrl)) return false;
        return tracksPerPage == that.tracksPerPage;
    }

    @Override
    public final int hashCode() {
        // Starts from the first URL's hash times 31. It then gives each later URL, the running
        // value and 31 to CastAndTextUtils.addHash, and finally adds
        // Integer.hashCode(tracksPerPage), which is the int itself, with no further multiply. With
        // the defaults, the first step gives 0, since "".hashCode() is 0. The direct hashCode call
        // needs allTracksUrl to be non-null, which the constructor ensures.
        int result = allTracksUrl.hashCode() * 31;
        result = CastAndTextUtils.addHash(homeUrl, result, 31);
        result = CastAndTextUtils.addHash(collectionsUrl, result, 31);
        result = CastAndTextUtils.addHash(genresUrl, result, 31);
        result = CastAndTextUtils.addHash(collectionTracksUrl, result, 31);
        result = CastAndTextUtils.addHash(genreTracksUrl, result, 31);
        result = CastAndTextUtils.addHash(searchTracksUrl, result, 31);
        return Integer.hashCode(tracksPerPage) + result;
    }

    @Override
    public final String toString() {
        // The builder stops after "tracksPerPage=", and the page size and the closing parenthesis
        // go to StringBuilderUtils.appendAndBuild as separate arguments.
        return StringBuilderUtils.appendAndBuild(new StringBuilder("MusicLibraryConfig(allTracksUrl=").append(allTracksUrl)
                .append(", homeUrl=").append(homeUrl)
                .append(", collectionsUrl=").append(collectionsUrl)
                .append(", genresUrl=").append(genresUrl)
                .append(", collectionTracksUrl=").append(collectionTracksUrl)
                .append(", genreTracksUrl=").append(genreTracksUrl)
                .append(", searchTracksUrl=").append(searchTracksUrl)
                .append(", tracksPerPage="), tracksPerPage, ')');
    }
}
