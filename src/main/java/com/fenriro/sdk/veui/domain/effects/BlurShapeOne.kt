/*
 * Singleton case of the sealed blur shape type, printed as BlurShapeOne.
 */
package com.fenriro.sdk.veui.domain.effects

object BlurShapeOne : `ObjectEffect$BlurEffect$ShapeType`()
