package camerascreen

import app.camera2.TrimTool

/*
 * The camera overlay's names (nowhere in the first commit) for the camera screen's built classes: its action callback
 * is the screen's ScreenCallbacks (its `fragment`, the owner), the idle state app.camera2's, and the record modes the
 * two TrimTool instances (the record button's touch handler, DispatchingTouchListener kind 1, compares them: IDLE
 * records video, RECORDING is the other mode).
 */
typealias CameraFragmentActions = app.camera2.ScreenCallbacks

typealias IdleState = app.camera2.IdleState

typealias RecordMode = app.camera2.TrimToolBase

val VideoMode: TrimTool get() = TrimTool.IDLE
