/*
 * An enum of chat actions with one constant whose wire string matches its name; getEntries returns
 * an object built once from values().
 */
package app.chat.models;

public enum ChatAction {
   SEND_MESSAGE("SEND_MESSAGE");

   private static final kotlin.enums.EnumEntries $ENTRIES = com.bumptech.glide.c_2.H(values());
   private final String value;

   ChatAction(String value) {
      this.value = value;
   }

   public static kotlin.enums.EnumEntries getEntries() {
      return $ENTRIES;
   }

   public final String getValue() {
      return value;
   }
}
