package app.autocut.data;

/** The auto-cut themes' loading state: progress, success or error. */
public abstract class ThemeLoadState {
}
