package app.refs;

/** The shared int (yg.w_2) that BroadcastManager's grid layout hands to ParticipantSlotConfigurator: the next participant's index. */
public final class LayoutCursor extends yg.w_2 {
}
