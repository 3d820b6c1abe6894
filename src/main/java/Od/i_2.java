package Od;

/**
 * Material's dropdown end icon (DropdownMenuEndIconDelegate, package-private in the library) as the shared focus
 * listener (SearchFocusListener mode 2) drives it: {@link #l} whether the field has focus, {@link #m} whether the popup
 * must be rebuilt, {@link #q} refreshes the icon, {@link #t} sets it checked.
 */
public abstract class i_2 {
    public boolean l;
    public boolean m;

    public abstract void q();

    public abstract void t(boolean checked);
}
