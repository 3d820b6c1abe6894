package app.cover;

import captions.CaptionsProcessor;

/**
 * Only stores the fragment; it declares no methods beyond the constructor.
 */
public final class CoverFragmentHolder implements CaptionsProcessor {
    public final ExtendedCoverFragment fragment;

    public CoverFragmentHolder(ExtendedCoverFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
