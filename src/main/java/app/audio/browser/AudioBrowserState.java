/*
 * Immutable snapshot of the audio browser screen: loading status, content, search text, selected
 * and downloaded tracks, and last chosen item. New states come from copy, which takes replacement
 * values plus a bitmask naming the ones to ignore in favour of the old state. equals, hashCode and
 * toString cover all six fields.
 */
package app.audio.browser;

import A.V_2;

import app.music3.DurationTrackData;

public final class AudioBrowserState {
    public final DurationTrackData downloadedTrack;
    public final LoadingStatus loadingStatus;
    public final BrowserItem lastChosenItem;
    public final BrowserContent contentData;
    public final String searchQuery;
    public final DurationTrackData selectedTrack;

    /**
     * Each set bit in i keeps the old field and drops the matching argument: 1 loadingStatus, 4
     * searchQuery, 8 selectedTrack, 16 downloadedTrack, 32 lastChosenItem; bit 2 has no effect.
     * Example: i = 36 (4 + 32) keeps the old searchQuery and lastChosenItem and takes the passed
     * loadingStatus and both tracks.
     */
    public static AudioBrowserState copy(AudioBrowserState audioBrowserState, LoadingStatus loadingStatus, String str, DurationTrackData durationTrackData, DurationTrackData durationTrackData2, BrowserItem browserItem, int i) {
        if ((i & 1) != 0) {
            loadingStatus = audioBrowserState.loadingStatus;
        }
        // contentData has no parameter, so copy always carries over the old value.
        BrowserContent contentData = audioBrowserState.contentData;
        if ((i & 4) != 0) {
            str = audioBrowserState.searchQuery;
        }
        if ((i & 8) != 0) {
            durationTrackData = audioBrowserState.selectedTrack;
        }
        if ((i & 16) != 0) {
            durationTrackData2 = audioBrowserState.downloadedTrack;
        }
        if ((i & 32) != 0) {
            browserItem = audioBrowserState.lastChosenItem;
        }
        // Only the three fields that hashCode dereferences without a null test go through
        // eg.c_2.E; the two tracks and lastChosenItem may be null.
        eg.c_2.E(loadingStatus, "loadingStatus");
        eg.c_2.E(contentData, "contentData");
        eg.c_2.E(str, "searchQuery");
        return new AudioBrowserState(loadingStatus, contentData, str, durationTrackData, durationTrackData2, browserItem);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioBrowserState)) {
            return false;
        }
        AudioBrowserState audioBrowserState = (AudioBrowserState) obj;
        return eg.c_2.v(this.loadingStatus, audioBrowserState.loadingStatus) && eg.c_2.v(this.contentData, audioBrowserState.contentData) && eg.c_2.v(this.searchQuery, audioBrowserState.searchQuery) && eg.c_2.v(this.selectedTrack, audioBrowserState.selectedTrack) && eg.c_2.v(this.downloadedTrack, audioBrowserState.downloadedTrack) && eg.c_2.v(this.lastChosenItem, audioBrowserState.lastChosenItem);
    }

    @Override
    public final int hashCode() {
        // Seeds with (loadingStatus hash * 31 + contentData hash) * 31, then folds searchQuery in
        // through V_2.b with multiplier 31. A null loadingStatus or contentData throws
        // NullPointerException here.
        int hash = V_2.b(this.searchQuery, (this.contentData.hashCode() + (this.loadingStatus.hashCode() * 31)) * 31, 31);
        DurationTrackData durationTrackData = this.selectedTrack;
        // Nullable fields hash as 0, and each step multiplies by 31 before the next field is
        // added.
        int hash2 = (hash + (durationTrackData == null ? 0 : durationTrackData.hashCode())) * 31;
        DurationTrackData durationTrackData2 = this.downloadedTrack;
        int hash3 = (hash2 + (durationTrackData2 == null ? 0 : durationTrackData2.hashCode())) * 31;
        BrowserItem browserItem = this.lastChosenItem;
        return hash3 + (browserItem != null ? browserItem.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AudioBrowserState(loadingStatus=");
        sb.append(this.loadingStatus);
        sb.append(", contentData=");
        sb.append(this.contentData);
        sb.append(", searchQuery=");
        sb.append(this.searchQuery);
        sb.append(", selectedTrack=");
        sb.append(this.selectedTrack);
        sb.append(", downloadedTrack=");
        sb.append(this.downloadedTrack);
        sb.append(", lastChosenItem=");
        sb.append(this.lastChosenItem);
        sb.append(')');
        return sb.toString();
    }

    public AudioBrowserState(LoadingStatus loadingStatus, BrowserContent contentData, String str, DurationTrackData durationTrackData, DurationTrackData durationTrackData2, BrowserItem browserItem) {
        this.loadingStatus = loadingStatus;
        this.contentData = contentData;
        this.searchQuery = str;
        this.selectedTrack = durationTrackData;
        this.downloadedTrack = durationTrackData2;
        this.lastChosenItem = browserItem;
    }
}
