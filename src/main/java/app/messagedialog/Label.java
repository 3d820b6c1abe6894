package app.messagedialog;

/** A message dialog's label text (written from its caller, ObserverDispatcher kind 10, which shows it in a TextView). */
public final class Label {
   public final CharSequence text;

   public Label(CharSequence text) {
      this.text = text;
   }
}
