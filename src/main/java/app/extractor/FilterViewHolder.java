package app.extractor;

/** An extractor that is loaded by name (TypedDelegate's loadMidiExtractorConstructor). Written from its caller, app.delegate.TypedDelegate (the first commit names it there and nowhere else). */
public interface FilterViewHolder {
}
