package menu

/** appcompat's menu model and its callback, as VideoSearchRepository implements and reads them. */
typealias MenuModel = androidx.appcompat.view.menu.MenuBuilder

typealias MenuCallback = androidx.appcompat.view.menu.MenuBuilder.Callback
