package app.haptics

/** The SDK's image-to-video maker that the editor holds (app.storyvideo.MediaProcessor makes it; nowhere, written from it). */
interface HapticsListener
