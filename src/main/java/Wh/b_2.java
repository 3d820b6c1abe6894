package Wh;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** kotlinx.serialization.KSerializer under the name the chat models use. */
public interface b_2 extends KSerializer<Object> {

    /** A served serializer seen as a b_2 (StringSerializer, nullable, list …); every call goes straight to it. */
    class Of implements b_2 {
        private final KSerializer<Object> real;

        @SuppressWarnings("unchecked")
        public Of(KSerializer<?> real) {
            this.real = (KSerializer<Object>) real;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return real.getDescriptor();
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            real.serialize(encoder, value);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            return real.deserialize(decoder);
        }
    }
}
