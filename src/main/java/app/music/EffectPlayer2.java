package app.music;

/** A player of one music effect as MusicEffectPlayer lists them (nowhere in the first commit; written from SingleMusicEffectPlayer, which implements it). */
public interface EffectPlayer2 {
}
