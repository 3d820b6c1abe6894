/*
 * Implements CoverHandler by keeping a reference to the cover fragment, set once in the
 * constructor.
 */
package app.cover;

import callback.CoverHandler;

public final class CoverFragmentHolder implements CoverHandler {
    public final ExtendedCoverFragment fragment;

    public CoverFragmentHolder(ExtendedCoverFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
