/*
 * Function that drops every element that is not a Track and returns, in the same order, a copy of
 * each Track made by Track.copy$default. A null list throws, and an empty list gives an empty
 * result.
 */
package app.browser;

import app.audio.browser.Track;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import collections.CollectionSizes;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Lambda;

public final class TrackListFilter extends Lambda implements Function1 {
    /**
     * The function keeps no state, so callers share this one instance.
     */
    public static final TrackListFilter INSTANCE = new TrackListFilter(1);

    @Override
    public final Object invoke(Object obj) {
        List objects = (List) obj;
        Intrinsics.checkNotNullParameter(objects, "initialList");
        ArrayList tracks = (ArrayList) CollectionsKt.filterIsInstance((Iterable) objects, Track.class);
        ArrayList destination = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(tracks, 10));

        for (Track item : (ArrayList<Track>) tracks) {
            destination.add(Track.copy$default(item, false, false, 3));
        }

        return destination;
    }

    public TrackListFilter(int arity) {
        super(arity);
    }
}
