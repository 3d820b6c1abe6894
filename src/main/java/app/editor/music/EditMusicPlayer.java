package app.editor.music;

/** The music editor's track player as ZenteToViewModel takes it (nowhere in the first commit; it casts it to MusicEffectEditor). */
public interface EditMusicPlayer {
}
