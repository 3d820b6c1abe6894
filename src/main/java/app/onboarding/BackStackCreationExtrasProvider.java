/*
 * Builds, on demand, the CreationExtras that a ViewModel lookup should use, taking them from an
 * owner held behind a kotlin Lazy that is only read when invoke runs. invoke is the Function0
 * entry point and hands straight to creationExtras. That method reads the lazy owner, tests
 * whether it also implements HasDefaultViewModelProviderFactory, and returns that owner's extras
 * or the shared empty instance. The int index picks a switch branch in both methods, but every
 * branch, default included, does the same work, so for a given owner any index gives the same
 * result. Both fields are final and only read after construction.
 */
package app.onboarding;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the {@link CreationExtras} of the lazily resolved owner, or
 * {@link CreationExtras.Empty} when that owner has no default factory.
 */
public final class BackStackCreationExtrasProvider extends Lambda implements Function0 {

    /**
     * Branch selector read by both switches. Because all branches are identical, its value has no
     * effect on the returned extras, and any int, negative ones included, is accepted.
     */
    public final int index;
    /**
     * Holds the owner lazily. Its value must be a ViewModelStoreOwner or null, because
     * creationExtras casts it to that type and any other type ends in a ClassCastException; a null
     * value passes the cast and yields the empty extras.
     */
    public final Lazy backStackEntry;

    /**
     * Only stores the lazy owner and the index without reading the Lazy, so the owner is not
     * resolved until the first invoke.
     */
    public BackStackCreationExtrasProvider(Lazy lazyValue, int i) {
        // Declares arity 0 to the kotlin Lambda base, matching the no-argument Function0 contract
        // that invoke implements.
        super(0);
        this.index = i;
        this.backStackEntry = lazyValue;
    }

    /**
     * Reads the owner through backStackEntry.getValue() on every call. Example: an owner that is
     * only a ViewModelStoreOwner fails the instanceof test, destination stays null and
     * CreationExtras.Empty.INSTANCE is returned; an owner that also implements the factory
     * interface returns whatever its getDefaultViewModelCreationExtras gives. Nothing is cached in
     * this class, so any reuse across calls comes from the Lazy alone.
     */
    public CreationExtras creationExtras() {
        // Starts null so that the ternary in each branch can pick the empty extras when the owner
        // lacks the factory interface; each branch assigns it at most once and then returns.
        HasDefaultViewModelProviderFactory destination = null;

        // Each of the nineteen labels, 0 through 17 plus default, runs the same four steps. A
        // change to the lookup must be made in all of them, or different index values will start
        // to behave differently.
        switch (index) {
            case 0:
                // Reading the Lazy here is what resolves the owner on first use. The explicit cast
                // fails at run time if the value is not a ViewModelStoreOwner.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) backStackEntry.getValue();
                // instanceof is false for null, so a null owner takes the same path as an owner
                // that has no default factory.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    destination = (HasDefaultViewModelProviderFactory) owner;
                }
                // Picks the owner's extras when the interface check succeeded and otherwise falls
                // back to the shared empty singleton rather than building a new object.
                return destination != null
                        ? destination.getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;

            case 1:
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) backStackEntry.getValue();
                if (owner2 instanceof HasDefaultViewModelProviderFactory) {
                    destination = (HasDefaultViewModelProviderFactory) owner2;
                }
                return destination != null
                        ? destination.getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;

            case 2:
                ViewModelStoreOwner owner3 = (ViewModelStoreOwner) backStackEntry.getValue();
                if (owner3 instanceof HasDefaultViewModelProviderFactory) {
                    destination = (HasDefaultViewModelProviderFactory) owner3;
                }
                return destination != null
                        ? destination.getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;

            case 3:
                ViewModelStoreOwner owner4 = (ViewModelStoreOwner) backStackEntry.getValue();
                if (owner4 instanceof HasDefaultViewModelProviderFactory) {
                    destination = (HasDefaultViewModelProviderFactory) owner4;
                }
                return destination != null
                        ? destination.getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;

            // Example for index 4: the Lazy yields an owner that implements both interfaces,
            // destination is set to it, and its default extras are returned unchanged.
            case 4:
                ViewModelStoreOwner owner5 = (ViewModelStoreOwner) backStackEntry.getValue();
                if (owner5 instanceof HasDefaultViewModelProviderFactory) {
                    destination = (HasDefaultViewModelProviderFactory) owner5;
                }
                return destination != null
                        ? destination.getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;

            case 5:
                ViewModelStoreOwner owner6 = (ViewModelStoreOwner) backStackEntry.getValue();
                if (owner6 instanceof HasDefaultViewModelProviderFactory) {
                    destination = (HasDefaultViewModelProviderFactory) owner6;
                }
                return destination != null
                        ? destination.getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;

            case 6:
                ViewModelStoreOwner owner7 = (ViewModelStoreOwner) backStackEntry.getValue();
                if (owner7 instanceof HasDefaultViewModelProviderFactory) {
                    destination = (HasDefaultViewModelProviderFactory) owner7;
                }
                return destination != null
                        ? destination.getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;

