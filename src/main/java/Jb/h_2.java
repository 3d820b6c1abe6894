package Jb;

/** media3's AudioProcessor under an invented name (written from app.pip.source.PipAudioRenderers' processor chain). */
public interface h_2 extends androidx.media3.common.audio.AudioProcessor {
}
