package Pc;

/** The value that Rc.j_2.q takes (written from app.glide.codec.MediaCodecHelper; nothing reads a member). */
public class l_2 {
}
