package ktx

import effectstate.EffectItem
import java.util.UUID

// Written from EditorOverlayView.discardEditorChanges: the item of the history's effects whose effect has this uuid,
// or null when none has.
fun Collection<*>.findByUuid(uuid: UUID): EffectItem? = firstOrNull { (it as? EffectItem)?.id == uuid } as EffectItem?
