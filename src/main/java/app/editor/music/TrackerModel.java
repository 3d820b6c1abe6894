package app.editor.music;

/** An item of ZenteToViewModel's tracker list (nowhere in the first commit; only the list's type names it). */
public final class TrackerModel {
}
