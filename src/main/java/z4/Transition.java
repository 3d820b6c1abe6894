package z4;

/** Coil's Transition under the name the z4 transitions use: a runs it. Written from them. */
public interface Transition {
    void a();
}
