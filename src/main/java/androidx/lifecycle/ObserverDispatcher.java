package androidx.lifecycle;

/**
 * Minimal form of the first commit's ObserverDispatcher (the full file is in pending/: its 11 kinds name 31
 * classes that are missing). It stands in the build only so that VideoCreationActivity can hold its export
 * result observer (kind 6, which ActivityStartupCoroutine attaches to the editor view model's sourceLiveData);
 * no kind runs here: each throws. The first-commit file replaces this one when it compiles.
 */
public final class ObserverDispatcher implements Observer {
   public final int kind;
   public final Object receiver;

   public ObserverDispatcher(Object receiver, int kind) {
      this.kind = kind;
      this.receiver = receiver;
   }

   @Override
   public final void onChanged(Object value) {
      throw new IllegalStateException("kind " + this.kind + " is in the pending first-commit file");
   }
}
