/*
 * Immutable value that pairs a class reference with a resource identifier; equality, hashing and
 * the text form all use both fields, so two instances built from the same class and identifier
 * match as map keys or set members.
 */
package app.effects.model;

import app.session.ui.StringBuilderUtils;
import kotlin.jvm.internal.Intrinsics;

public final class VideoEffect {
    public final Class clazz;
    public final String resourceIdentifier;

    public VideoEffect(String resourceIdentifier, Class clazz) {
        this.clazz = clazz;
        this.resourceIdentifier = resourceIdentifier;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VideoEffect)) {
            return false;
        }
        VideoEffect other = (VideoEffect) o;
        Class otherClazz = other.clazz;
        if (!Intrinsics.areEqual(this.clazz, otherClazz)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resourceIdentifier, other.resourceIdentifier)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The class hash times 31 plus the identifier hash; both fields are dereferenced directly
        // here, so a null in either throws, while equals accepts nulls through areEqual.
        int result = this.clazz.hashCode() * 31;
        return this.resourceIdentifier.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("VideoEffect(clazz=");
        builder.append(this.clazz);
        builder.append(", resourceIdentifier=");
        return StringBuilderUtils.appendStringChar(builder, this.resourceIdentifier, ')');
    }
}
