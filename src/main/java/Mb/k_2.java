package Mb;

/** What an n_2 factory makes (written from PassThroughProcessor, which makes none; nothing calls a member). */
public interface k_2 {
}
