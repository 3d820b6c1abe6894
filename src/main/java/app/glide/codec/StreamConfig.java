package app.glide.codec;

/** What MediaCodecHelper's variant-22 constructor takes (written from it; nothing reads a member). */
public class StreamConfig {
}
