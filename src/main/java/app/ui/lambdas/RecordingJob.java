package app.ui.lambdas;

/**
 * The profile pager's fetch-more for a tab (kind 15, remembered by VideoTabContentLambda): hands the tab on to the
 * screen's fetchMore.
 */
public final class RecordingJob extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 fetchMore;

    public RecordingJob(int kind, kotlin.jvm.functions.Function1 fetchMore) {
        super(1);
        this.kind = kind;
        this.fetchMore = fetchMore;
    }

    @Override
    public final Object invoke(Object tab) {
        this.fetchMore.invoke(tab);
        return kotlin.Unit.INSTANCE;
    }
}
