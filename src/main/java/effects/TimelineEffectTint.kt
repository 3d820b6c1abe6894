package effects

import app.effects5.BaseObjectEffect
import app.effects5.TextEffect

/** Missing from the first commit; written from its caller (the effects lane): a caption's text block takes the other tint. */
fun hasAlternateTint(effect: BaseObjectEffect): Boolean = (effect as? TextEffect)?.isCaption == true
