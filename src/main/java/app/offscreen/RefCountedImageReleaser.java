/*
 * Counts references to an image and fires the release callback when the count comes back down to
 * zero. The count starts at zero, so references must be added before any release call.
 */
package app.offscreen;

import com.fenriro.sdk.offscreen.ReleaseCallback;
import com.fenriro.sdk.utils.ImageReleaser;

import java.util.concurrent.atomic.AtomicInteger;

import app.util3.CommonUtils;

public final class RefCountedImageReleaser implements ImageReleaser {
    public ReleaseCallback releaseCallback = null;
    public final AtomicInteger refCount = new AtomicInteger(0);

    public RefCountedImageReleaser(ReleaseCallback callback) {
        releaseCallback = callback;
    }

    @Override
    public final void addRef() {
        refCount.incrementAndGet();
    }

    @Override
    public final void addRefCount(int n) {
        refCount.addAndGet(n);
    }

    @Override
    public final void release() {
        AtomicInteger counter = refCount;
        // Only the decrement that lands exactly on zero fires the callback, which is then cleared.
        // Further releases drive the count negative and only log. Example: addRefCount(3) followed
        // by three release calls fires the callback on the third call.
        if (counter.decrementAndGet() == 0) {
            releaseCallback.onRelease();
            releaseCallback = null;
        } else if (counter.get() < 0) {
            CommonUtils.logWarning("All planes have already been deallocate, or the allocatePlane() method has not been called");
        }

    }
}
