package app.notification;

import com.bumptech.glide.c_2;

import enums.EntryList;

public enum NotificationType {
    NEW_MESSAGE,
    MESSAGE,
    ACTIVITY,
    SYSTEM_NOTIFICATION,
    NEW_FOLLOWERS;

    /**
     * Built once from values(); getEntries returns this same object on every call.
     */
    private static final EntryList $ENTRIES = c_2.H(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
