/*
 * Supplies, on demand, the ViewModelProvider.Factory that a ViewModel lookup should use. It
 * prefers the default factory of an owner held behind a kotlin Lazy and otherwise uses a
 * fragment's own default factory. invoke, the Function0 entry point, hands to defaultFactory,
 * which resolves the lazy owner and tests it for HasDefaultViewModelProviderFactory. It falls back
 * to the fragment only when that test fails or the owner returns a null factory. The index selects
 * a switch branch in both methods, but all branches run the same steps, so the choice between
 * owner and fragment depends only on the owner.
 */
package app.onboarding;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the default {@link ViewModelProvider.Factory} of the lazily resolved owner,
 * falling back to the fragment's own default factory.
 */
public final class BackStackDefaultFactoryProvider extends Lambda implements Function0 {

    /**
     * Branch selector for both switches. Every branch behaves the same, so its value never changes
     * which factory is returned.
     */
    public final int index;
    /**
     * Fragment used only for the fallback. Its getDefaultViewModelProviderFactory is called only
     * when the owner cannot provide a factory, and AndroidX throws IllegalStateException from that
     * call for a fragment that is detached.
     */
    public final Fragment delegate;
    /**
     * Lazy owner whose value must be a ViewModelStoreOwner or null, since the cast in each branch
     * throws ClassCastException for any other type.
     */
    public final Lazy backStackEntry;

    /**
     * Only stores the three arguments. Neither the Lazy nor the fragment's factory is touched
     * until invoke runs, so constructing the provider has no effect on either.
     */
    public BackStackDefaultFactoryProvider(Fragment fragment, Lazy lazyValue, int i) {
        // Arity 0 for the kotlin Lambda base, matching the no-argument invoke.
        super(0);
        this.index = i;
        this.delegate = fragment;
        this.backStackEntry = lazyValue;
    }

