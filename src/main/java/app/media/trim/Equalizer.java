package app.media.trim;

/** The equalizer as ZenteToViewModel takes it (nowhere in the first commit; no member is called). */
public final class Equalizer {
}
