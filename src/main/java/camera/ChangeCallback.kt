package camera

/** Missing from the first commit: what a picker tells when the user selects another item (ItemPickerView). */
fun interface ChangeCallback {
    fun onChanged(value: Any)
}
