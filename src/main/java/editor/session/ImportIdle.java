/*
 * Single shared editor event with no data, which StateObserver sends once an import succeeds or
 * fails.
 */
package editor.session;

public final class ImportIdle extends EditorEvent {
    public static final ImportIdle INSTANCE = new ImportIdle();
}
