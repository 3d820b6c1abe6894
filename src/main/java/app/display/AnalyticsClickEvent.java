/*
 * Lists the named click and action events and exposes them as one EnumEntries object created when
 * the enum class is initialised.
 */
package app.display;

import com.bumptech.glide.c_2;

import kotlin.enums.EnumEntries;

/**
 * ordinal() and values() follow this declaration order, so inserting a constant mid-list shifts
 * the ordinal of every later one.
 */
public enum AnalyticsClickEvent {
    LIKE_CLICK,
    DIS_LIKE_CLICK,
    SHARE_CLICK,

    COMMENT_CLICK,

    USER_PROFILE_CLICK,

    ITEM_CLICK,

    JOIN_CLICK,

    GIFT_CLICK,

    FOLLOW_CLICK,
    UNFOLLOW_CLICK,

    CLOSE_CLICK,
    WATCH_CLICK,
    SEND_CLICK,
    EXP_REPLIES_CLICK,
    COLLAPSE_REPLIES_CLICK,
    VIEW_MORE_REPLIES_CLICK,
    LOAD_MORE,
    REPLY_CLICK,
    PROFILE_CLICK,

    LOGOUT_CLICK,
    LOGIN_CLICK,
    SIGN_UP_CLICK,

    PROFILE_IMAGE_CLICK,

    VIDEO_OPTIONS_CLICK,
    ACCEPT_FOLLOW_REQUEST_CLICK,
    REJECT_FOLLOW_REQUEST_CLICK,
    CANCEL_FOLLOW_REQUEST_CLICK,

    REMOVE_FOLLOWER_CLICK,

    SHARE_PROFILE_CLICK,

    SHOW_PRIVACY_ERROR,
    WATCH_LIVE,
    ACCEPT,
    DECLINE,
    TURN_OFF,
    TURN_ON,
    DISMISS,
    SEND_BATTLE_INVITE,
    WITHDRAW_BATTLE_INVITE,
    LEAVE_STREAM,
    INVITE;

    /**
     * Built once from values(); getEntries hands back this same object on every call.
     */
    private static final EnumEntries entries = c_2.H(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
