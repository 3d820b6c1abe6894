// Stand-in for the video SDK's native pixel buffer (com.fenriro.sdk.types.Data, a buffer the native effect player
// hands out): a plain byte buffer, closed by its reader.
package com.fenriro.sdk.types;

import java.nio.ByteBuffer;

public class Data implements AutoCloseable {
    private final ByteBuffer data;

    public Data(ByteBuffer data) {
        this.data = data;
    }

    public ByteBuffer getData() {
        return data;
    }

    @Override
    public void close() {
    }
}
