package app.drawables

import java.util.UUID

/** An effect with an id; EditorViewModel colors its timeline entry from the id. */
interface IdentifiableEffect {
    val id: UUID
}
