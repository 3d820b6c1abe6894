package editor.text

/**
 * The edit actions' adapter's payload handler (nowhere in the first commit; ListItemAdapter makes it, kind 3, and
 * reads nothing of it): it keeps its adapter.
 */
class PayloadHandler(@JvmField val adapter: Any, @JvmField val kind: Int)
