package app.autocut.data;

import app.effects.frame.ThemeProvider;

import flowbuilders.FlowBuilder;

import transform.FlowTransform;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.Continuation;

import java.util.List;

public final class AutoCutThemeRepository {

    public final ThemeProvider themeProvider;
    public final ThemesJsonParser themesJsonParser;
    public final AutoCutRepository dataSource;
    /**
     * This field is mutable and public, and loadTheme neither reads nor writes it.
     */
    public List themes;

    public AutoCutThemeRepository(ThemeProvider themeProvider, ThemesJsonParser themesJsonParser,
            AutoCutRepository autoCutRepository) {
        eg.c_2.E(themeProvider, "themeProvider");
        eg.c_2.E(themesJsonParser, "themesJsonParser");
        // The parameter is reported under the field name dataSource.
        eg.c_2.E(autoCutRepository, "dataSource");
        this.themeProvider = themeProvider;
        this.themesJsonParser = themesJsonParser;
        this.dataSource = autoCutRepository;
        this.themes = kotlin.collections.EmptyList.INSTANCE;
    }

    /**
     * Only dataSource reaches the sync flow, and this method never uses themeProvider or
     * themesJsonParser. trackId feeds both the progress flow and the sync flow.
     */
    public final kotlinx.coroutines.flow.Flow loadTheme(String trackId,
            String name) {
        eg.c_2.E(trackId, "trackId");
        eg.c_2.E(name, "name");
        return FlowKt.distinctUntilChanged(FlowKt.combine(
                new FlowBuilder((collector, k) -> new DelayedProgressCounter(trackId).count((FlowCollector) collector, (Continuation) k)), FlowKt.flowOn(
                        new TrackSyncCoroutine(trackId, this.dataSource, name).sync(),
                        Nh.P_2.b),
                new FlowTransform(2, null)));
    }

    /**
     * Cuts the clips to the themes' music (VideoProcessingJob), reporting progress to onProgress; the themes it
     * makes are TimelineLoader's, from the video SDK's auto-cut engine (ThemeProvider's themes file), which is native
     * and not held here (its stand-in answers no file), so the run fails and its caller shows the error.
     */
    public final java.util.List processVideos(Object videos, android.content.Context context,
            kotlin.jvm.functions.Function1 onProgress) {
        return TimelineRunKt.runTimelineLoader(this, (List) videos, context, onProgress);
    }
}
