package coroutines;

/** The job slot of appearance.InterestViewModel, which stays null: no line assigns or reads it (written from that class). */
public interface LoadJob {
}
