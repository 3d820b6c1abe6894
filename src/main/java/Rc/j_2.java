package Rc;

/** A one-argument factory under an invented name (written from app.glide.codec.MediaCodecHelper.q). */
public interface j_2 {
    Object q(Pc.l_2 value);
}
