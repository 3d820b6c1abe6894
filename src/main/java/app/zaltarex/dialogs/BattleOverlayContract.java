package app.zaltarex.dialogs;

import app.capture.config.StreamStatus;

/**
 * The battle overlay as the live screens hold it (LiveStreamsFragment's battleScreenHandler): it follows the
 * battle's status and is cleared when the shown live changes.
 */
public interface BattleOverlayContract {

    void update(StreamStatus battleState);

    void reset();
}
