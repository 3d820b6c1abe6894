package app.lazy;

/** Written from IntervalList: the content an interval carries (foundation's LazyLayoutIntervalContent.Interval); IntervalList calls none of it. */
public interface t_2 {
}
