package refs;

/** A mutable holder of one value (written from CallbackAdapter's default scope kind). */
public final class ItemHolder {
    public Object value;
}
