/*
 * Holds one wrapper of the library's LongSerializer, shared through a; the constructor is private.
 */
package Zh;

import kotlinx.serialization.internal.LongSerializer;

/** kotlinx.serialization.internal.LongSerializer; a is its INSTANCE. */
public final class l_2 extends Wh.b_2.Of {
    public static final l_2 a = new l_2();

    private l_2() {
        super(LongSerializer.INSTANCE);
    }
}
