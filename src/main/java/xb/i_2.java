package xb;

/** An event's transport context (written from its caller, app.persistence.PersistedEvent, which compares and prints it). */
public final class i_2 {
}
