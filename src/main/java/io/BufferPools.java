/*
 * Two shared Pool instances, built with the arguments 2 and 3.
 */
package io;

import pools.Pool;

public abstract class BufferPools {
    public static final Pool SMALL_POOL = new Pool(2);
    public static final Pool LARGE_POOL = new Pool(3);
}
