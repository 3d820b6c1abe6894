package Sd;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;
import java.util.List;

/** Guava's ImmutableList under an invented name (written from MultiHolder: the lines of an RTSP message; TrackOptionAdapter: a track list). */
public class u0_2<E> extends AbstractList<E> {
    /** The empty list (LoadMediaCoroutine: a media item's subtitle configurations). */
    @SuppressWarnings("rawtypes")
    public static final u0_2 T = new u0_2<>(java.util.Collections.emptyList());

    private final ImmutableList<E> items;
    /** Its size under the first commit's name (the media3-ui copies' track lists read it). */
    public final int S;

    public u0_2(List<? extends E> items) {
        this.items = ImmutableList.copyOf(items);
        this.S = this.items.size();
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
