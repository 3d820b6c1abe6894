@file:OptIn(KoinInternalApi::class)

package di

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

/** The first commit's name for Koin's `ComponentCallbacks.getKoinScope()`. */
fun scopeOf(callbacks: ComponentCallbacks): Scope = callbacks.getKoinScope()
