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

    /**
     * A row's tap: the picked country's phone code goes back under SELECTED_COUNTRY (the result the phone number
     * screen listens for), and the picker closes.
     */
    public final void invoke(Object item) {
        String phoneCode = ((com.app.ellatro.features.onboarding.data.CountryItem) item).getPhoneCode();
        androidx.fragment.app.FragmentKt.setFragmentResult(fragment, "SELECTED_COUNTRY",
                androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("SELECTED_COUNTRY", phoneCode)));
        fragment.backToParent();
    }
}
