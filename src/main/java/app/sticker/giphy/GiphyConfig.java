package app.sticker.giphy;

import app.editor3.EditorConfig;

/**
 * The GIF stickers' settings in the SDK graph (nowhere in the first commit; ServiceDefinition2 14 makes it over the
 * graph's EditorConfig): the stickers' API key and rating, as EditorConfig holds them.
 */
public final class GiphyConfig {
    public final String apiKey;
    public final String rating;

    public GiphyConfig(EditorConfig editorConfig) {
        this.apiKey = editorConfig.stickersApiKey;
        this.rating = editorConfig.giphyRating;
    }
}
