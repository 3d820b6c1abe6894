/*
 * The success variant of InterestResult, carrying a list of interests. Equality and hashing depend
 * only on that list, and InteractionClickHandler index 5 submits the list to the interest adapter.
 */
package appearance;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

import java.util.List;

public final class InterestsSuccess
        extends InterestResult {

    public final List interests;

    /**
     * The no-argument constructor always starts with Kotlin's empty list.
     */
    public InterestsSuccess() {
        super();
        this.interests = EmptyList.INSTANCE;
    }

    @Override
    public final boolean equals(Object param) {
        if (this == param) {
            return true;
        }
        if (!(param instanceof InterestsSuccess)) {
            return false;
        }
        InterestsSuccess other = (InterestsSuccess)param;
        if (!Intrinsics.areEqual(this.interests, other.interests)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.interests.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Success(interests=");
        stringBuilder.append(this.interests);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
