/*
 * Holds the camera view model and the Application together as one immutable pair of public final
 * references.
 */
package app.camera2;

import android.app.Application;

public final class EditorDependencies {
   public final Application application;
   public final CameraViewModel editor;

   public EditorDependencies(CameraViewModel viewModel, Application application) {
      this.editor = viewModel;
      this.application = application;
   }
}
