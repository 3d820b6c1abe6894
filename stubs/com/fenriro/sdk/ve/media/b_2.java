package com.fenriro.sdk.ve.media;

/**
 * Part of the audio extractor's stand-in (app.effects7.AudioExtractor): the sample form that its caller asks for
 * (NORMALIZED), the one value that the first commit names.
 */
public enum b_2 {
    NORMALIZED
}
