/*
 * Fills in a mixer slot for one participant. It names the slot by participant id, sets fill aspect
 * and the given size, then picks a position from how many ids are listed and from index.x. The
 * slot also gets z-order index.x plus one and a gain of 1.
 */
package app.broadcast;

import com.amazonaws.ivs.broadcast.BroadcastConfiguration;
import com.amazonaws.ivs.broadcast.Builder;

import java.util.ArrayList;
import java.util.List;

import yg.w_2;

public final class ParticipantSlotConfigurator implements Builder
{
    public final w_2 index;
    public final String participantId;
    public final List participantIds;
    public final float width;
    public final float height;

    public ParticipantSlotConfigurator(final String participantId, final float width, final float height, final w_2 index, final ArrayList participantIds) {
        this.participantId = participantId;
        this.width = width;
        this.height = height;
        this.index = index;
        this.participantIds = participantIds;
    }

    // Places the slot by the number of participants and this participant's index.
    @Override
    public final Object op(final Object o) {
        final BroadcastConfiguration.Mixer.Slot slot = (BroadcastConfiguration.Mixer.Slot)o;
        final String participantId = this.participantId;
        final w_2 index = this.index;
        final List participantIds = this.participantIds;
        slot.setName(participantId);
        slot.setAspect(BroadcastConfiguration.AspectMode.FILL);
        float x = this.width;
        float y = this.height;
        slot.setSize(new BroadcastConfiguration.Vec2(x, y));
        final int column = index.x;
        final int size = participantIds.size();
        // For x: one or two participants give width times index.x. Three give 0 for index 0 and
        // width otherwise. Four give 0 for indexes 0 and 2 and width otherwise. Any other count
        // gives 0.
        if (size != 1 && size != 2) {
            if (size != 3 ? size != 4 || column == 0 || column == 2 : column == 0) {
                x = 0.0f;
            }
        }
        else {
            x *= (float)column;
        }
        final int position = index.x;
        final int count = participantIds.size();
        // For y: two participants sit at a fifth of the canvas height, 256. With three, indexes 0
        // and 1 use 256 and others height plus 256. With four, indexes 0 and 1 use height and
        // others twice height. Any other count, including one, gives 0.
        if (count != 2) {
            if (count != 3) {
                if (count != 4) {
                    y = 0.0f;
                }
                else if (position != 0 && position != 1) {
                    y *= (float)2;
                }
            }
            else if (position != 0 && position != 1) {
                y += BroadcastLayout.canvasSize.y * 0.2f;
            }
            else {
                y = BroadcastLayout.canvasSize.y * 0.2f;
            }
        }
        else {
            y = BroadcastLayout.canvasSize.y * 0.2f;
        }
        // For example, three participants with width 360, height 640 and index 2 get position
        // (360, 896).
        slot.setPosition(new BroadcastConfiguration.Vec2(x, y));
        slot.setzIndex(index.x + 1);
        slot.setGain(1.0f);
        return slot;
    }
}
