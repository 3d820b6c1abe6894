package notification;

/**
 * Minimal form of the first commit's NotificationParams (the full, merged file is in pending/): the holder whose
 * `state` AppComponent's factories fill with the notification API, the effect loader or the gift DAO.
 */
public class NotificationParams {
    public Object state;
}
