package z8

/** A list item with its checked flag under the first commit's name (`a` its data, `b` checked: DispatchTask kind 15). */
typealias g_2 = app.effects7.CheckableData
