/*
 * Five notification kinds; $ENTRIES is set once at class load from c_2.H applied to values().
 */
package app.notification;

import com.bumptech.glide.c_2;

import kotlin.enums.EnumEntries;

public enum NotificationType {
    NEW_MESSAGE,
    MESSAGE,
    ACTIVITY,
    SYSTEM_NOTIFICATION,
    NEW_FOLLOWERS;

    private static final EnumEntries $ENTRIES = c_2.H(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
