/*
 * Kotlin one-argument predicate over File, shared through INSTANCE, that returns true when length
 * is zero or less; missing files report length 0, so they match.
 */
package app.file;

import java.io.File;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Predicate that matches empty files.
 */
public final class EmptyFileFilter extends Lambda implements Function1 {
   public static final EmptyFileFilter INSTANCE = new EmptyFileFilter(1);

   public EmptyFileFilter(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object value) {
      File file = (File)value;
      eg.c_2.E(file, "f");
      return file.length() <= 0L;
   }
}
