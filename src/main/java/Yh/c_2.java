package Yh;

import kotlinx.serialization.encoding.Decoder;

/** kotlinx.serialization.encoding.Decoder as the chat models' serializers call it: a is beginStructure. */
public final class c_2 {
    private final Decoder real;

    public c_2(Decoder real) {
        this.real = real;
    }

    public a_2 a(Xh.e_2 descriptor) {
        return new a_2(real.beginStructure(descriptor));
    }
}
