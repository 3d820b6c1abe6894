/*
 * Holds the renderer's two sets of gift events: playing, the events now on screen, and queue, the
 * waiting events ordered through PriorityOrder with GiftEventComparator. removePlaying takes an
 * event off the playing list by equals. isPlayingHighPriority reports whether any shown event has
 * priority 1, which GiftRenderer checks so that only one high-priority animation runs at a time.
 */
package app.pelrovan;

import app.events.PriorityOrder;

import com.app.ellatro.features.live.giftanimator.model.MessageEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.PriorityQueue;

import logging.ColorResources;

import app.work3.DecodeUtils;

public final class EventQueue {
    public final EventList playing = new EventList();
    public final PriorityQueue<MessageEvent> queue = new PriorityQueue<>(new PriorityOrder(1, GiftEventComparator.INSTANCE));

    public final void removePlaying(MessageEvent event) {
        ArrayList<MessageEvent> events = this.playing.events;
        int size = events.size();
        int i = 0;
        Object found;
        while (true) {
            if (i >= size) {
                found = null;
                break;
            }
            Object candidate = events.get(i);
            // Events are matched by equals, and an event that is not in the list leaves it
            // unchanged.
            if (candidate != null && candidate.equals(event)) {
                found = events.get(i);
                break;
            }
            i++;
        }
        if (found != null) {
            events.remove(found);
        }
    }

    public final boolean isPlayingHighPriority() {
        Iterator<MessageEvent> it = this.playing.events.iterator();
        MessageEvent found = null;
        while (true) {
            if (it.hasNext()) {
                MessageEvent messageEvent = it.next();
                // Only priority 1 counts as high, so an empty playing list gives false.
                if (messageEvent.getMessage().getPriority() == 1) {
                    found = messageEvent;
                    break;
                }
            } else {
                break;
            }
        }
        boolean isPlaying = found != null;
        ColorResources.log(DecodeUtils.tagOf(this), "playingHighPriorityEvent " + isPlaying);
        return isPlaying;
    }
}
