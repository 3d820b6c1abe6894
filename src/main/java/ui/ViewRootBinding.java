package ui;

/** Invented name for androidx.viewbinding.ViewBinding. */
public interface ViewRootBinding extends androidx.viewbinding.ViewBinding {
}
