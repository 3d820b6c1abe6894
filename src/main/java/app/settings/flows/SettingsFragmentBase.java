/*
 * Wires the settings fragment into Hilt: on attach, initContext builds a wrapped context once,
 * then inject copies five provider values from the app component into session-fragment fields.
 * generatedComponent lazily builds the single component manager that inject reads.
 */
package app.settings.flows;

import Nh.G_2;

import app.di.viewmodel.AppComponent;
import app.di.viewmodel.FragmentComponentImpl;
import app.session.ui.BaseSessionFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.app.ellatro.features.settings.presentation.fragments.SettingsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import managers.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import eg.c_2;

public abstract class SettingsFragmentBase extends BaseSessionFragment implements GeneratedComponentManager {
   public FragmentContextWrapper componentContext;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean contextRetained;
   public boolean injected = false;

   // Fills the injected fields from the app component, only once.
   public final void inject() {
      if (!this.injected) {
         // The flag goes up before any provider runs; if one throws, the remaining fields stay
         // unset and no later attach fills them.
         this.injected = true;
         LoadingStatus injector = (LoadingStatus)this.generatedComponent();
         // Only a SettingsFragment instance passes this cast.
         BaseSessionFragment fragment = (SettingsFragment)this;
         AppComponent appComponent = ((FragmentComponentImpl)injector).appComponent;
         // Every get() result lands on a field of the session fragment.
         fragment.linkUtils = (app.display.LinkUtils) appComponent.linkUtilsProvider.get();
         fragment.ioDispatcher = (kotlinx.coroutines.CoroutineDispatcher) appComponent.ioDispatcherProvider.get();
         fragment.mainDispatcher = (kotlinx.coroutines.CoroutineDispatcher) appComponent.mainDispatcherProvider.get();
         fragment.sessionManager = (app.auth.SessionManager) appComponent.sessionManagerProvider.get();
         fragment.appConfigProvider = (app.config.AppConfigProvider) appComponent.appConfigProviderProvider.get();
      }
   }

   // Hands out the Hilt context wrapper instead of the plain host context.
   @Override
   public final Context getContext() {
      // Returns null when the superclass has no context unless contextRetained was set; then the
      // earlier wrapper is still returned.
      if (super.getContext() == null && !this.contextRetained) {
         return null;
      } else {
         this.initContext();
         return this.componentContext;
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentContextWrapper context = this.componentContext;
      // G_2.F receives the test that no wrapper exists yet or that it was made for this activity,
      // plus the mismatch message.
      G_2.F(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      this.inject();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      this.inject();
   }

   @Override
   public final Object generatedComponent() {
      // Checked once without the lock and again under componentLock, so at most one manager is
      // built; volatile lets the unlocked read see it.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Each call wraps the inflater in a new wrapper, not componentContext.
      return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The result of c_2.g0 on this fragment and the superclass factory becomes the default
      // factory.
      return c_2.g0(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initContext() {
      if (this.componentContext == null) {
         // super.getContext() is used because this class's getContext calls back into initContext.
         this.componentContext = new FragmentContextWrapper(super.getContext(), this);
         this.contextRetained = c_2.x0(super.getContext());
      }

   }
}
