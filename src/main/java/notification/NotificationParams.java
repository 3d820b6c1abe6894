package notification;

/**
 * Minimal form of the first commit's NotificationParams (the full, merged file is in pending/): the holder whose
 * `state` AppComponent's factories fill with the notification API, the effect loader or the gift DAO.
 */
public class NotificationParams {
    public Object state;
    /** The beauty values the recorder set, by effect key. */
    public final java.util.Map<String, Float> effectValues = new java.util.HashMap<>();

    public void setEffectValue(String key, float value) {
        effectValues.put(key, value);
    }

    public void removeEffect(effects.Effect2 effect) {
        effectValues.remove(effect.key);
    }
}
