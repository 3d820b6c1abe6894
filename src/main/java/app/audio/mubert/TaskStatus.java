/*
 * Two task states, each with a fixed integer code: IN_PROGRESS is 1 and DONE is 2.
 */
package app.audio.mubert;

public enum TaskStatus {
    IN_PROGRESS(1),
    DONE(2);

    private final int code;

    public static final TaskStatusCompanion Companion = new TaskStatusCompanion();

    TaskStatus(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
