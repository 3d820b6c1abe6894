/*
 * Keeps the play queue plus the current, previous and default items, and remembers which Timeline
 * each item belongs to. findItem picks the item that matches the player's current period and ad
 * state by testing each candidate with isItemMatch. updateItems rebuilds the item-to-timeline map
 * when a new Timeline arrives, and collectItemMatch decides item by item whether the new timeline
 * or the stored one applies.
 */
package app.callbacks;

import androidx.media3.common.util.Util;

import androidx.media3.common.Timeline.Period;

import androidx.media3.common.Player;

import androidx.media3.common.Timeline;

import Sd.ItemSource;

import Sd.PlayItemList;

import Sd.TrackList;

import Sd.TrackMap;

import Sd.TrackMapBuilder;

import Sd.TrackMapBuilderFactory;

import app.util3.CommonUtils;

import ic.PlaybackItem;

public final class PlaybackItemTracker {
    public final Period player;
    public PlayItemList queue;
    public TrackMap itemPeriods;
    public PlaybackItem defaultItem;
    public PlaybackItem currentItem;
    public PlaybackItem previousItem;

    public PlaybackItemTracker(Period player) {
        this.player = player;
        ItemSource itemSource = PlayItemList.EMPTY;
        this.queue = TrackList.EMPTY;
        // The queue and the map start empty and the three item fields start null, so calling
        // updateItems before any assignment builds an empty map.
        this.itemPeriods = TrackMap.EMPTY;
    }

    // Returns the queued item (or the fallback when the queue is empty) that matches the player's current position.
    public static PlaybackItem findItem(Player player, PlayItemList items, PlaybackItem initialFallback, Period period) {
        Timeline timeline = player.getCurrentTimeline();
        int windowIndex = player.getCurrentWindowIndex();
        // With an empty timeline periodUid stays null; no item uid equals null, so findItem
        // returns null.
        Object periodUid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(player.getCurrentPeriodIndex());
        // This applies only while content is playing. The content position in microseconds, made
        // relative to the period by subtracting the period's offset in the window, picks the ad
        // group; otherwise the value is -1. getPeriod fills the passed period object here.
        int adGroupIndex =
                (!player.isPlayingAd() && !timeline.isEmpty())
                        ? timeline
                                .getPeriod(player.getCurrentPeriodIndex(), period)
                                .getAdGroupIndexForPositionUs(Util.msToUs(player.getContentPosition()) - period.getPositionInWindowUs())
                       : -1;

        // The first matching queued item wins, so queue order settles ties.
        for (int i = 0; i < items.size(); i++) {
            PlaybackItem item = (PlaybackItem) items.get(i);
            if (isItemMatch(item, periodUid, player.isPlayingAd(), player.getCurrentMediaItemIndex(), player.getCurrentPeriodIndex(), adGroupIndex)) {
                return item;
            }
        }
        // The fallback is tried only when the queue is empty; a non-empty queue with no match
        // gives null.
        if (items.isEmpty()
                && initialFallback != null
                && isItemMatch(initialFallback, periodUid, player.isPlayingAd(), player.getCurrentMediaItemIndex(), player.getCurrentPeriodIndex(), adGroupIndex)) {
            return initialFallback;
        }
        return null;
    }

    /**
     * The uid must match. During an ad, both windowIndex and periodIndex must equal the player's;
     * during content, the item's windowIndex must be -1 and its adGroupIndex must equal the
     * computed one, so -1 and 2 against a computed 2 match.
     */
    public static boolean isItemMatch(PlaybackItem item, Object periodUid, boolean isPlayingAd, int windowIndex, int periodIndex, int adGroupIndex) {
        if (!item.uid.equals(periodUid)) {
            return false;
        }
        int itemWindowIndex = item.windowIndex;
        return (isPlayingAd && itemWindowIndex == windowIndex && item.periodIndex == periodIndex)
                || (!isPlayingAd && itemWindowIndex == -1 && item.adGroupIndex == adGroupIndex);
    }

    public final void collectItemMatch(TrackMapBuilder builder, PlaybackItem item, Timeline timeline) {
        if (item == null) {
            return;
        }
        // An item whose period still exists in the new timeline is mapped to that timeline.
        // Otherwise its earlier timeline is kept if one is known, and an item known to neither is
        // dropped.
        if (timeline.getIndexOfPeriod(item.uid) != -1) {
            builder.put(item, timeline);
        } else {
            // This reads the old map, because updateItems replaces itemPeriods only after every
            // item has been collected.
            Timeline itemTimeline = (Timeline) this.itemPeriods.get(item);
            if (itemTimeline != null) {
                builder.put(item, itemTimeline);
            }
        }
    }

    public final void updateItems(Timeline timeline) {
        TrackMapBuilder builder = TrackMapBuilderFactory.create();
        if (this.queue.isEmpty()) {
            collectItemMatch(builder, this.currentItem, timeline);
            // The previous and default items are skipped when they equal an item already
            // collected, so no item is put twice.
            if (!CommonUtils.equalsSafe((Object) this.previousItem, (Object) this.currentItem)) {
                collectItemMatch(builder, this.previousItem, timeline);
            }
            if (!CommonUtils.equalsSafe((Object) this.defaultItem, (Object) this.currentItem) && !CommonUtils.equalsSafe((Object) this.defaultItem, (Object) this.previousItem)) {
                collectItemMatch(builder, this.defaultItem, timeline);
            }
        } else {
            for (int i = 0; i < this.queue.size(); i++) {
                collectItemMatch(builder, (PlaybackItem) this.queue.get(i), timeline);
            }
            if (!this.queue.contains(this.defaultItem)) {
                collectItemMatch(builder, this.defaultItem, timeline);
            }
        }
        this.itemPeriods = builder.build();
    }
}
