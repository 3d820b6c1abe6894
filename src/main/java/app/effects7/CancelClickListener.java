package app.effects7;

/** Missing from the first commit: a marker that MediaStoreLoader implements; no caller reads a member of it. */
public interface CancelClickListener {
}
