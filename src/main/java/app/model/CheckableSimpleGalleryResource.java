/*
 * Immutable gallery entry that holds a MediaSource along with a checked flag and an uncheckable
 * flag. Equality, hashing and the text form cover all three fields, so a copy with one flag
 * flipped counts as a different value.
 */
package app.model;

import app.collect.CastAndTextUtils;
import app.media.source.MediaSource;
import kotlin.jvm.internal.Intrinsics;

public final class CheckableSimpleGalleryResource {

    public final MediaSource data;
    public final boolean checked;
    public final boolean uncheckable;

    public CheckableSimpleGalleryResource(MediaSource data, boolean checked, boolean uncheckable) {
        this.data = data;
        this.checked = checked;
        this.uncheckable = uncheckable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckableSimpleGalleryResource)) {
            return false;
        }
        CheckableSimpleGalleryResource resource = (CheckableSimpleGalleryResource) other;
        return Intrinsics.areEqual(data, resource.data)
                && checked == resource.checked
                && uncheckable == resource.uncheckable;
    }

    @Override
    public int hashCode() {
        // Needs a non-null data value. For example, a data hash of 5 with checked true and
        // uncheckable false gives (5*31+1)*31+0 = 4836.
        int result = data.hashCode() * 31;
        result = (result + (checked ? 1 : 0)) * 31;
        return result + (uncheckable ? 1 : 0);
    }

    @Override
    public String toString() {
        return CastAndTextUtils.appendAndClose(new StringBuilder("CheckableSimpleGalleryResource(data=")
                .append(data).append(", checked=").append(checked)
                .append(", uncheckable="), uncheckable, ')');
    }
}
