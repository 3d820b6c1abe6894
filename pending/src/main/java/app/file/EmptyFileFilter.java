package app.file;

import java.io.File;

import functions2.k_2;

import yg.l_2;

/**
 * Predicate that matches empty files.
 */
public final class EmptyFileFilter extends l_2 implements k_2 {
   public static final EmptyFileFilter INSTANCE = new EmptyFileFilter(1);

   public EmptyFileFilter(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object value) {
      File file = (File)value;
      eg.c_2.E(file, "f");
      // File.length() also returns 0 for a file that does not exist, so missing files match too.
      return file.length() <= 0L;
   }
}
