package selection

/** A navigation bar's item listener (written from VideoSearchRepository): its kind and what it acts on. */
class SelectionListener(@JvmField val kind: Int, @JvmField val captured: Any?)
