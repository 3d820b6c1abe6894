/*
 * Marker type for screen events; adds no members to UiEvent.
 */
package app.camera2;

import app.dialog.UiEvent;

public interface ScreenEvent extends UiEvent {}
