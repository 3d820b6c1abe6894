package xb;

/** An event priority by its level, LOW 1 to HIGH 3 (written from its caller, app.persistence.Priority). */
public final class n_2 {
    public final int level;

    public n_2(int level) {
        this.level = level;
    }
}
