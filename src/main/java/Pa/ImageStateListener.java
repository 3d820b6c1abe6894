package Pa;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;

import com.bumptech.glide.integration.compose.RequestListener;
import com.bumptech.glide.integration.compose.RequestState;

/**
 * Glide Compose's request listener as WalletScreenLambda's image (GlideSubcomposition's body) makes it from its two
 * remembered states: each change of the request writes its state and its painter (the library's own listener of this
 * kind is package-private). Written from that caller.
 */
public final class ImageStateListener implements RequestListener {
    private final MutableState state;
    private final MutableState painter;

    public ImageStateListener(MutableState state, MutableState painter) {
        this.state = state;
        this.painter = painter;
    }

    @Override
    public void onStateChanged(Object model, Painter painter, RequestState requestState) {
        this.state.setValue(requestState);
        this.painter.setValue(painter);
    }
}
