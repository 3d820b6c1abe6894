package alert;

/**
 * Shows alerts for a fragment (absent from the first commit; ProfileFragment calls alertManager?.show). The one made is
 * AlertDialogPresenter, which the fragment component (ComponentBuilder.presenter) makes for the Hilt bases.
 */
public interface AlertManager {
    void show(AlertData data);
}
