package effecttools

import app.effects.state.EffectState
import effectstate.EffectRequest
import watermark.BitmapWatermarkEffect
import placement.Placement
import watermark.WatermarkHolder

/**
 * The export's watermark (nowhere in the first commit; written from ExportAndPreviewCoroutine): a copy of the effects
 * with the graph's watermark (its provider's bitmap at the placement) over the whole video; without a bitmap the copy
 * has none. The given effects are not changed.
 */
fun applyWatermark(effects: EffectState, watermark: WatermarkHolder, placement: Placement): EffectState {
    val copy = effects.snapshot()
    val bitmap = watermark.provider.watermarkBitmap ?: return copy
    copy.effectRequests.add(EffectRequest(BitmapWatermarkEffect(bitmap, placement)))
    return copy
}
