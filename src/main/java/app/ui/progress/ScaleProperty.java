/*
 * Animates a View's uniform scale: a write sets scaleX and scaleY to the same value, and a read
 * returns scaleY alone, which equals scaleX only while both are set together.
 */
package app.ui.progress;

import android.util.FloatProperty;
import android.view.View;

public final class ScaleProperty extends FloatProperty {

   @Override
   public final Object get(Object target) {
      return ((View) target).getScaleY();
   }

   @Override
   public final void setValue(Object target, float scale) {
      View view = (View) target;

      view.setScaleX(scale);
      view.setScaleY(scale);
   }

   public ScaleProperty(String name) {
      super(name);
   }
}
