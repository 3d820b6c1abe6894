package app.session.ui;

/**
 * Missing from the first commit under its own name (StringBuilderUtils calls it from three shaded protobuf copies under
 * invented names: recaptcha's w3_2.j0, play billing's C_2.a2, datastore's t_2.E): protobuf's
 * CodedOutputStream.computeUInt32SizeNoTag, the bytes of an int's varint (a negative int takes five).
 */
public final class VarintSizes {
    private VarintSizes() {
    }

    public static int computeUInt32SizeNoTag(int value) {
        if ((value & (~0 << 7)) == 0) return 1;
        if ((value & (~0 << 14)) == 0) return 2;
        if ((value & (~0 << 21)) == 0) return 3;
        if ((value & (~0 << 28)) == 0) return 4;
        return 5;
    }
}
