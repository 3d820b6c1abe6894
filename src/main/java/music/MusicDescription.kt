package music

import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect

/** Missing from the first commit; written from its caller (the effects lane's music block): the text over the wave. */
fun buildDescriptionText(effect: EditorMusicEffect): String =
    effect.sourceArtist?.let { "$it - ${effect.sourceTitle}" } ?: effect.sourceTitle
