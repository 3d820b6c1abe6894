package app.onboarding;

import com.app.ellatro.features.onboarding.presentation.register.fragments.CountrySelectFragment;

/**
 * Only holds the country selection fragment and has no behaviour of its own.
 */
public final class CountrySelectFragmentHolder {
    public final CountrySelectFragment fragment;

    public CountrySelectFragmentHolder(CountrySelectFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
