package app.captions2;

import captions2.CaptionsResult;

/** The captions state when a running pass was stopped (nowhere in the first commit; written from its callers). */
public final class CaptionsCancelled extends CaptionsResult {
    public static final CaptionsCancelled INSTANCE = new CaptionsCancelled();
}
