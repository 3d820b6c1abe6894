/*
 * Action holding a Category2 and a replaceExisting flag that its one constructor always sets to
 * true.
 */
package app.browser;

import app.collect.CastAndTextUtils;

import app.audio.browser.Category2;

import kotlin.jvm.internal.Intrinsics;

public final class OpenCategoryAction extends AudioBrowserAction {
    public final Category2 data;
    public final boolean replaceExisting;

    public OpenCategoryAction(Category2 category) {
        data = category;
        replaceExisting = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenCategoryAction)) {
            return false;
        }
        OpenCategoryAction openCategoryAction = (OpenCategoryAction) obj;
        if (!Intrinsics.areEqual(data, openCategoryAction.data)) {
            return false;
        }
        return replaceExisting == openCategoryAction.replaceExisting;
    }

    @Override
    public final int hashCode() {
        // The hash is data.trackCategory's hash times 31, plus 1 for true or 0 for false, so data
        // must be non-null to be hashed. For example, a category hash of 7 gives 7*31+1 = 218.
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
