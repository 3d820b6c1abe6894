package app.effects5;

import android.os.ParcelUuid;

/**
 * Start and duration are in milliseconds. The effect classes here return their stored fields
 * unchanged.
 */
public interface TimelineEffect {
    ParcelUuid getUuid();

    long getStartOnTimelineMs();

    long getEffectDurationMs();

    int getTimelineIndex();
}
