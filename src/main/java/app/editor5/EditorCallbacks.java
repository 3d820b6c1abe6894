/*
 * Editor screen callbacks for apply, cancel and switching a loading state on or off.
 */
package app.editor5;

public interface EditorCallbacks {
    void onApply();

    void onCancel();

    void setLoading(boolean z);
}
