/*
 * The LoadingStatus case that holds the track list of a completed load. Its equality and hash come
 * from the list, and it never equals a LoadMoreState, even with the same list.
 */
package app.audio.browser;

import app.collect.CastAndTextUtils;
import java.util.List;

public final class SuccessState extends LoadingStatus {
    public final List trackList;

    @Override
    public int hashCode() {
        return this.trackList.hashCode();
    }

    @Override
    public String toString() {
        return CastAndTextUtils.finishWithValue(new StringBuilder("Success(trackList="), this.trackList, ')');
    }

    public SuccessState(List list) {
        eg.c_2.E(list, "trackList");
        this.trackList = list;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof SuccessState) && eg.c_2.v(this.trackList, ((SuccessState) obj).trackList));
    }
}
