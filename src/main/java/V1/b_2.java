package V1;

/** Glide's ByteBufferUtil.SafeArray (private in the library) under an invented name: d the array, b offset, c limit. */
public final class b_2 {
    public final Object d;
    public final int b;
    public final int c;

    public b_2(byte[] data, int offset, int limit) {
        this.d = data;
        this.b = offset;
        this.c = limit;
    }
}
