package app.effects.model;

import com.fenriro.sdk.core.effects.EffectProvider;

/**
 * Describes one selectable effect on top of EffectProvider: its class, id, and int references for
 * name, icon and color.
 */
public interface VideoEffectDescriptor extends EffectProvider {
    Class getClazz();

    int getColorRes();

    int getIconRes();

    String getId();

    int getNameRes();
}
