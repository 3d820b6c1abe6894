package com.fenriro.sdk.arcloud.data.source.local

import androidx.room.RoomDatabase
import app.effects.EffectDao

/**
 * Room supplies the concrete subclass and the getEffectDao implementation.
 */
abstract class EffectsDatabase : RoomDatabase() {
    abstract fun getEffectDao(): EffectDao
}
