/*
 * Wraps a ConfigProvider as a ConfigDelegate, storing it unchanged in a public final field and
 * adding no behaviour of its own.
 */
package app.model;

import app.album.ConfigDelegate;
import app.album.ConfigProvider;

public final class DelegateHolder implements ConfigDelegate {

    public final ConfigProvider delegate;

    public DelegateHolder(ConfigProvider delegate) {
        this.delegate = delegate;
    }

}
