package app.messaging;

/** PositionSide's companion object; no code of the project calls a member of it. */
public final class PositionSideCompanion {
}
