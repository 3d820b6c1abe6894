package alert;

/**
 * Shows alerts for a fragment (absent from the first commit; ProfileFragment calls alertManager?.show). Nothing in
 * the first commit creates one, so a fragment's alertManager stays null and its alerts are not shown.
 */
public interface AlertManager {
    void show(AlertData data);
}
