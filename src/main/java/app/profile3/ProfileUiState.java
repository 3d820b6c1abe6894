/*
 * Immutable snapshot of the profile screen, held in ProfileViewModel.mutableProfileState. Writers
 * never change it in place. They build a replacement with the static copy, whose bit mask chooses
 * which fields come from the old state and which from the arguments, and swap it in with
 * compareAndSet. equals and hashCode cover all six fields, so a state flow can tell when a
 * replacement changes nothing.
 */
package app.profile3;

import com.ellatro.core.data.auth.model.UserData;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileUiState {
    /**
     * copy always carries this over unchanged; only the constructor can set it.
     */
    public final boolean navigateHome;

    public final boolean isLoading;
    /**
     * VideoTabLoader raises this before it requests another liked-videos page, and
     * ProfileResponseCollector lowers it when it handles the result; while it is raised, further
     * liked-page requests are blocked.
     */
    public final boolean isLikedVideosFetchingMore;
    /**
     * VideoTabLoader raises this before calling loadVideos; while it is raised, further page
     * requests of that kind are blocked.
     */
    public final boolean isFetchingMore;
    public final boolean isUserLoggedIn;
    public final UserData user;

    /**
     * A null user throws; the other fields accept any value.
     */
    public ProfileUiState(boolean navigateHome, boolean isLoading, boolean isLikedVideosFetchingMore, boolean isFetchingMore, boolean isUserLoggedIn, UserData user) {
        Intrinsics.checkNotNullParameter(user, "user");


        this.navigateHome = navigateHome;
        this.isLoading = isLoading;
        this.isLikedVideosFetchingMore = isLikedVideosFetchingMore;


        this.isFetchingMore = isFetchingMore;

        this.isUserLoggedIn = isUserLoggedIn;
        this.user = user;
    }

    // navigateHome is always kept; isLoading is kept only when its mask bit is set and resets to false otherwise.
    public static ProfileUiState copy(ProfileUiState state, boolean likedFetchingMore, boolean fetchingMore, boolean userLoggedIn, UserData newUser, int mask) {
        // A set bit keeps the old field and a clear bit takes the argument: 2 isLoading (cleared
        // to false instead of taking an argument), 4 liked fetching, 8 fetching, 16 logged in, 32
        // user; bit 1 has no effect. For example, mask 55 (32+16+4+2+1) with fetchingMore true
        // changes only isFetchingMore, to true.
        boolean navigateHome = state.navigateHome;

        boolean loading = false;
        if ((mask & 2) != 0) {
            loading = state.isLoading;
        }

        if ((mask & 4) != 0) {
            likedFetchingMore = state.isLikedVideosFetchingMore;
        }


        if ((mask & 8) != 0) {
            fetchingMore = state.isFetchingMore;
        }

        if ((mask & 16) != 0) {


            userLoggedIn = state.isUserLoggedIn;

        }
        if ((mask & 32) != 0) {
            newUser = state.user;


        }

        state.getClass();
        // With bit 32 clear, a null newUser throws here, so a caller that replaces the user must
        // pass one.
        Intrinsics.checkNotNullParameter(newUser, "user");
        return new ProfileUiState(navigateHome, loading, likedFetchingMore, fetchingMore, userLoggedIn, newUser);
    }

    /**
     * Checks field by field; user is compared with Intrinsics.areEqual, so the result depends on
     * UserData.equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileUiState)) {
            return false;
        }
        ProfileUiState other = (ProfileUiState) obj;
        boolean otherNavigateHome = other.navigateHome;
        if (this.navigateHome != otherNavigateHome) {
            return false;
        }
        if (this.isLoading != other.isLoading) {
            return false;
        }
        if (this.isLikedVideosFetchingMore != other.isLikedVideosFetchingMore) {
            return false;
        }
        if (this.isFetchingMore != other.isFetchingMore) {
            return false;
        }
        if (this.isUserLoggedIn != other.isUserLoggedIn) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, other.user)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from navigateHome times 31, folds in each remaining flag in declaration order
        // through HashUtils.addBooleanHash with factor 31, then adds the user's hash; it reads the
        // same fields as equals.
        int result = Boolean.hashCode(this.navigateHome) * 31;
        int loadingHash = HashUtils.addBooleanHash(this.isLoading, result, 31);
        int likedHash = HashUtils.addBooleanHash(this.isLikedVideosFetchingMore, loadingHash, 31);

        int fetchHash = HashUtils.addBooleanHash(this.isFetchingMore, likedHash, 31);

        int userHash = HashUtils.addBooleanHash(this.isUserLoggedIn, fetchHash, 31);

        return this.user.hashCode() + userHash;
    }

    @Override
    public final String toString() {
        return "ProfileUiState(navigateHome=" + this.navigateHome + ", isLoading=" + this.isLoading + ", isLikedVideosFetchingMore=" + this.isLikedVideosFetchingMore + ", isFetchingMore=" + this.isFetchingMore + ", isUserLoggedIn=" + this.isUserLoggedIn + ", user=" + this.user + ")";
    }

    /**
     * Initial state: loading, not logged in, nothing being fetched, with an empty UserData.
     */
    public ProfileUiState() {
        this(false, true, false, false, false, new UserData());
    }
}
