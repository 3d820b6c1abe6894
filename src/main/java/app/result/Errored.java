package app.result;

import com.ellatro.core.data.live.model.Tags;

public final class Errored extends ApiResult {
    public final Tags tags;

    /**
     * Mask 3 clears data and message, so only the tags remain.
     */
    public Errored(Tags tags) {
        super(null, null, 3);
        this.tags = tags;
    }
}
