/*
 * Carries a single int id, fixed at construction, as a FloatEncodingPredicate.
 */
package app.support;

public final class IdHolder implements FloatEncodingPredicate {
    public final int id;

    public IdHolder(int id) {
        this.id = id;
    }
}
