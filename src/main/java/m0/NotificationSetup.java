package m0;

/**
 * R8's outlined API-26 class check that stands before a notification channel is made (NotificationChannelInitializer);
 * on the Android versions that reach it there is nothing to set up.
 */
public final class NotificationSetup {
    private NotificationSetup() {
    }

    public static void setup() {
    }
}
