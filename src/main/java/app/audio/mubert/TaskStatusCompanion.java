package app.audio.mubert;

/** TaskStatus's companion object: it has no members; callers touch it before looking a status up by its code. */
public final class TaskStatusCompanion {
}
