package ha;

/** A consumer of one value (written from PassThroughProcessor's invoke). */
public interface a_2 {
    void invoke(Object value);
}
