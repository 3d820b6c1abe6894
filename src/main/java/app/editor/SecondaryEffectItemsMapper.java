/*
 * Suspend lambda that maps the view model's time effect descriptors to Effect2 items. create binds
 * a new instance to the same view model and keeps its argument in L$0, and invoke chains create
 * with invokeSuspend(Unit). The mapping completes in a single pass without suspending, and the
 * list is returned as the result.
 */
package app.editor;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;

import app.effects.model.VideoEffectDescriptor;
import app.profile.ui.CloseableUtils;
import app.profile.ui.ComposeUiUtils;
import com.fenriro.sdk.core.effects.Effect2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SecondaryEffectItemsMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final EditorViewModel viewModel;

    public SecondaryEffectItemsMapper(EditorViewModel editorViewModel, Continuation continuation) {
        // Arity 2 covers the lambda's one argument plus the continuation required by Function2.
        super(2, continuation);
        this.viewModel = editorViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SecondaryEffectItemsMapper secondaryEffectItemsMapper = new SecondaryEffectItemsMapper(this.viewModel, continuation);
        secondaryEffectItemsMapper.L$0 = obj;
        return secondaryEffectItemsMapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call keeps each run's L$0 separate from the others.
        return ((SecondaryEffectItemsMapper) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        // Uses the time list of editorEffects as it stands when the lambda runs, not when it was
        // created.
        Iterable<VideoEffectDescriptor> iterable = (Iterable) this.viewModel.editorEffects.time;
        EditorViewModel editorViewModel = this.viewModel;
        // The list is presized to the source size if the source is a Collection, or to 10 if it is
        // not.
        ArrayList effectItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // One effect item per descriptor, with its localized name, icon and color.
        for (VideoEffectDescriptor videoEffectDescriptor : iterable) {
            int nameRes = videoEffectDescriptor.getNameRes();
            // Context from the view model turns the name resource into a localized string and the
            // icon resource into a Uri.
            Context context = editorViewModel.context;
            String string = context.getString(nameRes);
            int color = videoEffectDescriptor.getColorRes();
            Uri iconRes = CloseableUtils.resourceUri(context, videoEffectDescriptor.getIconRes());
            // The color resource id is passed to Effect2 boxed as an Integer.
            Integer num = new Integer(color);
            // 2002 tags items from the time list, in contrast to 2001 in PrimaryEffectItemsMapper;
            // every other argument is the same for each item.
            effectItems.add(new Effect2(string, 2002, null, iconRes, videoEffectDescriptor, num, null, false, 396));
        }
        // The order follows the time list; no descriptors yields an empty list.
        return effectItems;
    }
}
