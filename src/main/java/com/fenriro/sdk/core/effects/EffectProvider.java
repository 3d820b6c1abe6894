/*
 * Single-method source that supplies an effect object on demand, never null.
 */
package com.fenriro.sdk.core.effects;

import androidx.annotation.NonNull;

public interface EffectProvider {

   @NonNull
   Object provide();
}
