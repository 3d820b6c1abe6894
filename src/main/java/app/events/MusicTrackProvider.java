package app.events;

/** The music track source as ZenteToViewModel takes it (nowhere in the first commit; no member is called). */
public final class MusicTrackProvider {
}