    /**
     * Two-step lookup that asks the owner first and the fragment second. Example: an owner that
     * implements HasDefaultViewModelProviderFactory and returns factory F gets F returned, and the
     * fragment is never queried. An owner that is only a ViewModelStoreOwner, or one whose method
     * returns null, leads to the fragment's default factory being fetched and returned instead.
     * The owner is read from the Lazy on every call, and no factory is cached in this class.
     */
    public ViewModelProvider.Factory defaultFactory() {
        // Declared outside the switch and left null unless the instanceof test passes, so the null
        // check in each branch treats a missing interface and a null owner the same way.
        HasDefaultViewModelProviderFactory destination = null;

        // Nineteen labels, 0 to 17 and default, each repeat the full lookup and each ends in a
        // return. destination is therefore never carried from one branch to another, and a change
        // to the lookup must be made in every branch to keep the indexes consistent.
        switch (index) {
            case 0: {
                // Reading the Lazy resolves the owner on first use. The cast runs before the
                // interface test, so a value of the wrong type throws here instead of reaching the
                // fragment fallback.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) backStackEntry.getValue();
                // instanceof rejects null, so a null owner goes straight to the fragment fallback.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    destination = (HasDefaultViewModelProviderFactory) owner;
                }
                // A non-null factory from the owner wins outright. The inner null check sends an
                // owner that reports no factory to the fallback rather than letting null be
                // returned.
                if (destination != null) {
                    ViewModelProvider.Factory factory = destination.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                // Fallback source is the fragment's own default factory, reached only when the
                // owner path produced nothing.
                ViewModelProvider.Factory fallback = delegate.getDefaultViewModelProviderFactory();
                // The fallback value and the label are passed to eg.c_2.D before the value is
                // returned. This call runs only on the fallback path and never when the owner
                // supplied a factory.
                eg.c_2.D(fallback, "defaultViewModelProviderFactory");
                return fallback;
            }

            // Example for index 1: the owner implements the factory interface but returns null.
            // The inner test fails, and execution drops to the fragment's factory exactly as if
            // the interface were missing.
            case 1: {
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) backStackEntry.getValue();
                if (owner2 instanceof HasDefaultViewModelProviderFactory) {
                    destination = (HasDefaultViewModelProviderFactory) owner2;
                }
                if (destination != null) {
                    ViewModelProvider.Factory factory = destination.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                ViewModelProvider.Factory fallback = delegate.getDefaultViewModelProviderFactory();
                eg.c_2.D(fallback, "defaultViewModelProviderFactory");
                return fallback;
            }

            case 2: {
                ViewModelStoreOwner owner3 = (ViewModelStoreOwner) backStackEntry.getValue();
                if (owner3 instanceof HasDefaultViewModelProviderFactory) {
                    destination = (HasDefaultViewModelProviderFactory) owner3;
                }
                if (destination != null) {
                    ViewModelProvider.Factory factory = destination.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                ViewModelProvider.Factory fallback = delegate.getDefaultViewModelProviderFactory();
                eg.c_2.D(fallback, "defaultViewModelProviderFactory");
                return fallback;
            }

            case 3: {
                ViewModelStoreOwner owner4 = (ViewModelStoreOwner) backStackEntry.getValue();
                if (owner4 instanceof HasDefaultViewModelProviderFactory) {
                    destination = (HasDefaultViewModelProviderFactory) owner4;
                }
                if (destination != null) {
                    ViewModelProvider.Factory factory = destination.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                ViewModelProvider.Factory fallback = delegate.getDefaultViewModelProviderFactory();
                eg.c_2.D(fallback, "defaultViewModelProviderFactory");
                return fallback;
            }

            // Example for index 4: the Lazy yields null. The cast of null succeeds, instanceof is
            // false, destination stays null, and the fragment's factory is returned.
            case 4: {
                ViewModelStoreOwner owner5 = (ViewModelStoreOwner) backStackEntry.getValue();
                if (owner5 instanceof HasDefaultViewModelProviderFactory) {
                    destination = (HasDefaultViewModelProviderFactory) owner5;
                }
                if (destination != null) {
                    ViewModelProvider.Factory factory = destination.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                ViewModelProvider.Factory fallback = delegate.getDefaultViewModelProviderFactory();
                eg.c_2.D(fallback, "defaultViewModelProviderFactory");
                return fallback;
            }

            case 5: {
                ViewModelStoreOwner owner6 = (ViewModelStoreOwner) backStackEntry.getValue();
                if (owner6 instanceof HasDefaultViewModelProviderFactory) {
                    destination = (HasDefaultViewModelProviderFactory) owner6;
                }
                if (destination != null) {
                    ViewModelProvider.Factory factory = destination.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                ViewModelProvider.Factory fallback = delegate.getDefaultViewModelProviderFactory();
                eg.c_2.D(fallback, "defaultViewModelProviderFactory");
                return fallback;
            }

            case 6: {
                ViewModelStoreOwner owner7 = (ViewModelStoreOwner) backStackEntry.getValue();
                if (owner7 instanceof HasDefaultViewModelProviderFactory) {
                    destination = (HasDefaultViewModelProviderFactory) owner7;
                }
                if (destination != null) {
                    ViewModelProvider.Factory factory = destination.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                ViewModelProvider.Factory fallback = delegate.getDefaultViewModelProviderFactory();
                eg.c_2.D(fallback, "defaultViewModelProviderFactory");
                return fallback;
            }

            // Example for index 7: the Lazy yields an object that is not a ViewModelStoreOwner.
            // The cast throws ClassCastException before any fallback can run, so invoke fails
            // instead of using the fragment.
            case 7: {
                ViewModelStoreOwner owner8 = (ViewModelStoreOwner) backStackEntry.getValue();
                if (owner8 instanceof HasDefaultViewModelProviderFactory) {
                    destination = (HasDefaultViewModelProviderFactory) owner8;
                }
                if (destination != null) {
                    ViewModelProvider.Factory factory = destination.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                ViewModelProvider.Factory fallback = delegate.getDefaultViewModelProviderFactory();
                eg.c_2.D(fallback, "defaultViewModelProviderFactory");
                return fallback;
            }

            case 8: {
                ViewModelStoreOwner owner9 = (ViewModelStoreOwner) backStackEntry.getValue();
                if (owner9 instanceof HasDefaultViewModelProviderFactory) {
                    destination = (HasDefaultViewModelProviderFactory) owner9;
                }
                if (destination != null) {
                    ViewModelProvider.Factory factory = destination.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                ViewModelProvider.Factory fallback = delegate.getDefaultViewModelProviderFactory();
                eg.c_2.D(fallback, "defaultViewModelProviderFactory");
                return fallback;
            }

            case 9: {
                ViewModelStoreOwner owner10 = (ViewModelStoreOwner) backStackEntry.getValue();
                if (owner10 instanceof HasDefaultViewModelProviderFactory) {
                    destination = (HasDefaultViewModelProviderFactory) owner10;
                }
                if (destination != null) {
                    ViewModelProvider.Factory factory = destination.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                ViewModelProvider.Factory fallback = delegate.getDefaultViewModelProviderFactory();
                eg.c_2.D(fallback, "defaultViewModelProviderFactory");
                return fallback;
            }

            case 10: {
                ViewModelStoreOwner owner11 = (ViewModelStoreOwner) backStackEntry.getValue();
                if (owner11 instanceof HasDefaultViewModelProviderFactory) {
                    destination = (HasDefaultViewModelProviderFactory) owner11;
                }
                if (destination != null) {
                    ViewModelProvider.Factory factory = destination.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                ViewModelProvider.Factory fallback = delegate.getDefaultViewModelProviderFactory();
                eg.c_2.D(fallback, "defaultViewModelProviderFactory");
                return fallback;
            }

            case 11: {
                ViewModelStoreOwner owner12 = (ViewModelStoreOwner) backStackEntry.getValue();
                if (owner12 instanceof HasDefaultViewModelProviderFactory) {
                    destination = (HasDefaultViewModelProviderFactory) owner12;
                }
                if (destination != null) {
                    ViewModelProvider.Factory factory = destination.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                ViewModelProvider.Factory fallback = delegate.getDefaultViewModelProviderFactory();
                eg.c_2.D(fallback, "defaultViewModelProviderFactory");
                return fallback;
            }

            // Example for index 12: an owner implementing both interfaces returns factory F, and F
            // is returned without asking delegate. A detached fragment therefore causes no error
            // on this path.
            case 12: {
                ViewModelStoreOwner owner13 = (ViewModelStoreOwner) backStackEntry.getValue();
                if (owner13 instanceof HasDefaultViewModelProviderFactory) {
                    destination = (HasDefaultViewModelProviderFactory) owner13;
                }
                if (destination != null) {
                    ViewModelProvider.Factory factory = destination.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                ViewModelProvider.Factory fallback = delegate.getDefaultViewModelProviderFactory();
                eg.c_2.D(fallback, "defaultViewModelProviderFactory");
                return fallback;
            }

            case 13: {
                ViewModelStoreOwner owner14 = (ViewModelStoreOwner) backStackEntry.getValue();
                if (owner14 instanceof HasDefaultViewModelProviderFactory) {
                    destination = (HasDefaultViewModelProviderFactory) owner14;
                }
                if (destination != null) {
                    ViewModelProvider.Factory factory = destination.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                ViewModelProvider.Factory fallback = delegate.getDefaultViewModelProviderFactory();
                eg.c_2.D(fallback, "defaultViewModelProviderFactory");
                return fallback;
            }

            case 14: {
                ViewModelStoreOwner owner15 = (ViewModelStoreOwner) backStackEntry.getValue();
                if (owner15 instanceof HasDefaultViewModelProviderFactory) {
                    destination = (HasDefaultViewModelProviderFactory) owner15;
                }
                if (destination != null) {
                    ViewModelProvider.Factory factory = destination.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                ViewModelProvider.Factory fallback = delegate.getDefaultViewModelProviderFactory();
                eg.c_2.D(fallback, "defaultViewModelProviderFactory");
                return fallback;
            }

            case 15: {
                ViewModelStoreOwner owner16 = (ViewModelStoreOwner) backStackEntry.getValue();
                if (owner16 instanceof HasDefaultViewModelProviderFactory) {
                    destination = (HasDefaultViewModelProviderFactory) owner16;
                }
                if (destination != null) {
                    ViewModelProvider.Factory factory = destination.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                ViewModelProvider.Factory fallback = delegate.getDefaultViewModelProviderFactory();
                eg.c_2.D(fallback, "defaultViewModelProviderFactory");
                return fallback;
            }

            case 16: {
                ViewModelStoreOwner owner17 = (ViewModelStoreOwner) backStackEntry.getValue();
                if (owner17 instanceof HasDefaultViewModelProviderFactory) {
                    destination = (HasDefaultViewModelProviderFactory) owner17;
                }
                if (destination != null) {
                    ViewModelProvider.Factory factory = destination.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                ViewModelProvider.Factory fallback = delegate.getDefaultViewModelProviderFactory();
                eg.c_2.D(fallback, "defaultViewModelProviderFactory");
                return fallback;
            }

            case 17: {
                ViewModelStoreOwner owner18 = (ViewModelStoreOwner) backStackEntry.getValue();
                if (owner18 instanceof HasDefaultViewModelProviderFactory) {
                    destination = (HasDefaultViewModelProviderFactory) owner18;
                }
                if (destination != null) {
                    ViewModelProvider.Factory factory = destination.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                ViewModelProvider.Factory fallback = delegate.getDefaultViewModelProviderFactory();
                eg.c_2.D(fallback, "defaultViewModelProviderFactory");
                return fallback;
            }

            // Negative indexes and indexes above 17 land here and follow the identical
            // owner-then-fragment order, so no index is rejected.
            default: {
                ViewModelStoreOwner owner19 = (ViewModelStoreOwner) backStackEntry.getValue();
                if (owner19 instanceof HasDefaultViewModelProviderFactory) {
                    destination = (HasDefaultViewModelProviderFactory) owner19;
                }
                if (destination != null) {
                    ViewModelProvider.Factory factory = destination.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                // There is no try or catch in this class, so any exception thrown while fetching
                // the fragment's factory propagates out through invoke.
                ViewModelProvider.Factory fallback = delegate.getDefaultViewModelProviderFactory();
                eg.c_2.D(fallback, "defaultViewModelProviderFactory");
                return fallback;
            }
        }
    }

    /**
     * Function0 entry point. Every case, default included, returns defaultFactory(), so callers
     * receive a ViewModelProvider.Factory typed as Object and must cast it.
     */
    @Override
    public Object invoke() {
        switch (index) {
            case 0:  return defaultFactory();
            case 1:  return defaultFactory();
            case 2:  return defaultFactory();
            case 3:  return defaultFactory();
            case 4:  return defaultFactory();
            case 5:  return defaultFactory();
            case 6:  return defaultFactory();
            case 7:  return defaultFactory();
            case 8:  return defaultFactory();
            case 9:  return defaultFactory();
            case 10: return defaultFactory();
            case 11: return defaultFactory();
            case 12: return defaultFactory();
            case 13: return defaultFactory();
            case 14: return defaultFactory();
            case 15: return defaultFactory();
            case 16: return defaultFactory();
            case 17: return defaultFactory();
            default: return defaultFactory();
        }
    }
}
