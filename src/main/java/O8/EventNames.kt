package O8

/** The one-shot event wrapper under the first commit's name (its `b` is `consumed`: DispatchTask kind 15). */
typealias q_2 = app.dialog.OneShotValue
