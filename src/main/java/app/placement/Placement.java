package app.placement;

/**
 * A placement that the camera UI switches over (written from app.messaging.SwitchMaps, javac's table for that switch,
 * which names only BOTTOM).
 */
public enum Placement {
    BOTTOM
}
