package conversion;

/** Written from CallbackAdapter's default apply kind (the value handed back unchanged). */
public class ConvertedItem {
}
