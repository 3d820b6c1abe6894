/*
 * Gives each subclass a uiState MutableStateFlow whose starting value comes from the subclass's
 * createConfig, handed as a bound reference to Nf.a_2.N0, read back with getValue and cast to
 * ViewState.
 */
package app.session.ui;

import androidx.lifecycle.ViewModel;
import app.blockedusers.BlockedUsersViewState;
import app.blockedusers.ViewState;

public abstract class BaseViewModel extends ViewModel {

  public final kotlinx.coroutines.flow.MutableStateFlow uiState;

  public BaseViewModel() {
    this.uiState =
        kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(
            (ViewState)Nf.a_2.N0(this::createConfig)
                .getValue());
    kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
  }

  public abstract BlockedUsersViewState createConfig();
}
