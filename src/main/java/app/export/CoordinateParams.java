/*
 * Immutable value object holding an x and y position, a width and height, and a corner radius, all
 * as floats. It provides value-based equality, hashing and a readable string form.
 */
package app.export;

import hashing.HashUtils;

public final class CoordinateParams {
    public final float height;
    public final float radius;
    public final float width;
    public final float x;
    public final float y;

    public CoordinateParams(float x, float y, float width, float height, float radius) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.radius = radius;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoordinateParams)) {
            return false;
        }
        CoordinateParams coordinateParams = (CoordinateParams) obj;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f; this
        // keeps equality consistent with Float.hashCode.
        return Float.compare(this.x, coordinateParams.x) == 0 && Float.compare(this.y, coordinateParams.y) == 0 && Float.compare(this.width, coordinateParams.width) == 0 && Float.compare(this.height, coordinateParams.height) == 0 && Float.compare(this.radius, coordinateParams.radius) == 0;
    }

    public int hashCode() {
        // Fields are folded in declaration order x, y, width, height, radius. The fold starts from
        // Float.hashCode(x) * 31 and ends by adding the radius hash.
        return Float.hashCode(this.radius) + HashUtils.hashFloat(this.height, HashUtils.hashFloat(this.width, HashUtils.hashFloat(this.y, Float.hashCode(this.x) * 31, 31), 31), 31);
    }

    public String toString() {
        return "CoordinateParams(x=" + this.x + ", y=" + this.y + ", width=" + this.width + ", height=" + this.height + ", radius=" + this.radius + ')';
    }
}
