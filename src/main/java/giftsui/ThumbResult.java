package giftsui;

/**
 * Hilt base for ComposeCoinExchangeFragment: the same component, wrapped context and view-model factory as
 * ComposeCoinFragment's base. The fragment has no injected fields.
 */
public abstract class ThumbResult extends ReportCollectBlock {
}
