package payload

/** A value that VideoSearchRepository.encode writes as JSON (written from it; its encoder is the config's). */
interface EncodablePayload
