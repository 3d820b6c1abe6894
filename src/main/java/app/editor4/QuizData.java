/*
 * Parcelable value for one quiz answer option: an id, its text and whether it is selected. equals
 * and hashCode cover all three fields. writeToParcel writes them in a fixed order for the shared
 * CREATOR to read back.
 */
package app.editor4;

import android.os.Parcel;
import android.os.Parcelable;

import app.audio.MediaParcelCreator;
import app.collect.CastAndTextUtils;

import kotlin.jvm.internal.Intrinsics;

public final class QuizData implements Parcelable {
   /**
    * CREATOR is a MediaParcelCreator built with 27. Reading a QuizData back depends on that
    * creator consuming a long, a string and an int, in the same order writeToParcel writes them.
    */
   public static final Creator CREATOR = new MediaParcelCreator(27);
   public final long id;
   public final boolean isSelected;
   public final String text;


   public QuizData(long id, String text, boolean isSelected) {
      Intrinsics.checkNotNullParameter(text, "text");
      this.id = id;
      this.text = text;
      this.isSelected = isSelected;
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object object) {
      if(this == object) {
         return true;
      } else if(!(object instanceof QuizData)) {
         return false;
      } else {
         QuizData param = (QuizData)object;
         if(this.id != param.id) {
            return false;
         } else if(!Intrinsics.areEqual(this.text, param.text)) {
            return false;
         } else {
            return this.isSelected == param.isSelected;
         }
      }
   }

   public int hashCode() {
      int idHash = Long.hashCode(this.id);
      // Example: id 5 gives Long.hashCode 5, and 5 * 31 = 155 seeds the text mix. The selected
      // flag then adds 1 or 0 to the result.
      int textHash = CastAndTextUtils.mixStringHash(this.text, idHash * 31, 31);

      byte selectedHash;
      if(this.isSelected) {
         selectedHash = 1;
      } else {
         selectedHash = 0;
      }

      return textHash + selectedHash;
   }

   public String toString() {
      StringBuilder stringBuilder = (new StringBuilder("QuizData(id=")).append(this.id).append(", text=").append(this.text).append(", isSelected=");
      stringBuilder.append(this.isSelected);
      stringBuilder.append(')');
      return stringBuilder.toString();
   }

   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeLong(this.id);
      out.writeString(this.text);
      out.writeInt(this.isSelected ? 1 : 0);
   }
}
