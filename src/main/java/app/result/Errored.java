/*
 * An error result that carries only a ParticipantTile. Mask 3 sets the inherited data and message
 * to null.
 */
package app.result;

import app.tags.ParticipantTile;

public final class Errored extends ApiResult {
    public final ParticipantTile tags;

    public Errored(ParticipantTile tags) {
        super(null, null, 3);
        this.tags = tags;
    }
}
