package app.mediasource

import app.media.source.MediaDataProvider

/**
 * The SDK graph's source of the camera's gallery thumbs (nowhere in the first commit): DefinitionFactory hands it to
 * the thumbs holder (kind 11) and to the camera (kind 7, its SimpleMediaDataProvider).
 */
interface MediaSourceProvider : MediaDataProvider
