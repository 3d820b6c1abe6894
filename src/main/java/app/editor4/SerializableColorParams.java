/*
 * Value wrapper for a color entry's title, with equality and hash code taken from the title alone.
 */
package app.editor4;

import app.session.ui.StringBuilderUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SerializableColorParams {
   public final String title;


   public SerializableColorParams(String title) {
      // title must be non-null, which lets hashCode call title.hashCode() directly.
      Intrinsics.checkNotNullParameter(title, "title");
      this.title = title;
   }

   public boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(!(obj instanceof SerializableColorParams)) {
         return false;
      } else {
         SerializableColorParams param = (SerializableColorParams)obj;
         return Intrinsics.areEqual(this.title, param.title);
      }
   }

   public int hashCode() {
      return this.title.hashCode();
   }

   /**
    * Renders as SerializableColorParams(title=...) through StringBuilderUtils.appendAndClose,
    * which is given the closing ')'.
    */
   public String toString() {
      StringBuilder stringBuilder = new StringBuilder("SerializableColorParams(title=");

      return StringBuilderUtils.appendAndClose(stringBuilder, this.title, ')');
   }
}
