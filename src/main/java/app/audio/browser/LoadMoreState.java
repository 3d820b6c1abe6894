/*
 * The LoadingStatus case that carries the tracks from a load-more step. Its text form is labelled
 * SuccessLoadMore, and its equality and hash come from the list, so two instances with equal lists
 * are equal.
 */
package app.audio.browser;

import app.collect.CastAndTextUtils;
import java.util.List;

public final class LoadMoreState extends LoadingStatus {
    public final List trackList;

    @Override
    public int hashCode() {
        return this.trackList.hashCode();
    }

    @Override
    public String toString() {
        return CastAndTextUtils.finishWithValue(new StringBuilder("SuccessLoadMore(trackList="), this.trackList, ')');
    }

    public LoadMoreState(List list) {
        eg.c_2.E(list, "trackList");
        this.trackList = list;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof LoadMoreState) && eg.c_2.v(this.trackList, ((LoadMoreState) obj).trackList));
    }
}
