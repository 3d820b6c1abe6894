package app.callbacks;

import Hb.Util;

import app.codec.CryptoConfig;

import app.session.ui.StringBuilderUtils;

import Gc.ResultListener;

/**
 * Only kind is kept from the constructor arguments; it selects the branch taken in invoke.
 */
public final class PlaylistCallback implements ResultListener {
    public final int kind;

    public PlaylistCallback(CaptionsLoader captionsLoader, Util util, CryptoConfig config, int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object expectedResult) {
        StringBuilderUtils.throwIfNonNull(expectedResult);
        switch(kind) {
            case 0:
                throw null;
            default:
                throw null;
        }
    }
}
