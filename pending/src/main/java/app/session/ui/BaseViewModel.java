package app.session.ui;

import androidx.lifecycle.ViewModel;
import app.blockedusers.BlockedUsersViewState;
import app.blockedusers.ViewState;

public abstract class BaseViewModel extends ViewModel {

  public final Qh.r0_2 uiState;

  public BaseViewModel() {
    // Seeded once during construction, while subclass fields are still unset.
    this.uiState =
        Qh.s0_2.a(
            (ViewState)Nf.a_2.N0(new I0.e_2(this, 25))
                .getValue());
    Qh.e0_2.b(0, 0, null, 7);
  }

  public abstract BlockedUsersViewState createConfig();
}
