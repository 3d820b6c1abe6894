package com.fenriro.sdk.offscreen;

import java.nio.ByteBuffer;

/**
 * Hands the offscreen player the buffers it decodes frames into (written from its callers: OffscreenSimpleConfig
 * keeps one, OffscreenEffectPlayer asks it for a buffer of a frame's size).
 */
public interface BufferAllocator {
    ByteBuffer allocateBuffer(int size);
}
