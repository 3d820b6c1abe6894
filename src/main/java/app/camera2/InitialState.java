package app.camera2;

import intrinsics.NullChecks;

public final class InitialState extends ViewState {
    public final CameraSettings states;
    /** The default state as CameraFragmentAction kind 14 names it (a recording start on the overlay). */
    public static final InitialState INSTANCE = new InitialState();

    /**
     * Settings must be non-null; the no-argument form below supplies defaults.
     */
    public InitialState(CameraSettings states) {
        super();
        NullChecks.checkParameter(states, "states");
        this.states = states;
    }

    /**
     * Uses the same defaults as DefaultState and IdleState.
     */
    public InitialState() {
        this(new CameraSettings(
                false, false, false, false, false,
                0, false, false, false, false,
                0, false, false, false, false,
                0, 524287
        ));
    }
}
