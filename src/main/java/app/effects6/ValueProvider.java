/*
 * A single-method interface that supplies an untyped value on demand.
 */
package app.effects6;

public interface ValueProvider {

    Object getValue();
}
