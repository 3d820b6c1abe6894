/*
 * Exposes a Source as a Provider by keeping it in a final field.
 */
package app.wrapper;

import app.sources.Source;

public final class DelegatingProvider implements Provider {
    public final Source source;

    public DelegatingProvider(Source source) {
        this.source = source;
    }
}
