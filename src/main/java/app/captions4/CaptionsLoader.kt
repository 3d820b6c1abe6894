package app.captions4

import captions2.CaptionLanguage
import java.io.File

/**
 * The captions server's client, as its callers use it (written from CaptionsApi, which implements it, and from
 * CaptionsProcessor2 and UploadAudioForCaptions, which call it): upload sends a clip's sound with its language and
 * answers the transcription's id; transcribe asks the server for the captions at that id.
 */
interface CaptionsLoader {
    suspend fun transcribe(location: String): CaptionsResult

    suspend fun upload(file: File, language: CaptionLanguage, key: String): SpeechResult
}
