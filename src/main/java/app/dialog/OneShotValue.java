/*
 * Holds a value that take returns once; later calls return null, so a null value and an already
 * taken one look the same.
 */
package app.dialog;

public final class OneShotValue {
    public final Object value;
    public boolean consumed;

    public OneShotValue(Object value) {
        this.value = value;
        this.consumed = false;
    }

    public final Object take() {
        if(consumed) {
            return null;
        } else {
            consumed = true;
            return value;
        }
    }
}
