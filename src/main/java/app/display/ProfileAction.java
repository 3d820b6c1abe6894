/*
 * Four profile actions; entries is built once from values() and getEntries returns that same
 * object each time.
 */
package app.display;

import com.bumptech.glide.c_2;

import kotlin.enums.EnumEntries;

public enum ProfileAction {
    DELETE_ACCOUNT,
    LOGOUT,
    NOTIFICATION,
    FEEDBACK;

    private static final EnumEntries entries = c_2.H(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
