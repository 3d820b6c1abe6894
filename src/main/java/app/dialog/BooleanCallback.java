/*
 * Callback that receives a single boolean value when it changes.
 */
package app.dialog;

public interface BooleanCallback {
    public void onChanged(boolean value);
}
