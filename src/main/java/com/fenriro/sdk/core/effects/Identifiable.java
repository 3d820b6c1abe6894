/*
 * Contract for items that carry a non-null UUID and an integer type code.
 */
package com.fenriro.sdk.core.effects;

import androidx.annotation.NonNull;

import java.util.UUID;

public interface Identifiable {

   @NonNull
   UUID getUuid();

   int getType();
}
