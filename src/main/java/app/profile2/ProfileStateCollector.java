/*
 * Coroutine body that reacts to each profile load result. It calls the host activity's x with true
 * while loading and with false for an empty, success or error result. On success it also fills the
 * profile header from the returned user data. create stores the emitted result in event, and
 * invoke builds a fresh instance and runs invokeSuspend once; that method never suspends and
 * always returns Unit.
 */
package app.profile2;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import app.session.ui.StringBuilderUtils;
import app.ui.binding.TabPagerBinding;
import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;
import com.app.ellatro.features.home.presentation.MainActivity;
import com.app.ellatro.features.profile.presentation.fragments.ProfileFragment;
import com.ellatro.core.data.auth.model.ProfileResponse;
import com.ellatro.core.data.auth.model.UserData;

public final class ProfileStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final ProfileFragment fragment;

    /**
     * The ApiResult handed to create; invokeSuspend reads it once and it is not changed
     * afterwards.
     */
    public Object event;

    public ProfileStateCollector(ProfileFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ProfileStateCollector collector = new ProfileStateCollector(fragment, continuation);
        collector.event = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance for each emission keeps each result's event separate from the others.
        ProfileStateCollector collector = (ProfileStateCollector) create((ApiResult) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        s.a_2.e0(obj);
        ApiResult apiResult = (ApiResult) this.event;
        // The four branches are exclusive, and a result of any other type changes nothing.
        boolean isEmpty = apiResult instanceof ApiResultEmpty;
        ProfileFragment fragment = this.fragment;
        if (isEmpty) {
            androidx.fragment.app.FragmentActivity host = fragment.getActivity();
            // A host that is null or is not a MainActivity becomes null, so the x call is skipped
            // instead of failing the cast.
            if (!(host instanceof MainActivity)) {
                host = null;
            }
            MainActivity mainActivity = (MainActivity) host;
            if (mainActivity != null) {
                mainActivity.x(false);
            }
        } else if (apiResult instanceof LoadingState) {
            androidx.fragment.app.FragmentActivity host2 = fragment.getActivity();
            if (!(host2 instanceof MainActivity)) {
                host2 = null;
            }
            MainActivity mainActivity2 = (MainActivity) host2;
            if (mainActivity2 != null) {
                mainActivity2.x(true);
            }
        } else if (apiResult instanceof ApiResultSuccess) {
            androidx.fragment.app.FragmentActivity host3 = fragment.getActivity();
            if (!(host3 instanceof MainActivity)) {
                host3 = null;
            }
            MainActivity mainActivity3 = (MainActivity) host3;
            if (mainActivity3 != null) {
                mainActivity3.x(false);
            }
            TabPagerBinding binding = (TabPagerBinding) fragment.getBinding();
            ProfileResponse response = (ProfileResponse) apiResult.data;
            String photo = null;
            if (response != null) {
                UserData userData = response.getResult();
                if (userData != null) {
                    photo = userData.getPhoto();
                }
            }
            // The image request is made only for a non-null photo, which leaves the current image
            // unchanged otherwise; the same drawable is shown while loading and when Glide fails.
            if (photo != null) {
                Context context = fragment.requireContext();
                com.bumptech.glide.Glide.with(context).load(photo).placeholder(2131232537).error(2131232537).into(binding.shapeImage);
            }
            binding.captionText.setText(response != null ? response.getResult() != null ? response.getResult().getFullName() : null : null);
            // The username is prefixed with an at sign, so jane is shown as @jane.
            binding.textTwo.setText(StringBuilderUtils.concat2("@", response != null ? response.getResult() != null ? response.getResult().getUserName() : null : null));
            // Counts are shown as plain decimal text, so 1200 followers is shown as 1200; a
            // missing response or result shows 0.
            String num = (response == null || response.getResult() == null) ? "0" : new Integer(response.getResult().getFollowers()).toString();
            binding.titleText.setText(num == null ? "0" : num);
            String num2 = (response == null || response.getResult() == null) ? "0" : new Integer(response.getResult().getFollowing()).toString();
            binding.subtitleText.setText(num2 == null ? "0" : num2);
            AppCompatTextView socialLinkView = binding.textThree;
            // Re-enabled on every success, so a view disabled by an earlier result can be used
            // again.
            socialLinkView.setEnabled(true);
            String socialLink = (response == null || response.getResult() == null) ? null : response.getResult().getSocialLink();
            if (socialLink == null || socialLink.length() <= 0) {
                // An empty or missing link shows a prompt string when the session belongs to the
                // fragment's userId. For any other profile the view is cleared and disabled.
                if (fragment.getViewModel().isSessionFor(fragment.userId)) {
                    socialLinkView.setText(fragment.getString(2132017206));
                } else {
                    socialLinkView.setText("");
                    socialLinkView.setEnabled(false);
                }
            } else {
                socialLinkView.setText(response != null ? response.getResult() != null ? response.getResult().getSocialLink() : null : null);
            }
            AppCompatTextView bioView = binding.textOne;
            bioView.setEnabled(true);
            String bio = (response == null || response.getResult() == null) ? null : response.getResult().getBio();
            if (bio == null || bio.length() <= 0) {
                // Same rule as the link, but the owner check uses the user id from the navigation
                // arguments instead of the fragment field.
                if (fragment.getViewModel().isSessionFor(fragment.getNavArgs().userId)) {
                    bioView.setText(fragment.getString(2132017202));
                } else {
                    bioView.setText("");
                    bioView.setEnabled(false);
                }
            } else {
                bioView.setText(response != null ? response.getResult() != null ? response.getResult().getBio() : null : null);
            }
            // apiResult instanceof ApiResultError
        } else if (apiResult instanceof ApiResultError) {
            // An error only resets the activity flag, and the header keeps whatever an earlier
            // success set.
            androidx.fragment.app.FragmentActivity host4 = fragment.getActivity();
            if (!(host4 instanceof MainActivity)) {
                host4 = null;
            }
            MainActivity mainActivity4 = (MainActivity) host4;
            if (mainActivity4 != null) {
                mainActivity4.x(false);
            }
        }
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        return unit;
    }
}
