package userdata

/** A listener NotificationParams implements (nowhere; no member of it is overridden or called). */
interface UserDataListener
