package Zh;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * kotlinx.serialization.internal.GeneratedSerializer as the chat models implement it: a descriptor, b serialize,
 * c childSerializers, d deserialize. The library's own calls are handed to them.
 */
public interface g_2 extends Wh.b_2, GeneratedSerializer<Object> {
    Xh.e_2 a();

    void b(Yh.d_2 encoder, Object value);

    Wh.b_2[] c();

    Object d(Yh.c_2 decoder);

    @Override
    default SerialDescriptor getDescriptor() {
        return a();
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        b(new Yh.d_2(encoder), value);
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return d(new Yh.c_2(decoder));
    }

    @Override
    default KSerializer<?>[] childSerializers() {
        return c();
    }
}
