/*
 * Immutable pair holding all available aspect settings and the default one. The constructor
 * requires both to be non-null. Equality compares the list and the default by value, and the hash
 * is the list hash times 31 plus the default's hash. The list reference is stored as passed, so
 * later changes to that list change equality and hash.
 */
package aspect;

import com.fenriro.sdk.ve.data.aspect.AspectSettings;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AspectsData {
    public final List allAspects;
    public final AspectSettings defaultAspect;

    public AspectsData(List list, AspectSettings aspectSettings) {
        Intrinsics.checkNotNullParameter(list, "allAspects");
        Intrinsics.checkNotNullParameter(aspectSettings, "default");
        this.allAspects = list;
        this.defaultAspect = aspectSettings;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AspectsData)) {
            return false;
        }
        AspectsData aspectsData = (AspectsData) obj;
        return Intrinsics.areEqual(this.allAspects, aspectsData.allAspects) && Intrinsics.areEqual(this.defaultAspect, aspectsData.defaultAspect);
    }

    public int hashCode() {
        return (this.allAspects.hashCode() * 31) + this.defaultAspect.hashCode();
    }

    public String toString() {
        return "AspectsData(allAspects=" + this.allAspects + ", default=" + this.defaultAspect + ")";
    }
}
