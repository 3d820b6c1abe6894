package app.dialog;

/**
 * The editor host's callback as the editor's screens hold it (through EditorSessionApi); the
 * screens cast it to the host activity to reach its view model.
 */
public interface DialogApi {
}
