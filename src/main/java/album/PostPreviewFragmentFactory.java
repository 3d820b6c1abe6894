/*
 * Holds ten collaborators in public final fields, each set once by the constructor from the
 * argument in the same position. It does no null checks and has no behaviour of its own.
 */
package album;

import android.content.Context;

import app.audio.MediaDurationReader;
import app.audio.MediaFileNameHelper;
import app.effects7.MediaSource;
import app.editor3.EditorEvents;
import app.editor3.EditorSessionHolder;
import app.effects6.MediaResolutionProvider;
import app.effects6.MediaSizeResolver;
import app.effects7.DraftStore;
import app.haptics.AspectRatioProvider;

/**
 * The SDK graph's post-preview factory (nowhere in the first commit; written from ModuleDefinitions 10, which makes it
 * from these ten dependencies; no caller reads anything from it, so it holds them).
 */
public final class PostPreviewFragmentFactory {
    public final MediaSource mediaSource;
    public final MediaFileNameHelper mediaFileNameHelper;
    public final EditorEvents editorEvents;
    public final DraftStore draftStore;
    public final MediaSizeResolver mediaSizeResolver;
    public final MediaResolutionProvider mediaResolutionProvider;
    public final EditorSessionHolder editorSessionHolder;
    /**
     * The Context is referenced for as long as the factory lives, so if an activity is passed
     * instead of the application context, that activity stays reachable through this field.
     */
    public final Context context;
    /**
     * The field name differs from its type; it holds the MediaDurationReader passed as the ninth
     * argument.
     */
    public final MediaDurationReader videoDurationExtractor;
    public final AspectRatioProvider aspectRatioProvider;

    /**
     * Arguments are stored as given, so a null argument is kept and only fails where some reader
     * later uses that field.
     */
    public PostPreviewFragmentFactory(MediaSource mediaSource, MediaFileNameHelper mediaFileNameHelper, EditorEvents editorEvents,
                                      DraftStore draftStore, MediaSizeResolver mediaSizeResolver,
                                      MediaResolutionProvider mediaResolutionProvider, EditorSessionHolder editorSessionHolder,
                                      Context context, MediaDurationReader videoDurationExtractor,
                                      AspectRatioProvider aspectRatioProvider) {
        this.mediaSource = mediaSource;
        this.mediaFileNameHelper = mediaFileNameHelper;
        this.editorEvents = editorEvents;
        this.draftStore = draftStore;
        this.mediaSizeResolver = mediaSizeResolver;
        this.mediaResolutionProvider = mediaResolutionProvider;
        this.editorSessionHolder = editorSessionHolder;
        this.context = context;
        this.videoDurationExtractor = videoDurationExtractor;
        this.aspectRatioProvider = aspectRatioProvider;
    }
}
