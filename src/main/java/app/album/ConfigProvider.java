package app.album;

import java.util.List;

/**
 * The SDK graph's config provider: app.model.DelegateHolder keeps it, and the camera reads it as its
 * TimerStateProvider (DefinitionFactory case 7 passes it by position): the countdown choices (seconds) the camera's
 * timer offers; empty hides the timer.
 */
public class ConfigProvider {
    public final List<Integer> timers;

    public ConfigProvider(List<Integer> timers) {
        this.timers = timers;
    }
}
