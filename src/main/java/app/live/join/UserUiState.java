/*
 * Immutable pair of a loading flag and a user record, with a masked copy helper and equality, hash
 * and text taken from both fields.
 */
package app.live.join;

import com.ellatro.core.data.auth.model.UserData;
import kotlin.jvm.internal.Intrinsics;

public final class UserUiState {
    public final boolean isLoading;
    public final UserData user;

    public UserUiState(boolean isLoading, UserData user) {
        this.isLoading = isLoading;
        this.user = user;
    }

    /**
     * Each set bit of var2 keeps a field from state instead of the passed value: bit 1 keeps
     * isLoading and bit 2 keeps user, so mask 3 returns an equal copy and mask 0 uses both passed
     * values.
     */
    public static UserUiState copy$default(UserUiState state, boolean var0, UserData var1, int var2) {


        if ((var2 & 1) != 0) {
            var0 = state.isLoading;
        }

        if ((var2 & 2) != 0) {
            var1 = state.user;
        }

        return new UserUiState(var0, var1);
    }

    public boolean equals(Object var1) {
        if (this != var1) {
            if (var1 instanceof UserUiState) {
                UserUiState var2 = (UserUiState)var1;
                if (isLoading != var2.isLoading) {
                    return false;
                }

                if (!Intrinsics.areEqual(user,var2.user)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        int var1 = Boolean.hashCode(isLoading);

        // isLoading true with no user hashes to 1231 * 31 = 38161.
        return var1 * 31 + (user == null ? 0 : user.hashCode());
    }

    public String toString() {
        return "UserUiState(isLoading=" + isLoading + ", user=" + user + ")";
    }
}
