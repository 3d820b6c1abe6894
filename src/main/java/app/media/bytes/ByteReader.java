package app.media.bytes;


/** media3's ParsableByteArray reads that the CEA-608 SEI parser makes: a byte array with a read position and a limit. */
public final class ByteReader {
    public final byte[] data;
    public int position;
    public int limit;

    public ByteReader(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public int readInt() {
        return (readUnsignedShort() << 16) | readUnsignedShort();
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }
}
