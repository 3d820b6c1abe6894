/*
 * Holds one wrapper of the library's IntSerializer, shared through a; the constructor is private.
 */
package Zh;

import kotlinx.serialization.internal.IntSerializer;

/** kotlinx.serialization.internal.IntSerializer; a is its INSTANCE. */
public final class h_2 extends Wh.b_2.Of {
    public static final h_2 a = new h_2();

    private h_2() {
        super(IntSerializer.INSTANCE);
    }
}
