package app.onboarding;

import app.session.ui.BaseListAdapter;
import com.app.ellatro.features.onboarding.presentation.register.fragments.CountrySelectFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects each list a flow emits and pushes it into the country-select fragment. `emit` casts the
 * value to `ArrayList` and hands it to `updateCountries`, which stores it in the fragment's
 * `countries` field and then sets it as the adapter's items. The fragment's
 * `countrySelectionAdapter` must be assigned before the first emission. Otherwise
 * `updateCountries` throws an uninitialized-property exception, after `countries` has already been
 * replaced.
 */
public final class CountryListCallback implements FlowCollector {
    /**
     * `mode` picks the branch in `emit` and `updateCountries`, but every branch shown does the
     * same work.
     */
    public final int mode;
    public final CountrySelectFragment fragment;

    public CountryListCallback(CountrySelectFragment countrySelectFragment, int i) {
        super();
        this.mode = i;
        this.fragment = countrySelectFragment;
    }

    /**
     * Returns `Unit.INSTANCE` at once without suspending, so the continuation is never used. A
     * value that is not an `ArrayList` fails the cast with `ClassCastException`.
     */
    public final Object emit(Object value, Continuation continuation) {
        int i = this.mode;
        if (i != 0) {
            updateCountries((ArrayList) value);
        } else {
            updateCountries((ArrayList) value);
        }
        return Unit.INSTANCE;
    }

    public final Object updateCountries(ArrayList countries) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        CountrySelectFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // Assigned before the adapter check, so the fragment keeps the new list even when
                // the adapter is missing and the method throws.
                fragment.countries = countries;
                BaseListAdapter countryAdapter = fragment.countrySelectionAdapter;
                if (countryAdapter != null) {
                    countryAdapter.setItems(countries);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("countrySelectionAdapter");
                throw null;
            default:
                fragment.countries = countries;
                BaseListAdapter countryAdapter2 = fragment.countrySelectionAdapter;
                if (countryAdapter2 != null) {
                    countryAdapter2.setItems(countries);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("countrySelectionAdapter");
                throw null;
        }
    }
}
