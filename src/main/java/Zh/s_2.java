/*
 * Holds one wrapper of the library's StringSerializer, shared through a; the constructor is
 * private.
 */
package Zh;

import kotlinx.serialization.internal.StringSerializer;

/** kotlinx.serialization.internal.StringSerializer; a is its INSTANCE. */
public final class s_2 extends Wh.b_2.Of {
    public static final s_2 a = new s_2();

    private s_2() {
        super(StringSerializer.INSTANCE);
    }
}
