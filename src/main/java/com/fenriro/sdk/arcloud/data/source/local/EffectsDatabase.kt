/*
 * Declares a C_2 subclass whose only member hands out the EffectDao.
 */
package com.fenriro.sdk.arcloud.data.source.local

import E3.C_2
import app.effects.EffectDao

abstract class EffectsDatabase : C_2() {
    abstract fun getEffectDao(): EffectDao
}
