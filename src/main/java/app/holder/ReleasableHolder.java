package app.holder;

/** Holds a resource to release. Written from its caller, app.delegate.TypedDelegate (the first commit names it there and nowhere else). */
public final class ReleasableHolder {
    public final Resource resource;

    public ReleasableHolder(Resource resource) {
        this.resource = resource;
    }

    public interface Resource {
        void release();
    }
}
