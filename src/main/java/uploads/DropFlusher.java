package uploads;

/**
 * Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter, the default execute): the store whose events it reads and the sink it hands them to.
 * datasource.DataSourceHolder (DispatchRunnable kind 15, which posts kind 10) is one.
 */
public class DropFlusher {
    public Object database;
    public Object sink;
}
