package app.sync

internal suspend fun EditorScreen.SyncStarter(owner: ClearRequest) {
    // FrameSyncJob runs once per gesture, with the same owner each time.
    DecodeUtils.awaitEachGesture(this) { FrameSyncJob(owner) }
}
