package mapping;

/** Written from CallbackAdapter kind 0 (apply hands the value back unchanged). */
public class MappedResult {
}
