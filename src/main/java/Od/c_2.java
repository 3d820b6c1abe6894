package Od;

/**
 * Material's clear-text end icon (ClearTextEndIconDelegate, package-private in the library) as the shared focus
 * listener (SearchFocusListener mode 1) drives it: {@link #t} shows or hides the icon, {@link #u} whether it should show.
 */
public abstract class c_2 {
    public abstract void t(boolean visible);

    public abstract boolean u();
}
