package app.effects7;

/** The track data check as ZenteToViewModel takes it (nowhere in the first commit; no member is called). */
public final class TrackDataValidator {
}
