/*
 * Holds one CountDownLatch in a final field that is fixed at construction.
 */
package camera;

import java.util.concurrent.CountDownLatch;

public final class LatchHolder {
    public final CountDownLatch latch;

    public LatchHolder(CountDownLatch latch) {
        this.latch = latch;
    }
}
