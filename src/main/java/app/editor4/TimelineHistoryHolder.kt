package app.editor4

import java.util.Stack

/**
 * Written from its callers (the first commit names it `io.sentry.b1_2`, kind 9; that name is a settings holder here):
 * TimeLineEditorView's effects history, which EditorOverlayView and EditorViewCallback read. [R] holds the history
 * stack, [y] the entry being applied, and y() the entries to show: a copy of the stack's top, empty when it is empty.
 */
class TimelineHistoryHolder<T>(@JvmField val kind: Int) {
    @JvmField var R: T? = null

    @JvmField var y: Any? = null

    @Suppress("UNCHECKED_CAST")
    fun y(): ArrayList<TimeLineEntryPosition> {
        val stack = R as? Stack<*>
        return if (stack == null || stack.isEmpty()) ArrayList() else ArrayList(stack.peek() as List<TimeLineEntryPosition>)
    }
}
