package app.ui.animation;

/** The buttons of an app dialog, as DialogButtonClickListener calls them. */
public interface DialogCallback {
    void onPositiveClick();

    void onNegativeClick();

    void onNeutralClick();

    void onCloseClick();
}
