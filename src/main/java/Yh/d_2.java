package Yh;

import kotlinx.serialization.encoding.Encoder;

/** kotlinx.serialization.encoding.Encoder as the chat models' serializers call it: a is beginStructure. */
public final class d_2 {
    private final Encoder real;

    public d_2(Encoder real) {
        this.real = real;
    }

    public b_2 a(Xh.e_2 descriptor) {
        return new b_2(real.beginStructure(descriptor));
    }
}
