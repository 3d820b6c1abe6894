package navbar

/** A bottom navigation bar as VideoSearchRepository's menu callback reads it (written from it): its listener. */
class NavigationBar {
    @JvmField
    var selectedListener: Any? = null
}
