/*
 * Wraps a provider Function0, and a mode fixed at construction decides what happens to it. The
 * provider is either run for its side effect or its result is returned as a ViewModelStoreOwner.
 * invoke sends modes 0, 7, 8, 10 and 21 to 24 to performAction and returns Unit. Every other mode,
 * including values above 28 or below 0, goes to getViewModel. Both helpers call the provider once
 * per call and store nothing, so each invoke runs the provider again.
 */
package app.actions;

import androidx.lifecycle.ViewModelStoreOwner;

public final class LazyViewModelFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   /**
    * Chooses the path in invoke. The constructor accepts any int, and values without a case fall
    * to the default branch of each switch.
    */
   public final int mode;
   /**
    * Called afresh on every invoke. Its return value is what getViewModel casts and what
    * performAction discards.
    */
   public final kotlin.jvm.functions.Function0 provider;

   public LazyViewModelFactory(int mode, kotlin.jvm.functions.Function0 provider) {
      super(0);
      this.mode = mode;
      this.provider = provider;
   }

   /**
    * Every mode casts the provider's result to ViewModelStoreOwner. A provider returning another type throws
    * ClassCastException here.
    */
   public final ViewModelStoreOwner getViewModel() {
      switch (this.mode) {
         case 1:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 2:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 3:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 4:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 5:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 6:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 9:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 11:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 12:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 13:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 14:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 15:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 16:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 17:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 18:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 19:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 20:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 25:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 26:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 27:
            return (ViewModelStoreOwner)this.provider.invoke();
         case 28:
            return (ViewModelStoreOwner)this.provider.invoke();
         // Modes without a case here, such as 0 or 7, still cast the provider's result if
         // getViewModel is called directly.
         default:
            return (ViewModelStoreOwner)this.provider.invoke();
      }
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
            this.performAction();
            return kotlin.Unit.INSTANCE;
         case 1:
            return this.getViewModel();
         case 2:
            return this.getViewModel();
         case 3:
            return this.getViewModel();
         case 4:
            return this.getViewModel();
         case 5:
            return this.getViewModel();
         case 6:
            return this.getViewModel();
         case 7:
            this.performAction();
            return kotlin.Unit.INSTANCE;
         case 8:
            this.performAction();
            return kotlin.Unit.INSTANCE;
         case 9:
            return this.getViewModel();
         case 10:
            this.performAction();
            return kotlin.Unit.INSTANCE;
         case 11:
            return this.getViewModel();
         case 12:
            return this.getViewModel();
         case 13:
            return this.getViewModel();
         case 14:
            return this.getViewModel();
         case 15:
            return this.getViewModel();
         case 16:
            return this.getViewModel();
         case 17:
            return this.getViewModel();
         case 18:
            return this.getViewModel();
         case 19:
            return this.getViewModel();
         case 20:
            return this.getViewModel();
         case 21:
            this.performAction();
            return kotlin.Unit.INSTANCE;
         case 22:
            this.performAction();
            return kotlin.Unit.INSTANCE;
         case 23:
            this.performAction();
            return kotlin.Unit.INSTANCE;
         case 24:
            this.performAction();
            return kotlin.Unit.INSTANCE;
         case 25:
            return this.getViewModel();
         case 26:
            return this.getViewModel();
         case 27:
            return this.getViewModel();
         case 28:
            return this.getViewModel();
         default:
            return this.getViewModel();
      }
   }

   /**
    * Each branch, default included, makes the same single provider call and drops its result. Mode
    * 24 has no case of its own and reaches that call through default.
    */
   public final void performAction() {
      switch (this.mode) {
         case 0:
            this.provider.invoke();
            break;
         case 7:
            this.provider.invoke();
            break;
         case 8:
            this.provider.invoke();
            break;
         case 10:
            this.provider.invoke();
            break;
         case 21:
            this.provider.invoke();
            break;
         case 22:
            this.provider.invoke();
            break;
         case 23:
            this.provider.invoke();
            break;
         default:
            this.provider.invoke();
      }

   }
}
