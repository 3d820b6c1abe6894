package app.export2;

/**
 * Bound by ExportModule to NotificationChannelInitializer, whose constructor sets up the export channel.
 */
public interface ExportRegistry {
}
