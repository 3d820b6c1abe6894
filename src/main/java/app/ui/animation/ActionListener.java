package app.ui.animation;

/** The callbacks of a confirmation dialog (app.effects7.MediaHelper.showDialog): shown, cancelled, confirmed, dismissed. */
public interface ActionListener {
    void onOpen();

    void onCancel();

    void onConfirm();

    void onDismiss();
}
