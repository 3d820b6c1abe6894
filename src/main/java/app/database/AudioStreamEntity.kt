package app.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of the audio_streams table: a sound saved to the user's library (isFavourite marks a bookmark). */
@Entity(tableName = "audio_streams")
data class AudioStreamEntity(
    @PrimaryKey val id: String,
    val title: String?,
    val subTitle: String?,
    val thumbnail: String?,
    val url: String?,
    val duration: String?,
    val isFavourite: Boolean,
)
