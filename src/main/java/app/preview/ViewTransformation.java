/*
 * Holds four floats describing how a view is moved and scaled: left and top offsets plus width and
 * height scale factors. It compares, hashes and prints these values. Objects are compared by value
 * through Float.compare, so two instances with the same four numbers are equal.
 */
package app.preview;

import hashing.HashUtils;

public final class ViewTransformation {
    public final float topDelta;
    public final float widthScale;
    public final float leftDelta;
    public final float heightScale;

    /**
     * The constructor takes left, top, width and height in that order, which is not the order the
     * fields are declared in.
     */
    public ViewTransformation(float leftDelta, float topDelta, float widthScale, float heightScale) {
        this.leftDelta = leftDelta;
        this.topDelta = topDelta;
        this.widthScale = widthScale;
        this.heightScale = heightScale;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewTransformation)) {
            return false;
        }
        ViewTransformation viewTransformation = (ViewTransformation) obj;

        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.leftDelta, viewTransformation.leftDelta) != 0) {
            return false;
        }
        if (Float.compare(this.topDelta, viewTransformation.topDelta) != 0) {
            return false;
        }
        if (Float.compare(this.widthScale, viewTransformation.widthScale) != 0) {
            return false;
        }
        if (Float.compare(this.heightScale, viewTransformation.heightScale) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash folds the fields in constructor order, multiplying by 31 between steps, with
        // heightScale added last without a multiply.
        int floatHash = Float.hashCode(this.leftDelta) * 31;
        floatHash = HashUtils.combineHash(this.topDelta, floatHash, 31);
        floatHash = HashUtils.combineHash(this.widthScale, floatHash, 31);
        return Float.hashCode(this.heightScale) + floatHash;
    }

    @Override
    public String toString() {

        // The closing parenthesis is added by appendFloatChar together with heightScale.
        return HashUtils.appendFloatChar(new StringBuilder("ViewTransformation(leftDelta=").append(this.leftDelta)
                .append(", topDelta=").append(this.topDelta).append(", widthScale=").append(this.widthScale)
                .append(", heightScale="), this.heightScale, ')');
    }
}
