package app.lambda;

import com.app.ellatro.features.video.presentation.fragments.LocalVideoViewFragment;
import com.ellatro.core.data.video.model.VideoItem;

import java.util.Comparator;

/**
 * The order LocalVideoLoader sorts a loaded list by (absent from the first commit; written from its one caller, kind 5,
 * built from the fragment): the video the pager was opened on (the fragment's videoId argument) comes first, the
 * others keep the order they came in. Nothing else moves the pager to the opened video.
 */
public final class LocalVideoMapLambda implements Comparator<Object> {
    public final Object target;
    public final int kind;

    public LocalVideoMapLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        String openedId = ((LocalVideoViewFragment) this.target).getVideoArgs().videoId;
        return Boolean.compare(!((VideoItem) a).getId().equals(openedId), !((VideoItem) b).getId().equals(openedId));
    }
}
