package app.effects.controller;

import app.base.HandlerHost;

/**
 * Written from its caller (SurfaceCallback's default kind: the editor player's surface goes to its host's handler, a
 * VideoPlayerHandler): the host of the editor player's render thread.
 */
public class EffectsListenerHost extends HandlerHost {
}
