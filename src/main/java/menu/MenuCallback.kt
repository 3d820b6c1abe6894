package menu

/** appcompat's menu callback, as VideoSearchRepository implements it. */
typealias MenuCallback = androidx.appcompat.view.menu.MenuBuilder.Callback
