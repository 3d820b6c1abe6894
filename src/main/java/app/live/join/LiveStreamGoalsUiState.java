/*
 * Immutable pair of a loading flag and a goals result model, with equality, hash and text taken
 * from both fields.
 */
package app.live.join;

import com.ellatro.core.data.live.model.LiveStreamGoalsResultModel;
import kotlin.jvm.internal.Intrinsics;

public final class LiveStreamGoalsUiState {
    public final boolean isLoading;

    public final LiveStreamGoalsResultModel livestreamGoalsResult;

    public LiveStreamGoalsUiState(boolean isLoading, LiveStreamGoalsResultModel livestreamGoalsResult) {
            super();
            this.isLoading = isLoading;
            this.livestreamGoalsResult = livestreamGoalsResult;
    }

    /**
     * Value equality matters because MutableStateFlow treats a new state equal to the current one
     * as no change; the model is compared null-safely, so two states with no model and the same
     * flag are equal.
     */
    public boolean equals(Object var1) {
        if (this != var1) {
            if (var1 instanceof LiveStreamGoalsUiState) {
                LiveStreamGoalsUiState var2 = (LiveStreamGoalsUiState)var1;
                if (isLoading != var2.isLoading) {
                    return false;
                }

                if (!Intrinsics.areEqual(livestreamGoalsResult, var2.livestreamGoalsResult)) {
                    return false;
                }

                return true;
            }

            return false;
        }

        return true;
    }

    /**
     * 31 times the flag's hash plus the model's hash, 0 when null: isLoading false with no model
     * gives 1237 * 31 = 38347.
     */
    public int hashCode() {
        int var1 = Boolean.hashCode(isLoading);

        int var3 = 0;
        int var10002 = var1 * 31;

        LiveStreamGoalsResultModel var2 = livestreamGoalsResult;
        if (var2 != null) {
            var3 = var2.hashCode();
        }

        return var10002 + var3;
    }

    public String toString() {
        return "LiveStreamGoalsUIState(isLoading=" + isLoading + ", livestreamGoalsResult=" + livestreamGoalsResult + ")";
    }
}
