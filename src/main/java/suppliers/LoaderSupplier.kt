package suppliers

/** The supplier a lazy loader is made with (written from ObjectFactory's call: its maker and its kind). */
class LoaderSupplier(@JvmField val target: Any?, @JvmField val kind: Int)
