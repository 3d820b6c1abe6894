package Zh;

import kotlinx.serialization.internal.ArrayListSerializer;

/** kotlinx.serialization.internal.ArrayListSerializer of the given element serializer. */
public final class c_2 extends Wh.b_2.Of {
    public c_2(Wh.b_2 element) {
        super(new ArrayListSerializer<>(element));
    }
}
