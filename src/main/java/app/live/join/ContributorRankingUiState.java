/*
 * Immutable value holding a loading flag and a contribution list, compared, hashed and printed by
 * both fields.
 */
package app.live.join;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ContributorRankingUiState {

    public final boolean isLoading;

    public final List contributionList;

    /**
     * Shorthand constructor: contributionList is always null, and when bit 1 of mask is set
     * isLoading is forced to true whatever was passed, so new ContributorRankingUiState(1, false)
     * yields isLoading true.
     */
    public ContributorRankingUiState(int mask, boolean isLoading) {
        this((List)null, (mask & 1) != 0 ? true : isLoading);
    }

    public boolean equals(Object var1) {
            if (this == var1) {
                return true;
            }

            if (!(var1 instanceof ContributorRankingUiState)) {

                return false;
            }

            ContributorRankingUiState var2 = (ContributorRankingUiState)var1;

            if (isLoading != var2.isLoading) {
                return false;
            }

            if (!Intrinsics.areEqual(contributionList, var2.contributionList)) {

                return false;
            }


        return true;
    }

    /**
     * Combines the fields as 31 times the flag's hash plus the list's hash, with 0 for a null
     * list; isLoading true and no list gives 1231 * 31 = 38161.
     */
    public int hashCode() {
        int var1 = Boolean.hashCode(isLoading);

        int var3 = 0;
        int var10002 = var1 * 31;

        List var2 = contributionList;
        if (var2 != null) {
            var3 = var2.hashCode();
        }

        return var10002 + var3;
    }

    public String toString() {
        return "ContributorRankingUIState(isLoading=" + isLoading + ", contributionList=" + contributionList + ")";
    }

    public ContributorRankingUiState(List contributionList, boolean isLoading) {

    super();
    this.isLoading = isLoading;
    this.contributionList = contributionList;
    }
}
