package ui

/** Told the displayed text of the option that was picked. */
fun interface OptionSelectionListener {
    fun onItemSelected(value: String)
}
