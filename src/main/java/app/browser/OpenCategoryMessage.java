/*
 * Event holding a non-null Category2 and a replaceExisting flag chosen by the caller, and equality
 * and hashing use both.
 */
package app.browser;

import app.collect.CastAndTextUtils;

import events.LazyKt;

import app.audio.browser.Category2;

import kotlin.jvm.internal.Intrinsics;

public final class OpenCategoryMessage extends LazyKt {
    public final Category2 data;
    public final boolean replaceExisting;

    public OpenCategoryMessage(Category2 category, boolean replaceExisting) {
        // A null category fails here, before any field is set.
        Intrinsics.checkNotNullParameter(category, "data");
        super();
        data = category;
        this.replaceExisting = replaceExisting;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OpenCategoryMessage)) {
            return false;
        }
        OpenCategoryMessage openCategoryEvent = (OpenCategoryMessage) object;
        if (!Intrinsics.areEqual(data, openCategoryEvent.data)) {
            return false;
        }
        return replaceExisting == openCategoryEvent.replaceExisting;
    }

    @Override
    public final int hashCode() {
        // Same formula as OpenCategoryAction: trackCategory's hash times 31, plus the flag as 1 or
        // 0. For example, hash 7 gives 217 with replaceExisting false and 218 with true.
        int hashCode = data.trackCategory.hashCode() * 31;
        boolean replace = replaceExisting;
        int i = replace ? 1 : 0;
        if (replace) {
            i = 1;
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return CastAndTextUtils.appendBoolAndChar(new StringBuilder("OpenCategory(data=").append(data).append(", replaceExisting="), replaceExisting, ')');
    }
}
