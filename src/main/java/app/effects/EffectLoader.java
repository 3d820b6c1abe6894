package app.effects;

/** Loads the AR effects for the camera and upload holders (AppComponent key 48). */
public interface EffectLoader {
}
