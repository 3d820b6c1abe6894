package xb;

/** A transport event (written from its caller, app.persistence.PersistedEvent, which compares and prints it). */
public final class h_2 {
}
