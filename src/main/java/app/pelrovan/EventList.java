/*
 * Wraps the mutable list of gift events currently shown on screen.
 */
package app.pelrovan;

import com.app.ellatro.features.live.giftanimator.model.MessageEvent;

import java.util.ArrayList;

public final class EventList {
    public final ArrayList<MessageEvent> events = new ArrayList<>();
}
