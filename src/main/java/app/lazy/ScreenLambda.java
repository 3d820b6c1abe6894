package app.lazy;

import app.feed.compose.NavigationActions;
import com.ellatro.core.data.video.model.VideoItem;

/**
 * The profile's uploaded-video click (kind 21, remembered by VideoTabContentLambda): opens the video in the published
 * list through the screen's navigation actions (openSeventh). refreshTab is the profile's tab refresh that the screen
 * hands it with the actions.
 */
public final class ScreenLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 refreshTab;
    public final int kind;
    public final NavigationActions actions;

    public ScreenLambda(kotlin.jvm.functions.Function1 refreshTab, int kind, NavigationActions actions) {
        super(2);
        this.refreshTab = refreshTab;
        this.kind = kind;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object video, Object userId) {
        this.actions.openSeventh.invoke((VideoItem) video, (String) userId);
        return kotlin.Unit.INSTANCE;
    }
}
