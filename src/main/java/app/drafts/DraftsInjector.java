/*
 * Koin injection thunk bound to a component, a qualifier and a parameter supplier; each invoke
 * performs one lookup for the type its variant selects and returns the result untyped. All
 * branches pass the same parameters and qualifier and differ only in the requested class. Nothing
 * is cached in this class, so repeated invokes repeat the lookup.
 */
package app.drafts;

import android.content.ComponentCallbacks;

import app.captions4.CaptionsProcessor2;

import app.editor3.EditorConfig;

import app.editor4.DateFormatProvider;

import app.editor4.EditorState;

import app.effects7.TimeFormatter;

import app.haptics.ImageLoader;

import text.overlay.TextColorPalette;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


import org.koin.core.qualifier.Qualifier;

public final class DraftsInjector extends Lambda implements Function0 {
   // picks which dependency type is looked up
   public final int variant;
   public final ComponentCallbacks $this_inject;
   public final Qualifier $qualifier;
   public final Function0 $parameters;

   public DraftsInjector(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters, int variant) {
      super(0);
      this.variant = variant;
      this.$this_inject = callbacks;
      this.$qualifier = qualifier;
      this.$parameters = parameters;
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      Qualifier qualifier = this.$qualifier;
      Function0 parameters = this.$parameters;
      ComponentCallbacks callbacks = this.$this_inject;
      // Variants 0 to 7 map in order to TimeFormatter, DateFormatProvider, ImageLoader,
      // CaptionsProcessor2, EditorState, ImageLoader, EditorConfig and TextColorPalette; variants
      // 2 and 5 and every value outside 0 to 7 request ImageLoader, so a variant of 9 also yields
      // an ImageLoader lookup.
      switch (variant) {
         case 0:
            return Wc.a_2.S(callbacks).a(parameters, yg.z_2.a.b(TimeFormatter.class), qualifier);
         case 1:
            return Wc.a_2.S(callbacks).a(parameters, yg.z_2.a.b(DateFormatProvider.class), qualifier);
         case 2:
            return Wc.a_2.S(callbacks).a(parameters, yg.z_2.a.b(ImageLoader.class), qualifier);
         case 3:
            return Wc.a_2.S(callbacks).a(parameters, yg.z_2.a.b(CaptionsProcessor2.class), qualifier);
         case 4:
            return Wc.a_2.S(callbacks).a(parameters, yg.z_2.a.b(EditorState.class), qualifier);
         case 5:
            return Wc.a_2.S(callbacks).a(parameters, yg.z_2.a.b(ImageLoader.class), qualifier);
         case 6:
            return Wc.a_2.S(callbacks).a(parameters, yg.z_2.a.b(EditorConfig.class), qualifier);
         case 7:
            return Wc.a_2.S(callbacks).a(parameters, yg.z_2.a.b(TextColorPalette.class), qualifier);
         default:
            return Wc.a_2.S(callbacks).a(parameters, yg.z_2.a.b(ImageLoader.class), qualifier);
      }
   }
}
