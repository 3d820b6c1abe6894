package s2;

/**
 * media3's ExoPlayer under R8's name, as the media3-ui copies' track lists read and replace its track selection: F is
 * getTrackSelectionParameters, U setTrackSelectionParameters (through J2.i_2, the parameters under their R8 name).
 */
public interface G_2 extends j2.h_2 {
    default J2.i_2 F() {
        return new J2.i_2(getTrackSelectionParameters());
    }

    default void U(J2.i_2 parameters) {
        setTrackSelectionParameters(parameters.params);
    }
}
