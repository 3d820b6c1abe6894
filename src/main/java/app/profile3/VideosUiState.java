/*
 * Immutable holder of the three profile video lists: drafts, uploaded and liked. Writers build a
 * replacement with the static copy, whose bit mask picks each field from the old state or from the
 * arguments, and publish it with compareAndSet. equals and hashCode compare the lists' contents,
 * so a replacement with identical lists counts as equal.
 */
package app.profile3;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VideosUiState {
    public final List draftVideos;

    public final List uploadedVideos;
    public final List likedVideos;

    /**
     * Every list must be non-null; each check throws and names its parameter.
     */
    public VideosUiState(List draftVideo, List uploadedVideos, List likedVideos) {
        Intrinsics.checkNotNullParameter(draftVideo, "draftVideo");
        Intrinsics.checkNotNullParameter(uploadedVideos, "uploadedVideos");
        Intrinsics.checkNotNullParameter(likedVideos, "likedVideos");
        this.draftVideos = draftVideo;
        this.uploadedVideos = uploadedVideos;
        this.likedVideos = likedVideos;
    }

    /**
     * A set bit keeps the old list and a clear bit takes the argument: 1 drafts, 2 uploaded, 4
     * liked. Mask 3 replaces only likedVideos, as ProfileResponseCollector does; mask 6 replaces
     * only draftVideos, as VideosListUpdater does.
     */
    public static VideosUiState copy(VideosUiState state, List draftVideos, List uploadedVideos, List likedVideos, int mask) {
        if ((mask & 1) != 0) {
            draftVideos = state.draftVideos;
        }

        if ((mask & 2) != 0) {
            uploadedVideos = state.uploadedVideos;
        }


        if ((mask & 4) != 0) {
            likedVideos = state.likedVideos;
        }


        state.getClass();
        // A null argument whose bit is clear throws here.
        Intrinsics.checkNotNullParameter(draftVideos, "draftVideo");
        Intrinsics.checkNotNullParameter(uploadedVideos, "uploadedVideos");
        Intrinsics.checkNotNullParameter(likedVideos, "likedVideos");
        return new VideosUiState(draftVideos, uploadedVideos, likedVideos);
    }


    /**
     * Lists are compared with equals, so two states holding equal lists in the same order are
     * equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideosUiState)) {
            return false;
        }
        VideosUiState other = (VideosUiState) obj;

        List otherDraftVideos = other.draftVideos;
        if (!Intrinsics.areEqual(this.draftVideos, otherDraftVideos)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.uploadedVideos, other.uploadedVideos)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.likedVideos, other.likedVideos)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three list hashes with factor 31, the uploaded one through
        // HashUtils.addHash; it reads the same fields as equals.
        int result = this.draftVideos.hashCode() * 31;

        int uploadHash = HashUtils.addHash(this.uploadedVideos, result, 31);

        return this.likedVideos.hashCode() + uploadHash;
    }

    @Override
    public final String toString() {
        return "VideosUiState(draftVideo=" + this.draftVideos + ", uploadedVideos=" + this.uploadedVideos + ", likedVideos=" + this.likedVideos + ")";
    }
}
