package app.autocut.data;

/**
 * Flag that makes checkNotReleased throw once released is true. Only a guard built with 1 starts
 * unreleased.
 */
public final class ReleaseGuard {
    /**
     * volatile, so a release written on one thread is seen by checks on others.
     */
    public volatile boolean released;

    public ReleaseGuard(int i) {
        if (i != 1) {
            this.released = true;
        }
    }

    public final void checkNotReleased() {
        if (this.released) {
            throw new IllegalStateException("Already released");
        }
    }
}
