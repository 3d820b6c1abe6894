package Hb;

import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;

/** media3's Player.Listener as app.pip.source.VideoSizeListener implements it (an invented name): h the video size change. */
public interface c0_2 extends Player.Listener {
    void h(Hc.q_2 videoSize);

    @Override
    default void onVideoSizeChanged(VideoSize videoSize) {
        h(new Hc.q_2(videoSize.width, videoSize.height));
    }
}