            case 7:
                ViewModelStoreOwner owner8 = (ViewModelStoreOwner) backStackEntry.getValue();
                if (owner8 instanceof HasDefaultViewModelProviderFactory) {
                    destination = (HasDefaultViewModelProviderFactory) owner8;
                }
                return destination != null
                        ? destination.getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;

            case 8:
                ViewModelStoreOwner owner9 = (ViewModelStoreOwner) backStackEntry.getValue();
                if (owner9 instanceof HasDefaultViewModelProviderFactory) {
                    destination = (HasDefaultViewModelProviderFactory) owner9;
                }
                return destination != null
                        ? destination.getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;

            case 9:
                ViewModelStoreOwner owner10 = (ViewModelStoreOwner) backStackEntry.getValue();
                if (owner10 instanceof HasDefaultViewModelProviderFactory) {
                    destination = (HasDefaultViewModelProviderFactory) owner10;
                }
                return destination != null
                        ? destination.getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;

            case 10:
                ViewModelStoreOwner owner11 = (ViewModelStoreOwner) backStackEntry.getValue();
                if (owner11 instanceof HasDefaultViewModelProviderFactory) {
                    destination = (HasDefaultViewModelProviderFactory) owner11;
                }
                return destination != null
                        ? destination.getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;

            case 11:
                ViewModelStoreOwner owner12 = (ViewModelStoreOwner) backStackEntry.getValue();
                if (owner12 instanceof HasDefaultViewModelProviderFactory) {
                    destination = (HasDefaultViewModelProviderFactory) owner12;
                }
                return destination != null
                        ? destination.getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;

            case 12:
                ViewModelStoreOwner owner13 = (ViewModelStoreOwner) backStackEntry.getValue();
                if (owner13 instanceof HasDefaultViewModelProviderFactory) {
                    destination = (HasDefaultViewModelProviderFactory) owner13;
                }
                return destination != null
                        ? destination.getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;

            case 13:
                ViewModelStoreOwner owner14 = (ViewModelStoreOwner) backStackEntry.getValue();
                if (owner14 instanceof HasDefaultViewModelProviderFactory) {
                    destination = (HasDefaultViewModelProviderFactory) owner14;
                }
                return destination != null
                        ? destination.getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;

            case 14:
                ViewModelStoreOwner owner15 = (ViewModelStoreOwner) backStackEntry.getValue();
                if (owner15 instanceof HasDefaultViewModelProviderFactory) {
                    destination = (HasDefaultViewModelProviderFactory) owner15;
                }
                return destination != null
                        ? destination.getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;

            case 15:
                ViewModelStoreOwner owner16 = (ViewModelStoreOwner) backStackEntry.getValue();
                if (owner16 instanceof HasDefaultViewModelProviderFactory) {
                    destination = (HasDefaultViewModelProviderFactory) owner16;
                }
                return destination != null
                        ? destination.getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;

            case 16:
                ViewModelStoreOwner owner17 = (ViewModelStoreOwner) backStackEntry.getValue();
                if (owner17 instanceof HasDefaultViewModelProviderFactory) {
                    destination = (HasDefaultViewModelProviderFactory) owner17;
                }
                return destination != null
                        ? destination.getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;

            case 17:
                ViewModelStoreOwner owner18 = (ViewModelStoreOwner) backStackEntry.getValue();
                if (owner18 instanceof HasDefaultViewModelProviderFactory) {
                    destination = (HasDefaultViewModelProviderFactory) owner18;
                }
                return destination != null
                        ? destination.getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;

            // Any index outside 0 to 17, such as -1 or 42, lands here and still performs the
            // identical lookup, so no index value is rejected.
            default:
                ViewModelStoreOwner owner19 = (ViewModelStoreOwner) backStackEntry.getValue();
                if (owner19 instanceof HasDefaultViewModelProviderFactory) {
                    destination = (HasDefaultViewModelProviderFactory) owner19;
                }
                return destination != null
                        ? destination.getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
        }
    }

    /**
     * Function0 entry point that returns the CreationExtras typed as Object. Every case, default
     * included, calls creationExtras, so callers receive the owner's extras or the empty instance
     * unless the cast inside throws.
     */
    @Override
    public Object invoke() {
        switch (index) {
            case 0:  return creationExtras();
            case 1:  return creationExtras();
            case 2:  return creationExtras();
            case 3:  return creationExtras();
            case 4:  return creationExtras();
            case 5:  return creationExtras();
            case 6:  return creationExtras();
            case 7:  return creationExtras();
            case 8:  return creationExtras();
            case 9:  return creationExtras();
            case 10: return creationExtras();
            case 11: return creationExtras();
            case 12: return creationExtras();
            case 13: return creationExtras();
            case 14: return creationExtras();
            case 15: return creationExtras();
            case 16: return creationExtras();
            case 17: return creationExtras();
            default: return creationExtras();
        }
    }
}
