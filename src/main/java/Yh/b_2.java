package Yh;

import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * kotlinx.serialization.encoding.CompositeEncoder as the chat models' serializers call it: b endStructure,
 * e shouldEncodeElementDefault, j encodeNullableSerializableElement, T encodeSerializableElement,
 * U encodeStringElement, S encodeIntElement (index and value first), R then k encodeLongElement.
 */
public final class b_2 {
    private final CompositeEncoder real;
    private Xh.e_2 inlineDescriptor;
    private int inlineIndex;

    b_2(CompositeEncoder real) {
        this.real = real;
    }

    public void b(Xh.e_2 descriptor) {
        real.endStructure(descriptor);
    }

    /** The callers ask once per field without its index; the formats answer per descriptor (encodeDefaults). */
    public boolean e(Xh.e_2 descriptor) {
        return real.shouldEncodeElementDefault(descriptor, 0);
    }

    public void j(Xh.e_2 descriptor, int index, Wh.b_2 serializer, Object value) {
        real.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    public void T(Xh.e_2 descriptor, int index, Wh.b_2 serializer, Object value) {
        real.encodeSerializableElement(descriptor, index, serializer, value);
    }

    public void U(Xh.e_2 descriptor, int index, String value) {
        real.encodeStringElement(descriptor, index, value);
    }

    public void S(int index, int value, Xh.e_2 descriptor) {
        real.encodeIntElement(descriptor, index, value);
    }

    /** Names the element that the next k writes. */
    public void R(Xh.e_2 descriptor, int index) {
        inlineDescriptor = descriptor;
        inlineIndex = index;
    }

    public void k(long value) {
        real.encodeLongElement(inlineDescriptor, inlineIndex, value);
    }
}
