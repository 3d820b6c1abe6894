/*
 * Orders VideoItem objects by getCreatedAt through CloseableUtils.compareValues.
 * ProfileResponseCollector uses variant 0 to sort liked videos, and every variant compares the
 * same way.
 */
package app.profile3;

import app.profile.ui.CloseableUtils;

import com.ellatro.core.data.video.model.VideoItem;

import java.util.Comparator;

public final class VideoCreatedAtComparator implements Comparator {
    public final int variant;

    public VideoCreatedAtComparator(int variant) {
        this.variant = variant;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Arguments that are not VideoItem objects throw ClassCastException.
                return CloseableUtils.compareValues(((VideoItem) obj).getCreatedAt(), ((VideoItem) obj2).getCreatedAt());
            default:
                return CloseableUtils.compareValues(((VideoItem) obj).getCreatedAt(), ((VideoItem) obj2).getCreatedAt());
        }
    }
}
