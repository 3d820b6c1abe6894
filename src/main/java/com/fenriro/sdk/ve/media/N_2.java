package com.fenriro.sdk.ve.media;

/**
 * The video SDK's media decoder factory (the export's videoDecoderFactory, the export components' player provider),
 * bound in the SDK's graph and handed to its native export engine; nothing in the tree calls a member of it.
 */
public interface N_2 {
}
