package app.editor4;

/**
 * Missing from the first commit: the drafts list's date formatter as its callers hold it (DateFormatter
 * implements it); no caller reads a member of it.
 */
public interface DateFormatProvider {
}
