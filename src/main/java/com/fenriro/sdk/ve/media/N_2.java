package com.fenriro.sdk.ve.media;

/**
 * The video SDK's media decoder factory under the name its graph binds it by (the export's videoDecoderFactory, the
 * export components' player provider; AppDependencyFactory's VIDEO_DECODER_FACTORY is app.media.trim.VideoDecoderFactory):
 * the first commit's PlayerFactory, whose createPlayer its pending callers call as a(...).
 */
public interface N_2 extends PlayerFactory {
}
