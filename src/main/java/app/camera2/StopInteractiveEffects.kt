/*
 * With a mask present, sends the stopMusic() and hideInteractive() commands to the effect handler.
 * It then re-selects the first checked thumb's data as a gallery resource.
 */
package app.camera2

internal suspend fun CameraViewModel.stopInteractiveEffects() {
    val actionList = maskLive.value?.let {
        listOf(
            "stopMusic()",
            "hideInteractive()"
        )
    }

    if (!actionList.isNullOrEmpty()) {
        arEffectHandler.stopEffects(actionList)
    }

    val currentTool = thumbsLive.value
    if (currentTool != null) {
        val checkedTool = currentTool.firstOrNull { it.checked }
        if (checkedTool != null) {
            selectGalleryResource(checkedTool.data)
        }
    }
}
