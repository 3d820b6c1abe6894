/*
 * Wraps the CompositeDecoder that Yh.c_2.a gets from beginStructure, so the chat models'
 * serializers read fields through these short names; every method hands its arguments on unchanged
 * and returns the library's result.
 */
package Yh;

import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * kotlinx.serialization.encoding.CompositeDecoder as the chat models' serializers call it: b endStructure,
 * h decodeElementIndex, f decodeStringElement, d decodeIntElement, m decodeLongElement,
 * c decodeSerializableElement, j decodeNullableSerializableElement.
 */
public final class a_2 {
    private final CompositeDecoder real;

    a_2(CompositeDecoder real) {
        this.real = real;
    }

    public void b(Xh.e_2 descriptor) {
        real.endStructure(descriptor);
    }

    /**
     * Returns the next element's index, or CompositeDecoder.DECODE_DONE (-1) when none remain;
     * callers loop on it and then call b.
     */
    public int h(Xh.e_2 descriptor) {
        return real.decodeElementIndex(descriptor);
    }

    public String f(Xh.e_2 descriptor, int index) {
        return real.decodeStringElement(descriptor, index);
    }

    public int d(Xh.e_2 descriptor, int index) {
        return real.decodeIntElement(descriptor, index);
    }

    public long m(Xh.e_2 descriptor, int index) {
        return real.decodeLongElement(descriptor, index);
    }

    /**
     * previous is the element's earlier decoded value, or null if there is none yet.
     */
    public Object c(Xh.e_2 descriptor, int index, Wh.b_2 serializer, Object previous) {
        return real.decodeSerializableElement(descriptor, index, serializer, previous);
    }

    public Object j(Xh.e_2 descriptor, int index, Wh.b_2 serializer, Object previous) {
        return real.decodeNullableSerializableElement(descriptor, index, serializer, previous);
    }
}
