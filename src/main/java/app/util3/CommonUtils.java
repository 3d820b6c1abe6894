/*
 * Static helpers that share no state with each other. They cover index and range checks with
 * formatted messages, reflective choice of property accessors from descriptors and proto
 * signatures, text-layout and outline hit testing, two composables, audio fade volumes, SEI
 * caption parsing, draft JSON conversion, file copying, string trimming and logging. Calls mostly
 * run inside small groups of helpers. The index checks build messages through badElementIndex.
 * getPropertyAccessor relies on createFieldAccessor, getDispatchReceiver and isBoxedField.
 * hitTestPath falls back to isInsideEllipse or intersectsPath. parseSeiMessages hands caption
 * payloads to consumeCcPayload. The log wrappers all go through formatLogMessage, and the volume
 * getters funnel into getAudioVolumeAfterTransform or volumeAt.
 */
package app.util3;

import app.check.CapabilityVerifier;

import app.collect.CastAndTextUtils;
import app.collect.CollectPreconditions;

import app.collections.ArrayWrapper;
import collections.CollectionSizes;
import kotlin.collections.CollectionsKt;
import app.collections.MapBuilders;

import app.colors.EdgeEffectApi31;
import app.colors.EdgeEffectCompatHelper;

import app.compose.node.KeyHashSetter;
import app.compose.node.NodeFactory;
import app.compose.node.NodeUpdater;
import app.compose.node.NodeUpdates;
import app.compose.node.UiNode;
import app.compose.node.UiNodeCallbacks;

import app.compose.runtime.ComposeApplier;
import app.compose.runtime.ComposeRuntimeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.compose.runtime.ComposerMarkers;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.CompositionScopes;
import androidx.compose.runtime.DerivedState;
import app.compose.runtime.EqualityPolicy;
import androidx.compose.runtime.RecomposeScope;
import app.compose.runtime.ScopeCanceller;
import androidx.compose.runtime.State;
import app.compose.runtime.StateFactory;
import app.compose.runtime.StaticLocal;

import app.compose.ui.Alignments;
import app.compose.ui.ComposedModifier;
import app.compose.ui.CompositionLocals;
import app.compose.ui.HorizontalAlignment;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.NotComposedPredicate;
import app.compose.ui.VerticalAlignment;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.Dispatchers;
import kotlinx.coroutines.android.HandlerDispatcher;
import app.coroutines.MainDispatcherLoader;
import app.coroutines.SchedulerDispatcher;

import app.coroutines.context.ContextCombiner;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import app.coroutines.context.CoroutineContextElement;
import app.coroutines.context.CoroutineContextKey;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedPropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import app.descriptors.OuterClassIdGetter;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor;
import app.descriptors.PackageViewDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import app.descriptors.Visibilities;
import app.descriptors.ZeroCountMapper;

import app.descriptorutils.DescriptorUtils;
import app.descriptorutils.InlineClassChecks;
import app.descriptorutils.ModuleCapabilityKey;

import app.di.ClassNameUtils;
import org.koin.core.qualifier.Qualifier;

import app.dimens.TextSizeStep;

import app.draft.DraftSessions;

import app.effects7.Draft;
import app.effects7.Preview;

import app.files.AppUtils;

import app.geometry.CornerRadiusUtils;
import app.geometry.Rect;
import app.geometry.RoundRect;

import app.graphics2.Color;
import androidx.compose.ui.graphics.GraphicsContext;
import app.graphics2.Outline;
import app.graphics2.Path;
import app.graphics2.PathImpl;
import app.graphics2.PathOutline;
import app.graphics2.RectOutline;
import app.graphics2.RoundRectOutline;
import app.graphics2.Shapes;

import app.haptics.Rational;

import app.inline.InlineTypeChecker;

import androidx.compose.ui.input.pointer.PointerIcon;

import androidx.compose.foundation.interaction.InteractionSource;

import app.json.JsonFormat;
import app.json.JsonWriter;
import app.json.OutputComposer;
import app.json.PrettyOutputComposer;
import app.json.Serializer;
import app.json.StreamingEncoder;
import app.json.WriteMode;

import app.kotlin.KotlinUtils;
import app.kotlin.PropertyGetter;
import app.kotlin.ResultFactory;

import app.layout.BoxLayouts;
import app.layout.ContentPadding;
import app.layout.HorizontalArrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import app.layout.VerticalArrangement;

import app.lazy.IntervalContentLambda;
import app.lazy.ItemListRecomposer;
import app.lazy.ItemProviderComputation;
import app.lazy.ItemProviderProperty;
import app.lazy.ItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import app.lazy.ListBeyondBoundsState;
import app.lazy.ListMeasurePolicy;
import app.lazy.ListSemanticState;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.Orientation;
import app.lazy.layout.SemanticState;
import app.lazy.measure.LazyListMeasureProvider;
import app.lazy.measure.LazyListMeasureState;

import app.lookup.LookupLocation;

import coroutines.MathUtils;

import app.media.bytes.ByteReader;
import app.media.track.TrackOutput;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

import app.proto.JvmMemberSignature;
import app.proto.JvmMethodSignatureProto;
import app.proto.JvmPropertySignatureProto;
import app.proto.JvmProtoChecks;
import app.proto.NameResolverTable;

import app.reflect.AccessorDeclaration;
import app.reflect.DeclarationContainer;
import app.reflect.FieldPropertyDeclaration;
import app.reflect.FunctionPropertyDeclaration;
import app.reflect.JavaMethodPropertyDeclaration;
import app.reflect.JvmAnnotations;
import app.reflect.PropertyDeclaration;
import app.reflect.PropertyHolder;
import app.reflect.ReflectProperty;
import app.reflect.ReflectionError;
import app.reflect.RuntimeTypeMapper;
import app.reflect.SyntheticPropertyDeclaration;

import app.reflect.accessors.BoundFieldAccessor;
import app.reflect.accessors.BoundMethodAccessor;
import app.reflect.accessors.BoundStaticFieldAccessor;
import kotlin.reflect.jvm.internal.calls.Caller;
import app.reflect.accessors.FieldAccessor;
import app.reflect.accessors.FieldPropertyAccessor;
import app.reflect.accessors.InlineFieldGetter;
import app.reflect.accessors.InlineMethodGetter;
import app.reflect.accessors.MethodAccessor;
import app.reflect.accessors.ReceiverFieldAccessor;
import app.reflect.accessors.ReceiverFieldAccessorWithSetter;
import app.reflect.accessors.StaticBoundMethodAccessor;
import app.reflect.accessors.StaticFieldAccessor;
import app.reflect.accessors.StaticMethodAccessor;
import kotlin.reflect.jvm.internal.calls.ThrowingCaller;

import app.render.RenderTarget;

import app.scale.ScaleMode;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import app.scope.PackageMemberScope;

import app.semantics.Role;

import app.sequences.SequenceGenerators;
import app.sequences.SequenceOps;

import app.signals.IllegalStateSignal;

import app.support.Helpers;

import app.text.CharOps;
import app.text.TextOps;
import app.text.TextSizeUtils;
import app.text.TextSlicing;

import app.text.annotated.AnnotatedString;
import app.text.annotated.LinkStyle;
import app.text.annotated.Range;
import app.text.annotated.RangeUtils;

import app.text.bidi.BidiRun;
import app.text.bidi.HorizontalPositionCache;
import androidx.compose.ui.text.android.LayoutHelper;
import androidx.compose.ui.text.android.selection.SegmentFinder;
import app.text.bidi.TextLayoutWrapper;

import app.theme.ButtonColors;
import app.theme.ButtonTokens;
import app.theme.ColorScheme;
import app.theme.ColorSchemeLocals;
import app.theme.ContentColorLocals;
import app.theme.InteractiveSizeLocals;
import app.theme.RippleFactory;
import app.theme.ShapeResolver;

import app.timeline.IntProgression;
import app.timeline.IntRange;
import app.timeline.TimeRange;
import app.timeline.TimelineAudio;

import app.ui.SearchFieldRecomposer;
import app.ui.lambdas.MultiCaseLambda;

import app.ui5.KClassRef;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitType;
import app.unit.TextUnits;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import app.util2.NotFoundClassProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.google.android.gms.internal.recaptcha.s4_2;

import io.sentry.V0_2;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.widget.EdgeEffect;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.compose.material3.MinimumInteractiveModifier;
import androidx.compose.ui.input.pointer.PointerHoverIconModifierElement;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleCall;

import com.fenriro.sdk.core.Rotation;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses only have to supply process. Every other member is static, so none of the helpers
 * reads or changes instance state.
 */
public abstract class CommonUtils {

    public static V0_2 sentry;

    /**
     * Narrows the generic classifier lookup to class descriptors, so a match that is some other
     * kind of classifier comes back as null, the same as a miss.
     */
    public static final ClassDescriptor findClassByClassId(ModuleDescriptor module, ClassId classId) {
        Intrinsics.checkNotNullParameter(module, "<this>");
        Intrinsics.checkNotNullParameter(classId, "classId");
        ClassifierDescriptor descriptor = findDescriptorByClassId(module, classId);
        return descriptor instanceof ClassDescriptor ? (ClassDescriptor) descriptor : null;
    }

    /**
     * Logs the exception with its stack trace at the wtf priority under the shared log tag used by
     * the other log helpers below.
     */
    public static void logWtf(Exception e) {
        Log.wtf("fenriro_sdk", e);
    }

    /**
     * Resolves a ClassId against a module in two steps: the outermost class is found in the
     * package view's member scope, then each nested name is looked up in the previous class's
     * inner-classes scope. Any failed step returns null rather than throwing.
     */
    public static final ClassifierDescriptor findDescriptorByClassId(ModuleDescriptor module, ClassId classId) {
        Intrinsics.checkNotNullParameter(module, "<this>");
        Intrinsics.checkNotNullParameter(classId, "classId");
        // The module must pass the capability check before any lookup, so a module without the
        // expected capability fails here and not partway through the walk.
        CapabilityVerifier.verify(module.getCapability(ModuleCapabilityKey.DEFAULT));
        FqName packageName = classId.getPackageFqName();
        Intrinsics.checkNotNullExpressionValue(packageName, "classId.packageFqName");
        PackageViewDescriptor packageView = module.getPackage(packageName);
        // The relative class name is split into its path segments. For a ClassId with package a.b
        // and relative name Outer.Inner, the package is a.b and the segments are [Outer, Inner],
        // so the loop below runs once, for Inner.
        List segments = classId.getRelativeClassName().toUnsafe().pathSegments();
        // The cast assumes the module returns the concrete package-view implementation. Any other
        // PackageViewDescriptor fails here with a ClassCastException.
        PackageMemberScope packageScope = ((PackageViewDescriptorImpl) packageView).memberScope;
        Object first = CollectionsKt.first(segments);
        Intrinsics.checkNotNullExpressionValue(first, "segments.first()");
        // Lookups use the deserialization lookup location, both here and in the nested loop, so
        // every step of the walk is tagged the same way.
        ClassifierDescriptor descriptor = packageScope.getContributedClassifier((Name) first, LookupLocation.FROM_DESERIALIZATION);
        if (descriptor == null) {
            return null;
        }
        // Walk down the nested class names
        for (Name name : (List<Name>) segments.subList(1, segments.size())) {
            // Only classes carry an inner-classes scope, so if the previous step produced some
            // other classifier the walk cannot continue and the result is null.
            if (!(descriptor instanceof ClassDescriptor)) {
                return null;
            }
            MemberScope innerScope = ((ClassDescriptor) descriptor).getUnsubstitutedInnerClassesScope();
            Intrinsics.checkNotNullExpressionValue(name, "name");
            ClassifierDescriptor inner = innerScope.getContributedClassifier(name, LookupLocation.FROM_DESERIALIZATION);
            // A nested match that is not a class descriptor is treated like no match, which also
            // stops the walk on the null check that follows.
            descriptor = inner instanceof ClassDescriptor ? (ClassDescriptor) inner : null;
            if (descriptor == null) {
                return null;
            }
        }
        return descriptor;
    }

    /**
     * Accepts i only in the half-open range [0, i2). For (5, 3) it throws
     * IndexOutOfBoundsException with "index (5) must be less than size (3)". For (-1, 3) the
     * message says the index must not be negative.
     */
    public static void checkElementIndex(int i, int i2) {
        if (i >= 0 && i < i2) {
            return;
        }
        String format;
        if (i < 0) {
            format = AppUtils.lenientFormat("%s (%s) must not be negative", "index", Integer.valueOf(i));
        } else if (i2 >= 0) {
            format = AppUtils.lenientFormat("%s (%s) must be less than size (%s)", "index", Integer.valueOf(i), Integer.valueOf(i2));
        } else {
            // A negative size is reported as an IllegalArgumentException about the size, not as an
            // index error, and only when the index itself is not negative.
            throw new IllegalArgumentException(s4_2.i("negative size: ", i2));
        }
        throw new IndexOutOfBoundsException(format);
    }

    /**
     * Prefers a real class from the module and only falls back to the not-found provider when the
     * lookup returns null, so callers always get a non-null descriptor.
     */
    public static final ClassDescriptor findClassOrNotFound(ModuleDescriptor module, ClassId classId, NotFoundClassProvider notFoundClasses) {
        Intrinsics.checkNotNullParameter(module, "<this>");
        Intrinsics.checkNotNullParameter(classId, "classId");
        Intrinsics.checkNotNullParameter(notFoundClasses, "notFoundClasses");
        ClassDescriptor descriptor = findClassByClassId(module, classId);
        if (descriptor != null) {
            return descriptor;
        }
        // The fallback list comes from a sequence that starts at classId and steps outward through
        // its outer class ids until none is left. Each id is mapped through ZeroCountMapper,
        // giving one entry per level of nesting: two entries for Outer.Inner.
        return notFoundClasses.getOrCreateClass(classId, SequenceOps.toList(SequenceOps.map(SequenceGenerators.generateSequence(classId, OuterClassIdGetter.INSTANCE), ZeroCountMapper.INSTANCE)));
    }

    /**
     * Unlike checkElementIndex, the size itself is a legal position, so (3, 3) passes and (4, 3)
     * throws with "index (4) must not be greater than size (3)".
     */
    public static void checkPositionIndex(int i, int i2) {
        if (i >= 0 && i <= i2) {
            return;
        }
        throw new IndexOutOfBoundsException(badElementIndex(i, i2, "index"));
    }

    /**
     * Turns off the cursor, blanks the hint and clears any pending composing text. Enabled state
     * and focus are left as they are; showCursorAndFocus restores the cursor and requests focus.
     */
    public static final void hideCursorAndHint(EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        editText.setCursorVisible(false);
        editText.setHint("");
        editText.clearComposingText();
    }

    /**
     * Requires 0 <= start <= end <= size. The message names whichever side is out of range first:
     * the start bound is checked before the end bound, and only when both lie within [0, size] is
     * the reversed order reported.
     */
    public static void checkStartEndIndex(int i, int i2, int i3) {
        if (i >= 0 && i2 >= i && i2 <= i3) {
            return;
        }
        boolean validStart = i >= 0 && i <= i3;
        boolean validEnd = i2 >= 0 && i2 <= i3;
        String format;
        if (!validStart) {
            format = badElementIndex(i, i3, "start index");
        } else {
            // Example: (2, 1, 5) has a valid start and a valid end, so the message reads "end
            // index (1) must not be less than start index (2)".
            format = !validEnd ? badElementIndex(i2, i3, "end index") : AppUtils.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i));
        }
        throw new IndexOutOfBoundsException(format);
    }

    /**
     * A single element folds by applying the operation once to the initial value and itself. This
     * is how a one-element context takes part in a larger fold.
     */
    public static Object foldElement(CoroutineContextElement element, Object initial, Function2 operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return operation.invoke(initial, element);
    }

    /**
     * Builds the message for a position outside [0, size]. A negative index wins over every other
     * case. A negative size throws IllegalArgumentException instead of returning a message.
     */
    public static String badElementIndex(int i, int i2, String str) {
        if (i < 0) {
            return AppUtils.lenientFormat("%s (%s) must not be negative", str, i);
        } else if (i2 < 0) {
            throw new IllegalArgumentException(s4_2.i("negative size: ", i2));
        }
        return AppUtils.lenientFormat("%s (%s) must not be greater than size (%s)", str, i, i2);
    }

    /**
     * An element answers a key lookup with itself only when its own key equals the requested key,
     * and with null otherwise.
     */
    public static CoroutineContextElement getPolymorphicElement(CoroutineContextElement element, CoroutineContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return !Intrinsics.areEqual(element.getKey(), key) ? null : element;
    }

    /**
     * Returns the context itself when it is already the Application. Otherwise it follows
     * getBaseContext through nested ContextWrapper layers.
     */
    public static Application getApplication(Context context) {
        if (context instanceof Application) {
            return (Application) context;
        }
        Context current = context;
        // The walk stops at the first base context that is not a wrapper. A chain of wrappers
        // whose innermost context is not an Application ends in the exception below.
        while (current instanceof ContextWrapper) {
            current = ((ContextWrapper) current).getBaseContext();
            if (current instanceof Application) {
                return (Application) current;
            }
        }
        throw new IllegalStateException("Could not find an Application in the given context: " + context);
    }

    /**
     * Takes the property's raw bound receiver and coerces it to the receiver type its descriptor
     * expects, so bound accessors are given a receiver of the right shape.
     */
    public static final Object getDispatchReceiver(PropertyHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        ReflectProperty property = holder.getProperty();
        PropertyDescriptor descriptor = property.getDescriptor();
        return Helpers.coerceToExpectedReceiverType(property.rawBoundReceiver, descriptor);
    }

    /**
     * Reads the right edge of character i from an array that stores a left, right pair per
     * character starting at line offset i2. For i = 5 and i2 = 3 the index is 5*2+1 - 3*2 = 5, the
     * second slot of the third pair.
     */
    public static final float readFloatAt(int i, float[] array, int i2) {
        return array[((i * 2) + 1) - (i2 * 2)];
    }

    /**
     * Combines the qualified name and the local-class flag stored at the same index of the name
     * table into a ClassId.
     */
    public static final ClassId getClassIdAt(NameResolverTable nameResolver, int i) {
        Intrinsics.checkNotNullParameter(nameResolver, "<this>");
        return ClassId.Companion.fromString(nameResolver.getQualifiedClassName(i), nameResolver.isLocalClassName(i));
    }

    /**
     * Below API 31 there is no distance to query, so the edge always reports zero there.
     */
    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.getDistance(edgeEffect);
        }
        return 0.0f;
    }

    /**
     * Reads one draft written by toJsonDrafts. The preview, created_at and dir keys are required
     * and make the org.json getters throw JSONException when absent. The sameDayIndex and duration
     * keys fall back to 0 with a warning.
     */
    public static Draft parseDraft(JSONObject param) throws JSONException {
        int sameDayIndex;
        if (param.has("sameDayIndex")) {
            sameDayIndex = param.getInt("sameDayIndex");
        } else {
            Log.w("DraftManager", "Missing property = sameDayIndex. Set default = 0");
            sameDayIndex = 0;
        }
        Object creator = Preview.CREATOR;
        Uri parse = Uri.parse(param.getString("preview"));
        Intrinsics.checkNotNullExpressionValue(parse, "parse(getString(FIELD_DRAFT_PREVIEW_URI))");
        // A missing preview_rotation falls back to the name of ROTATION_0.
        String rotationName = param.optString("preview_rotation", Rotation.ROTATION_0.name());
        Intrinsics.checkNotNullExpressionValue(rotationName, "optString(\n             \u2026ame\n                    )");
        // Enum.valueOf throws IllegalArgumentException for a stored name that matches no Rotation
        // constant.
        Rotation rotation = Rotation.valueOf(rotationName);
        Preview preview = new Preview(parse, rotation);
        long l = param.getLong("created_at");
        File dirFile = new File(param.getString("dir"));
        long l2;
        if (param.has("duration")) {
            l2 = param.getLong("duration");
        } else {
            Log.w("DraftManager", "Missing property = duration. Set default = 0");
            l2 = 0L;
        }
        // The parent key that toJsonDrafts writes is not read here, so every parsed draft starts
        // with a null parent.
        return new Draft(sameDayIndex, l, preview, dirFile, l2, null);
    }

    /**
     * Turns the string at index i of the name table into a Name, letting Name decide from the
     * first character whether it is special.
     */
    public static final Name getNameAt(NameResolverTable nameResolver, int i) {
        Intrinsics.checkNotNullParameter(nameResolver, "<this>");
        return Name.guessByFirstCharacter(nameResolver.getString(i));
    }

    /**
     * Truncates the double to a float, then packs it with only bit 32 set in the high half, the
     * same layout packIntToLong produces.
     */
    public static final long packDoubleToLong(double d) {
        return packLongFloat(4294967296L, (float) d);
    }

    /**
     * Converts the int to float and stores its bits under the fixed high half 1L << 32.
     * packIntToLong(16) gives 0x141800000, since 16.0f has the bits 0x41800000.
     */
    public static final long packIntToLong(int i) {
        return packLongFloat(4294967296L, i);
    }

    /**
     * Finds the first (forward) or last (backward) text offset on a line whose segment, as split
     * by segmentFinder, satisfies inclusionCheck against bounds. It returns -1 when none does.
     * Every character's left and right edge is measured once, the line is split into bidi runs,
     * and runs are visited in visual-run order or its reverse. Each run is narrowed to the part
     * overlapping bounds before segments are tested one by one.
     */
    public static final int getOffsetForHorizontal(TextLayoutWrapper textLayout, Layout layout, LayoutHelper layoutHelper, int line, RectF bounds, SegmentFinder segmentFinder, MultiCaseLambda inclusionCheck, boolean forward) {
        int lineTop = layout.getLineTop(line);
        int lineBottom = layout.getLineBottom(line);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        // An empty line has no characters to hit, so -1 is returned before any arrays are built.
        if (lineStart == lineEnd) {
            return -1;
        }
        // Two floats per character hold that character's left and right edge, indexed by (offset -
        // lineStart) * 2.
        int arraySize = (lineEnd - lineStart) * 2;
        float[] lineFloats = new float[arraySize];
        Layout wrappedLayout = textLayout.layout;
        int offset = wrappedLayout.getLineStart(line);
        int endOffset = textLayout.getLineEnd(line);
        // The array is sized from layout, but it is filled from textLayout's own layout and line
        // end. This check guards against the second range being longer than the first.
        if (arraySize < (endOffset - offset) * 2) {
            throw new IllegalArgumentException("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2".toString());
        }
        HorizontalPositionCache positionCache = new HorizontalPositionCache(textLayout);
        // A paragraph direction of 1 means left-to-right. Together with each character's direction
        // this picks which of the two cache reads is the left edge.
        boolean ltrParagraph = wrappedLayout.getParagraphDirection(line) == 1;
        // Fill left/right pairs of every character on the line
        int arrayIndex = 0;
        for (; offset < endOffset; offset++) {
            boolean rtlChar = wrappedLayout.isRtlCharAt(offset);
            float left;
            float right;
            // In a left-to-right paragraph an LTR character's leading position is its left edge.
            // In the RTL cases the reads at offset and offset + 1 swap roles, so the pair stored
            // is always visual left then visual right.
            if (ltrParagraph && !rtlChar) {
                left = positionCache.get(offset, false, false, true);
                right = positionCache.get(offset + 1, true, true, true);
            } else if (ltrParagraph && rtlChar) {
                right = positionCache.get(offset, false, false, false);
                left = positionCache.get(offset + 1, true, true, false);
            } else if (rtlChar) {
                right = positionCache.get(offset, false, false, true);
                left = positionCache.get(offset + 1, true, true, true);
            } else {
                left = positionCache.get(offset, false, false, false);
                right = positionCache.get(offset + 1, true, true, false);
            }
            lineFloats[arrayIndex] = left;
            lineFloats[arrayIndex + 1] = right;
            arrayIndex += 2;
        }
        Layout helperLayout = layoutHelper.getLayout();
        int runLineStart = helperLayout.getLineStart(line);
        int runLineEnd = helperLayout.getLineEnd(line);
        // Bidi runs are computed per paragraph, so the line is located inside its paragraph and
        // the run offsets below are shifted back to text offsets by adding runLineStart.
        int paragraph = layoutHelper.getParagraphForOffset(runLineStart, false);
        int paragraphStart = layoutHelper.getParagraphStart(paragraph);
        Bidi bidi = layoutHelper.analyzeBidi(paragraph);
        Bidi lineBidi;
        BidiRun[] runs;
        if (bidi != null && (lineBidi = bidi.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)) != null) {
            int runCount = lineBidi.getRunCount();
            runs = new BidiRun[runCount];
            for (int runIndex = 0; runIndex < runCount; runIndex++) {
                // An odd embedding level marks a right-to-left run. For example, level 1 makes
                // isRtl true and level 2 makes it false.
                runs[runIndex] = new BidiRun(lineBidi.getRunStart(runIndex) + runLineStart, lineBidi.getRunLimit(runIndex) + runLineStart,
                        lineBidi.getRunLevel(runIndex) % 2 == 1);
            }
        } else {
            // Without bidi information the whole line is one run whose direction is taken from its
            // first character.
            runs = new BidiRun[]{new BidiRun(runLineStart, runLineEnd, helperLayout.isRtlCharAt(runLineStart))};
        }
        IntProgression runIndices;
        // Forward scans runs 0..n-1 and backward scans n-1..0, so the search returns the first
        // match in the chosen direction.
        if (forward) {
            runIndices = new IntRange(0, runs.length - 1, 1);
        } else {
            int lastRunIndex = runs.length - 1;
            runIndices = new IntProgression(lastRunIndex, 0, -1);
        }
        int runIndex = runIndices.first;
        int lastRun = runIndices.last;
        int step = runIndices.step;
        // The guard skips the loop for an empty progression, although the runs array always holds
        // at least one element here.
        if (step > 0 && runIndex <= lastRun || step < 0 && lastRun <= runIndex) {
            while (true) {
                BidiRun run = runs[runIndex];
                boolean runRtl = run.isRtl;
                int start = run.start;
                int end = run.end;
                float runLeft;
                // In an RTL run the last logical character sits leftmost, so the run's left edge
                // is the left of end - 1. In an LTR run it is the left of start.
                if (runRtl) {
                    runLeft = lineFloats[(end - 1 - lineStart) * 2];
                } else {
                    runLeft = lineFloats[(start - lineStart) * 2];
                }
                float runRight;
                // Mirrors the left edge: the right edge of an RTL run is the first character's
                // right, and of an LTR run the last character's right.
                if (runRtl) {
                    runRight = readFloatAt(start, lineFloats, lineStart);
                } else {
                    runRight = readFloatAt(end - 1, lineFloats, lineStart);
                }
                int result;
                found: {
                    if (forward) {
                        float left = bounds.left;
                        // A run that ends before bounds.left or starts after bounds.right cannot
                        // hold a match, so result stays -1 and the next run is tried.
                        if (runRight >= left) {
                            float right = bounds.right;
                            if (runLeft <= right) {
                                int startOffset;
                                // When the run's leading edge already lies inside bounds, the
                                // search can begin at the run's first logical character without a
                                // binary search.
                                if (!runRtl && left <= runLeft || runRtl && right >= runRight) {
                                    startOffset = start;
                                } else {
                                    // Binary search for the first character inside the bounds
                                    int low = start;
                                    startOffset = end;
                                    // The search keeps low on the last character whose left edge
                                    // does not pass the bounds edge and startOffset on the first
                                    // that does. The gap halves each pass until the two are
                                    // adjacent.
                                    while (startOffset - low > 1) {
                                        int middle = (startOffset + low) / 2;
                                        float middleX = lineFloats[(middle - lineStart) * 2];
                                        if (!runRtl && middleX > bounds.left || runRtl && middleX < bounds.right) {
                                            startOffset = middle;
                                        } else {
                                            low = middle;
                                        }
                                    }
                                    // For LTR the character containing bounds.left is low, the one
                                    // whose left edge is still at or before it. For RTL
                                    // startOffset already points at the first character past the
                                    // right bound.
                                    if (!runRtl) {
                                        startOffset = low;
                                    }
                                }
                                // Snaps the start to the segment that contains it: its next end
                                // boundary, then that segment's start. No boundary after the
                                // offset means no match in this run.
                                int segmentEnd = segmentFinder.nextEndBoundary(startOffset);
                                if (segmentEnd != -1) {
                                    int segmentStart = segmentFinder.previousStartBoundary(segmentEnd);
                                    // The segment must begin inside the run. Its ends are then
                                    // clamped to the run, so a word crossing a run edge is only
                                    // measured over this run's characters.
                                    if (segmentStart < end) {
                                        if (segmentStart >= start) {
                                            start = segmentStart;
                                        }
                                        if (segmentEnd > end) {
                                            segmentEnd = end;
                                        }
                                        // The rectangle spans the full line height, and only its
                                        // horizontal edges change per segment before each
                                        // inclusion check.
                                        RectF segmentBounds = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                        while (true) {
                                            segmentBounds.left = runRtl ? lineFloats[(segmentEnd - 1 - lineStart) * 2] : lineFloats[(start - lineStart) * 2];
                                            float segmentRight;
                                            if (runRtl) {
                                                segmentRight = readFloatAt(start, lineFloats, lineStart);
                                            } else {
                                                // segmentEnd is exclusive, so it is decremented to
                                                // read the right edge of the last character in an
                                                // LTR segment. The next segment's end is recomputed
                                                // from scratch anyway.
                                                segmentEnd--;
                                                segmentRight = readFloatAt(segmentEnd, lineFloats, lineStart);
                                            }
                                            segmentBounds.right = segmentRight;
                                            // The caller-supplied check decides whether the
                                            // segment's rectangle counts as inside bounds. The
                                            // first segment that passes yields its start offset.
                                            if ((Boolean) inclusionCheck.invoke(segmentBounds, bounds)) {
                                                result = start;
                                                break found;
                                            }
                                            // Moves to the next segment start. Running off the
                                            // finder's boundaries or past the run's end stops this
                                            // run's scan with no match.
                                            start = segmentFinder.nextStartBoundary(start);
                                            if (start == -1 || start >= end) {
                                                break;
                                            }
                                            segmentEnd = segmentFinder.nextEndBoundary(start);
                                            if (segmentEnd > end) {
                                                segmentEnd = end;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached when the run does not overlap bounds or no segment in it passed,
                        // so the caller moves on to the next run.
                        result = -1;
                    } else {
                        float left = bounds.left;
                        if (runRight >= left) {
                            float right = bounds.right;
                            if (runLeft <= right) {
                                int lastOffset;
                                // When the run's trailing edge already lies within bounds, the
                                // last character of the run is the search's starting point.
                                if (!runRtl && right >= runRight || runRtl && left <= runLeft) {
                                    lastOffset = end - 1;
                                } else {
                                    // Binary search for the last character inside the bounds
                                    int low = start;
                                    int high = end;
                                    // Same halving as the forward case, but against the opposite
                                    // bounds edge, locating the last character that still starts
                                    // inside bounds.
                                    while (high - low > 1) {
                                        int middle = (high + low) / 2;
                                        float middleX = lineFloats[(middle - lineStart) * 2];
                                        if (!runRtl && middleX > bounds.right || runRtl && middleX < bounds.left) {
                                            high = middle;
                                            continue;
                                        }
                                        low = middle;
                                    }
                                    // RTL keeps the upper index and LTR the lower, because in RTL
                                    // the visually rightmost candidate is logically earlier.
                                    lastOffset = runRtl ? high : low;
                                }
                                // Finds the segment that ends at or after lastOffset by looking up
                                // the start boundary at or before lastOffset + 1, then that
                                // segment's end.
                                int segmentStart = segmentFinder.previousStartBoundary(lastOffset + 1);
                                if (segmentStart != -1) {
                                    int segmentEnd = segmentFinder.nextEndBoundary(segmentStart);
                                    // The segment must extend into the run. Its start is clamped
                                    // up to the run start, and end is narrowed to the segment end
                                    // when that lies inside the run.
                                    if (segmentEnd > start) {
                                        if (segmentStart < start) {
                                            segmentStart = start;
                                        }
                                        if (segmentEnd <= end) {
                                            end = segmentEnd;
                                        }
                                        RectF segmentBounds = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                        while (true) {
                                            segmentBounds.left = runRtl ? lineFloats[(end - 1 - lineStart) * 2] : lineFloats[(segmentStart - lineStart) * 2];
                                            segmentBounds.right = runRtl ? readFloatAt(segmentStart, lineFloats, lineStart) : readFloatAt(end - 1, lineFloats, lineStart);
                                            // In the backward direction the exclusive end offset
                                            // of the first passing segment is the result.
                                            if ((Boolean) inclusionCheck.invoke(segmentBounds, bounds)) {
                                                result = end;
                                                break found;
                                            }
                                            // Steps to the previous segment end. Running out, or
                                            // reaching the run start, ends this run with no match.
                                            end = segmentFinder.previousEndBoundary(end);
                                            if (end == -1 || end <= start) {
                                                break;
                                            }
                                            segmentStart = segmentFinder.previousStartBoundary(end);
                                            if (segmentStart < start) {
                                                segmentStart = start;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        result = -1;
                    }
                }
                // A non-negative result from either direction is returned at once, so later runs
                // are never examined.
                if (result >= 0) {
                    return result;
                }
                // The last run in the progression has been tried, so no segment on the line
                // qualified.
                if (runIndex == lastRun) {
                    return -1;
                }
                runIndex += step;
            }
        }
        return -1;
    }

    /**
     * Creates a new empty file in the cache directory, named from a fixed prefix, the process id,
     * the thread id and a counter. It returns null when there is no cache directory or all 100
     * names fail.
     */
    public static File createCacheFile(Context context) {
        File directFile = context.getCacheDir();
        if (directFile == null) {
            return null;
        }
        // Including both the process and the thread id keeps concurrent callers in different
        // threads or processes from competing for the same names.
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";

        for (int i = 0; i < 100; i++) {
            // Continually check for available file names
            File file = new File(directFile, prefix + i);
            try {
                // Atomically creates and returns true if the file was created, false if it already exists
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
                // failed to create file, try next
            }
        }
        // No more available temp file names, abort
        return null;
    }

    /**
     * Only LinkStyle annotations count. Each range is tested for intersection with [0, text
     * length], so a link range lying entirely outside the text is ignored.
     */
    public static final boolean hasUrlSpan(AnnotatedString annotatedString) {
        int length = annotatedString.text.length();
        List list = annotatedString.annotations;
        if (list != null) {
            int listSize = list.size();
            for (int i = 0; i < listSize; i++) {
                Range range = (Range) list.get(i);
                if ((range.item instanceof LinkStyle) && RangeUtils.intersect(0, length, range.start, range.end)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds "fullName:qualifier:scopeQualifier". A null qualifier, or one with a null value,
     * leaves the middle empty. For example, a null qualifier gives "pkg.Foo::" followed by the
     * scope qualifier's string form.
     */
    public static final String buildInstanceKey(KClassRef clazz, Qualifier qualifier, Qualifier scopeQualifier) {
        String name;
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(scopeQualifier, "scopeQualifier");
        String str;
        if (qualifier != null && (name = qualifier.getValue()) != null) {
            str = name;
        } else {
            str = "";
        }
        return ClassNameUtils.getFullName(clazz) + ':' + str + ':' + scopeQualifier;
    }

    /**
     * Tests a point against three outline shapes. A plain rectangle uses a half-open bounds test.
     * A rounded rectangle uses bounds, then a per-corner ellipse test when the radii fit. Any
     * other path uses a path intersection. The two temporary paths are reused scratch objects that
     * intersectsPath resets before returning.
     */
    public static final boolean hitTestPath(Outline outline, float x, float y, Path tmpTouchPointPath, Path tmpOpPath) {
        Path roundedPath = tmpOpPath;
        boolean rectangle = outline instanceof RectOutline;
        boolean inside = false;
        if (!rectangle) {
            if (outline instanceof RoundRectOutline) {
                RoundRect rect = ((RoundRectOutline) outline).roundRect;
                // Points left of, right of, above or below the rounded rectangle's bounds return
                // false straight away, with no path work. Like the plain rectangle, right and
                // bottom are exclusive.
                if (!(x < rect.left)) {
                    float right = rect.right;
                    if (!(x >= right)) {
                        float top = rect.top;
                        if (!(y < top)) {
                            float bottom = rect.bottom;
                            if (y >= bottom) {
                                return inside;
                            }
                            long topLeft = rect.topLeftRadius;
                            float topLeftX = CornerRadiusUtils.getX(topLeft);
                            long topRight = rect.topRightRadius;
                            // Fast path only when the corner radii fit into the rectangle
                            if (CornerRadiusUtils.getX(topRight) + topLeftX <= rect.getWidth()) {
                                // The remaining three checks confirm that the radii on each edge
                                // fit along that edge. Only then do the corner quarter-ellipses
                                // not overlap, so the quadrant test below is exact.
                                long bottomLeft = rect.bottomLeftRadius;
                                float bottomLeftX = CornerRadiusUtils.getX(bottomLeft);
                                long bottomRight = rect.bottomRightRadius;
                                if (CornerRadiusUtils.getX(bottomRight) + bottomLeftX <= rect.getWidth()) {
                                    float topLeftY = CornerRadiusUtils.getY(topLeft);
                                    if (CornerRadiusUtils.getY(bottomLeft) + topLeftY <= rect.getHeight()) {
                                        float topRightY = CornerRadiusUtils.getY(topRight);
                                        if (CornerRadiusUtils.getY(bottomRight) + topRightY <= rect.getHeight()) {
                                            float topLeftRadiusX = CornerRadiusUtils.getX(topLeft);
                                            float left = rect.left;
                                            float topLeftCenterX = topLeftRadiusX + left;
                                            float topLeftCenterY = CornerRadiusUtils.getY(topLeft) + top;
                                            float topRightCenterX = right - CornerRadiusUtils.getX(topRight);
                                            float topRightCenterY = CornerRadiusUtils.getY(topRight) + top;
                                            float bottomRightCenterX = right - CornerRadiusUtils.getX(bottomRight);
                                            float bottomRightCenterY = bottom - CornerRadiusUtils.getY(bottomRight);
                                            float bottomLeftCenterY = bottom - CornerRadiusUtils.getY(bottomLeft);
                                            float bottomLeftCenterX = left + CornerRadiusUtils.getX(bottomLeft);
                                            // A point inside a corner's radius box is decided by
                                            // that corner's ellipse. Every other point within
                                            // bounds is inside. For top-left radii (10, 10) at the
                                            // origin, the point (2, 2) lies in the top-left box
                                            // and is tested against the ellipse centred at (10,
                                            // 10).
                                            if (x < topLeftCenterX && y < topLeftCenterY) {
                                                return isInsideEllipse(rect.topLeftRadius, x, y, topLeftCenterX, topLeftCenterY);
                                            }
                                            if (x < bottomLeftCenterX && y > bottomLeftCenterY) {
                                                return isInsideEllipse(rect.bottomLeftRadius, x, y, bottomLeftCenterX, bottomLeftCenterY);
                                            }
                                            if (x > topRightCenterX && y < topRightCenterY) {
                                                return isInsideEllipse(rect.topRightRadius, x, y, topRightCenterX, topRightCenterY);
                                            }
                                            if (x > bottomRightCenterX && y > bottomRightCenterY) {
                                                return isInsideEllipse(rect.bottomRightRadius, x, y, bottomRightCenterX, bottomRightCenterY);
                                            }
                                            return true;
                                        }
                                    }
                                }
                            }
                            // When the radii overlap, the shape is built as a real path and tested
                            // by intersection. The local path is created only when the caller gave
                            // no scratch path.
                            if (tmpOpPath == null) {
                                roundedPath = androidx.compose.ui.graphics.a_2.i();
                            }
                            Path.addRoundRect(roundedPath, rect);
                            inside = intersectsPath(roundedPath, x, y, tmpTouchPointPath, tmpOpPath);
                        }
                        return inside;
                    }
                }
                return inside;
            }
            // Any outline type other than the three handled here throws.
            if (!(outline instanceof PathOutline)) {
                throw new IllegalStateSignal(0);
            }
            return intersectsPath(((PathOutline) outline).path, x, y, tmpTouchPointPath, tmpOpPath);
        }
        // Point test for the plain rectangle: left and top inclusive, right and bottom exclusive,
        // so a point exactly on the right edge is outside.
        Rect rect = ((RectOutline) outline).rect;
        if (!(rect.left <= x) || !(x < rect.right) || !(rect.top <= y) || !(y < rect.bottom)) {
            return inside;
        }
        return true;
    }

    /**
     * Builds a 0.01-wide square around the point and combines it with path using op mode 1. A
     * non-empty result counts as a hit. Both scratch paths are reset before returning, so callers
     * can pass the same ones again.
     */
    public static final boolean intersectsPath(Path path, float x, float y, Path tmpTouchPointPath, Path tmpOpPath) {
        // A tiny square stands in for the point because path operations work on areas. Its
        // half-width is 0.005 in each direction.
        Rect touchRect = new Rect(x - 0.005F, y - 0.005F, x + 0.005F, y + 0.005F);
        if (tmpTouchPointPath == null) {
            tmpTouchPointPath = androidx.compose.ui.graphics.a_2.i();
        }
        Path.addRect(tmpTouchPointPath, touchRect);
        // With no scratch op path a fresh one is made for this call. It is reset along with the
        // touch path, so nothing carries over between calls.
        PathImpl opPath = (PathImpl) (tmpOpPath == null ? androidx.compose.ui.graphics.a_2.i() : tmpOpPath);
        opPath.op(path, tmpTouchPointPath, 1);
        // If they have no collisions, the result path is empty
        boolean empty = opPath.internalPath.isEmpty();
        opPath.reset();
        ((PathImpl) tmpTouchPointPath).reset();
        return !empty;
    }

    public static boolean isMediaStoreUri(Uri file) {
        return file != null && "content".equals(file.getScheme()) && "media".equals(file.getAuthority());
    }

    /**
     * Every corner's x and y radius must equal the top-left x radius. One differing value, such as
     * a top-right y radius of 8 against 10 elsewhere, makes it false.
     */
    public static final boolean isUniformCornerRadius(RoundRect rect) {
        if (CornerRadiusUtils.getX(rect.topLeftRadius) == CornerRadiusUtils.getY(rect.topLeftRadius) && CornerRadiusUtils.getX(rect.topLeftRadius) == CornerRadiusUtils.getX(rect.topRightRadius) && CornerRadiusUtils.getX(rect.topLeftRadius) == CornerRadiusUtils.getY(rect.topRightRadius) && CornerRadiusUtils.getX(rect.topLeftRadius) == CornerRadiusUtils.getX(rect.bottomRightRadius) && CornerRadiusUtils.getX(rect.topLeftRadius) == CornerRadiusUtils.getY(rect.bottomRightRadius) && CornerRadiusUtils.getX(rect.topLeftRadius) == CornerRadiusUtils.getX(rect.bottomLeftRadius) && CornerRadiusUtils.getX(rect.topLeftRadius) == CornerRadiusUtils.getY(rect.bottomLeftRadius)) {
            return true;
        }
        return false;
    }

    /**
     * Only bits 32 to 39 are examined. packIntToLong output always has bit 32 set, so its values
     * are never reported as valid here.
     */
    public static final boolean isValidSize(long j) {
        TextUnitType[] types = TextUnits.TYPES;
        // True when no unit type bits are set
        return (j & 0xff00000000L) == 0L;
    }

    /**
     * Standard ellipse test: with d the offset from the centre and r the radii, inside means
     * dx²/rx² + dy²/ry² <= 1.
     */
    public static final boolean isInsideEllipse(long j, float f, float f2, float f3, float f4) {
        float f5 = f - f3;
        float f6 = f2 - f4;
        float f7 = CornerRadiusUtils.getX(j);
        float f8 = CornerRadiusUtils.getY(j);
        // Example: radii (10, 10), centre (10, 10), point (2, 2) gives 64/100 + 64/100 = 1.28,
        // which is outside. The point (5, 5) gives 0.5, which is inside.
        if ((f6 * f6) / (f8 * f8) + (f5 * f5) / (f7 * f7) <= 1.0f) {
            return true;
        }
        return false;
    }

    /**
     * A clickable centred box whose content is composed with the content color set from the button
     * colors and enabled. The changed and defaults bit masks let the composer skip the whole body
     * when no argument changed. The recompose lambda registered at the end re-invokes this
     * function with the values used this time.
     */
    public static final void SearchField(Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, ButtonColors colors, InteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group key must stay fixed for this call site. The restart group it opens is closed
        // by endRestartGroup even on the skip path.
        composerImpl.startRestartGroup(-1142896114);
        int dirty;
        // Each parameter owns a 3-bit slot in dirty. A defaulted one gets the "static" pattern 6
        // (shifted). Otherwise the composer comparison sets 4 for changed or 2 for unchanged. The
        // second slot uses 0x30, 32 and 16 the same way, and so on up the mask.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifierValue = modifier;
        } else if ((changed & 0x30) == 0) {
            modifierValue = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            modifierValue = modifier;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(enabled) ? 256 : 128;
        }
        ButtonColors colorsValue;
        if ((changed & 0xc00) == 0) {
            int colorsFlag;
            if ((defaults & 8) == 0) {
                colorsValue = colors;
                if (composerImpl.changed(colors)) {
                    colorsFlag = 2048;
                } else {
                    colorsFlag = 1024;
                }
            } else {
                colorsValue = colors;
                colorsFlag = 1024;
            }
            dirty |= colorsFlag;
        } else {
            colorsValue = colors;
        }
        int interactionDefault = defaults & 0x10;
        InteractionSource interactionValue;
        if (interactionDefault != 0) {
            dirty |= 0x6000;
            interactionValue = interactionSource;
        } else if ((changed & 0x6000) == 0) {
            interactionValue = interactionSource;
            dirty |= composerImpl.changed(interactionSource) ? 16384 : 8192;
        } else {
            interactionValue = interactionSource;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 131072 : 65536;
        }
        // Mask 0x12493 takes bit 0 and the low bit of every slot. It equals 0x12492 only when no
        // slot is "changed" and bit 0 is clear. For example, all six unchanged gives
        // 2|16|128|1024|8192|65536 = 0x12492, which allows the skip.
        if ((0x12493 & dirty) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // When the caller signals that defaults are already set and still valid, the defaults
            // block is skipped. The colors slot is cleared in that case, because a defaulted
            // colors value was computed inside the group, not passed in.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
            } else {
                if (modifierDefault != 0) {
                    modifierValue = ModifierCompanion.INSTANCE;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                // Default colors are cached on the color scheme and reused. Transparent containers
                // are paired with the current content color, and its copy at 0.38 alpha is the
                // disabled content color.
                if ((defaults & 8) != 0) {
                    composerImpl.startReplaceGroup(-1519621781);
                    long contentColor = ((Color) composerImpl.consume(ContentColorLocals.LOCAL_CONTENT_COLOR)).value;
                    ColorScheme colorScheme = (ColorScheme) composerImpl.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME);
                    colorsValue = colorScheme.cachedButtonColors;
                    if (colorsValue == null) {
                        long transparent = Color.TRANSPARENT;
                        colorsValue = new ButtonColors(transparent, contentColor, transparent, Color.copyWithAlpha(contentColor, 0.38F));
                        colorScheme.cachedButtonColors = colorsValue;
                    }
                    long cachedContentColor = colorsValue.contentColor;
                    // When the cached colors already carry the current content color they are used
                    // as they are. Otherwise a new object replaces only the content pair and keeps
                    // the cached container colors, without touching the cache.
                    if (Color.valueEquals(cachedContentColor, contentColor)) {
                        composerImpl.endReplaceGroup();
                    } else {
                        long disabledContentColor = Color.copyWithAlpha(contentColor, 0.38F);
                        // 16L is the unspecified color value
                        long newContentColor = contentColor != 16L ? contentColor : cachedContentColor;
                        long newDisabledContentColor = disabledContentColor != 16L ? disabledContentColor : colorsValue.disabledContentColor;
                        colorsValue = new ButtonColors(colorsValue.containerColor, newContentColor, colorsValue.disabledContainerColor, newDisabledContentColor);
                        composerImpl.endReplaceGroup();
                    }
                    // The colors slot is cleared so the value derived here is not treated as a
                    // caller-supplied change.
                    dirty &= ~0x1c00;
                }
                if (interactionDefault != 0) {
                    interactionValue = null;
                }
            }
            composerImpl.endDefaults();
            StaticLocal minimumSize = InteractiveSizeLocals.LOCAL_MINIMUM_SIZE;
            androidx.compose.ui.Modifier sizedModifier = modifierValue.then(MinimumInteractiveModifier.INSTANCE);
            float layerSize = ButtonTokens.STATE_LAYER_SIZE;
            // The clickable surface gets the caller's modifier and minimum interactive size, the
            // state-layer size and the resolved state-layer shape. It also gets the container
            // color picked by enabled, the interaction source, a ripple sized from half the layer
            // size, the enabled flag, Role(0) and onClick.
            androidx.compose.ui.Modifier clickableModifier = androidx.compose.foundation.a_2.k(androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.j(sizedModifier,
                    layerSize), ShapeResolver.resolve(ButtonTokens.STATE_LAYER_SHAPE, composerImpl)), enabled ? colorsValue.containerColor : colorsValue.disabledContainerColor, Shapes.RECTANGLE), interactionValue, RippleFactory.create(false, layerSize / 2, 0L, composerImpl, 54, 4),
                    enabled, new Role(0), onClick, 8);
            // Content is centred in the box, and the cached measure policy is requested for the
            // CENTER alignment with the false flag.
            MeasurePolicy measurePolicy = BoxLayouts.maybeCachedBoxMeasurePolicy(Alignments.CENTER, false);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = materializeModifierInGroup(composerImpl, clickableModifier);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = UiNodeCallbacks.CONSTRUCTOR;
            // Node creation below relies on the composer's applier type. Any other applier ends in
            // the runtime's invalid-applier error.
            if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposeRuntimeUtils.invalidApplier();
                throw null;
            }
            // While inserting, a new node is created with the shared constructor. On recomposition
            // the existing node is reused, and only the setters below push changed values.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, measurePolicy, UiNodeCallbacks.SET_MEASURE_POLICY);
            NodeUpdates.set(composerImpl, localMap, UiNodeCallbacks.SET_COMPOSITION_LOCALS);
            NodeUpdater setKeyHash = UiNodeCallbacks.SET_COMPOSITE_KEY_HASH;
            // The key hash is written while inserting, or when the stored value no longer equals
            // the current compound key hash.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                KeyHashSetter.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            NodeUpdates.set(composerImpl, materialized, UiNodeCallbacks.SET_MODIFIER);
            long currentContentColor = enabled ? colorsValue.contentColor : colorsValue.disabledContentColor;
            // The enabled flag picks which content color the content sees. The content's slot bits
            // are moved from dirty into the low bits expected by the provider call.
            Helpers.provideCompositionLocal(ContentColorLocals.LOCAL_CONTENT_COLOR.provides(new Color(currentContentColor)), content, composerImpl, dirty >> 12 & 0x70 | 8);
            composerImpl.endNode();
        }
        // The returned scope is null when nothing read during composition can trigger a restart.
        // Otherwise the scope is given a lambda that recomposes with the same arguments and masks.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SearchFieldRecomposer(onClick, modifierValue, enabled, colorsValue, interactionValue, content, changed, defaults));
        }
    }

    public static final ArrayWrapper wrapArray(Object[] objArr) {
        Intrinsics.checkNotNullParameter(objArr, "array");
        return new ArrayWrapper(objArr);
    }

    /**
     * A lazy list composable. It remembers an item provider, semantic state, a coroutine scope, a
     * measure policy and beyond-bounds state, then passes them to the lazy layout. The remembered
     * slots are read in a fixed order on every composition, so reordering or adding a remember
     * between them shifts which stored value each one receives.
     */
    public static final void ItemList(androidx.compose.ui.Modifier modifier, LazyListState state, ContentPadding contentPadding, boolean reverseLayout, boolean isVertical, FlingBehavior flingBehavior, boolean userScrollEnabled, int beyondBoundsItemCount,
            HorizontalAlignment horizontalAlignment, VerticalArrangement verticalArrangement, VerticalAlignment verticalAlignment, HorizontalArrangement horizontalArrangement, Function1 content, Composer composer, int changed, int changed1, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(620764179);
        // Parameters 0 to 9 use 3-bit slots of dirty. Parameters 10 to 12 overflow into dirty1,
        // starting again at the low slot, because one int holds only ten slots.
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(state) ? 32 : 16;
        }
        int unchangedFlag = 128;
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(contentPadding) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(reverseLayout) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(isVertical) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changed(flingBehavior) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(userScrollEnabled) ? 1048576 : 524288;
        }
        int beyondBoundsDefault = defaults & 0x80;
        if (beyondBoundsDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(beyondBoundsItemCount) ? 8388608 : 4194304;
        }
        int horizontalAlignmentDefault = defaults & 0x100;
        if (horizontalAlignmentDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changed(horizontalAlignment) ? 67108864 : 33554432;
        }
        int verticalArrangementDefault = defaults & 0x200;
        if (verticalArrangementDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changed(verticalArrangement) ? 536870912 : 268435456;
        }
        int verticalAlignmentDefault = defaults & 0x400;
        int dirty1;
        if (verticalAlignmentDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changed(verticalAlignment) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int horizontalArrangementDefault = defaults & 0x800;
        if (horizontalArrangementDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changed(horizontalArrangement) ? 32 : 16;
        }
        if ((defaults & 0x1000) != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changedInstance(content) ? 256 : unchangedFlag;
        }
        HorizontalAlignment horizontalAlignmentValue;
        VerticalArrangement verticalArrangementValue;
        VerticalAlignment verticalAlignmentValue;
        HorizontalArrangement horizontalArrangementValue;
        // Both masks take bit 0 plus the low bit of each slot. The body is skipped only when no
        // argument is marked changed and the composer allows skipping; the caller's values are
        // then kept for the restart lambda.
        if ((0x12492493 & dirty) == 306783378 && (dirty1 & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            horizontalAlignmentValue = horizontalAlignment;
            verticalArrangementValue = verticalArrangement;
            verticalAlignmentValue = verticalAlignment;
            horizontalArrangementValue = horizontalArrangement;
        } else {
            // The defaulted beyond-bounds count becomes 0, and defaulted alignment and arrangement
            // arguments become null. The remembered objects below receive these resolved values.
            beyondBoundsItemCount = beyondBoundsDefault != 0 ? 0 : beyondBoundsItemCount;
            HorizontalAlignment horizontalAlignmentArg;
            if (horizontalAlignmentDefault != 0) {
                horizontalAlignmentArg = null;
            } else {
                horizontalAlignmentArg = horizontalAlignment;
            }
            VerticalArrangement verticalArrangementArg;
            if (verticalArrangementDefault != 0) {
                verticalArrangementArg = null;
            } else {
                verticalArrangementArg = verticalArrangement;
            }
            VerticalAlignment verticalAlignmentArg;
            if (verticalAlignmentDefault != 0) {
                verticalAlignmentArg = null;
            } else {
                verticalAlignmentArg = verticalAlignment;
            }
            HorizontalArrangement horizontalArrangementArg;
            if (horizontalArrangementDefault != 0) {
                horizontalArrangementArg = null;
            } else {
                horizontalArrangementArg = horizontalArrangement;
            }
            // stateFlags moves the state slot down to bits 1 to 3, and dirty1 >> 3 moves the
            // content slot into the next slot, giving a small mask in the layout the change tests
            // below read.
            int stateFlags = dirty >> 3 & 0xe;
            int providerFlags = stateFlags | dirty1 >> 3 & 0x70;
            // Wrapping content in updated state lets the remembered item provider see new content
            // lambdas without itself being rebuilt.
            State latestContent = ComposeRuntimeUtils.rememberUpdatedState(content, composerImpl);
            // The slot test reads as follows. A slot marked changed (4) forces invalidation. One
            // marked same or static skips the comparison. An uncertain slot, or one with the
            // stability bit, asks composer.changed. Here only the state parameter is a key.
            int providerInvalid = (providerFlags & 0xe ^ 6) > 4 && composerImpl.changed(state) || (providerFlags & 6) == 4 ? 1 : 0;
            Object providerValue = composerImpl.rememberedValue();
            Object empty = ComposerMarkers.EMPTY;
            // The item provider is rebuilt when state changes or on first composition. It derives
            // interval content from the latest content lambda and then the provider from that,
            // under the equality policy.
            if (providerInvalid != 0 || providerValue == empty) {
                ItemScope itemScope = new ItemScope();
                itemScope.maxWidthState = StateFactory.mutableIntStateOf(Integer.MAX_VALUE);
                itemScope.maxHeightState = StateFactory.mutableIntStateOf(Integer.MAX_VALUE);
                EqualityPolicy policy = EqualityPolicy.INSTANCE;
                DerivedState intervalContent = ComposeRuntimeUtils.derivedStateOf(policy, new IntervalContentLambda(latestContent, 0));
                DerivedState itemProvider = ComposeRuntimeUtils.derivedStateOf(policy, new ItemProviderComputation(intervalContent, state, itemScope, 1));
                providerValue = new ItemProviderProperty(itemProvider, 0);
                composerImpl.updateRememberedValue(providerValue);
            }
            PropertyGetter itemProviderLambda = (PropertyGetter) providerValue;
            // The semantic state is keyed on both state and isVertical. The isVertical slot is
            // shifted from bits 13 to 15 down into the second test slot.
            int semanticFlags = stateFlags | dirty >> 9 & 0x70;
            int semanticStateChanged = (semanticFlags & 0xe ^ 6) > 4 && composerImpl.changed(state) || (semanticFlags & 6) == 4 ? 1 : 0;
            int semanticInvalid = ((semanticFlags & 0x70 ^ 0x30) > 32 && composerImpl.changed(isVertical) || (semanticFlags & 0x30) == 32 ? 1 : 0) | semanticStateChanged;
            Object semanticValue = composerImpl.rememberedValue();
            if (semanticInvalid != 0 || semanticValue == empty) {
                semanticValue = new ListSemanticState(state, isVertical, 0);
                composerImpl.updateRememberedValue(semanticValue);
            }
            SemanticState semanticState = (SemanticState) semanticValue;
            // The coroutine scope is remembered once, with no keys. The canceller wrapper ties its
            // lifetime to this composition slot.
            Object scopeValue = composerImpl.rememberedValue();
            if (scopeValue == empty) {
                ContextScope contextScope = CompositionScopes.createScope(composerImpl);
                ScopeCanceller canceller = new ScopeCanceller(contextScope);
                composerImpl.updateRememberedValue(canceller);
                scopeValue = canceller;
            }
            CoroutineScope coroutineScope = ((ScopeCanceller) scopeValue).scope;
            GraphicsContext graphicsContext = (GraphicsContext) composerImpl.consume(CompositionLocals.LOCAL_GRAPHICS_CONTEXT);
            // The negated scroll-capture flag becomes the sticky-items argument of the measure
            // policy, and it is also one of the policy's keys.
            boolean stickyItemsEnabled = !(Boolean) composerImpl.consume(CompositionLocals.LOCAL_SCROLL_CAPTURE_IN_PROGRESS);
            int reverseLayoutFlags = dirty & 0x1c00;
            int shiftedDirty = dirty >> 6;
            int shiftedDirty1 = dirty1 << 21;
            // Repacks both masks so that each measure-policy key sits in its own 3-bit slot. For
            // example, dirty >> 6 moves the horizontal alignment slot (0x6000000) to 0x180000, and
            // dirty1 << 21 moves the vertical alignment slot to 0xc00000 and the horizontal
            // arrangement slot to 0x6000000.
            int policyFlags = dirty & 0x70 | dirty & 0x380 | reverseLayoutFlags | dirty & 0xe000 | shiftedDirty & 0x70000 | shiftedDirty & 0x380000 | shiftedDirty1 & 0x1c00000
                    | shiftedDirty1 & 0xe000000 | 0x70000000 & dirty;
            // Each term applies the same slot test to one measure-policy key: state, padding,
            // reverse flag, orientation, alignments and arrangements.
            boolean stateChanged = (policyFlags & 0x70 ^ 0x30) > 32 && composerImpl.changed(state) || (policyFlags & 0x30) == 32;
            boolean anyChanged = ((policyFlags & 0x380 ^ 0x180) > 256 && composerImpl.changed(contentPadding) || (policyFlags & 0x180) == 256) | stateChanged
                    | ((policyFlags & 0x1c00 ^ 0xc00) > 2048 && composerImpl.changed(reverseLayout) || (policyFlags & 0xc00) == 2048)
                    | ((policyFlags & 0xe000 ^ 0x6000) > 16384 && composerImpl.changed(isVertical) || (policyFlags & 0x6000) == 16384)
                    | ((policyFlags & 0x380000 ^ 0x180000) > 1048576 && composerImpl.changed(horizontalAlignmentArg) || (policyFlags & 0x180000) == 1048576)
                    | ((0x1c00000 & policyFlags ^ 0xc00000) > 8388608 && composerImpl.changed(verticalAlignmentArg) || (policyFlags & 0xc00000) == 8388608)
                    | ((0xe000000 & policyFlags ^ 0x6000000) > 67108864 && composerImpl.changed(horizontalArrangementArg) || (policyFlags & 0x6000000) == 67108864);
            boolean verticalArrangementChanged;
            if (((0x70000000 & policyFlags ^ 0x30000000) <= 536870912 || !composerImpl.changed(verticalArrangementArg)) && (policyFlags & 0x30000000) != 536870912) {
                verticalArrangementChanged = false;
            } else {
                verticalArrangementChanged = true;
            }
            // Graphics context and the sticky flag come from composition locals, so they have no
            // slots and are always compared through the composer.
            boolean policyInvalid = anyChanged | verticalArrangementChanged | composerImpl.changed(graphicsContext) | composerImpl.changed(stickyItemsEnabled);
            Object policyValue = composerImpl.rememberedValue();
            int noChange;
            if (!policyInvalid && policyValue != empty) {
                verticalAlignmentValue = verticalAlignmentArg;
                horizontalArrangementValue = horizontalArrangementArg;
                horizontalAlignmentValue = horizontalAlignmentArg;
                verticalArrangementValue = verticalArrangementArg;
                noChange = 0;
            } else {
                noChange = 0;
                verticalArrangementValue = verticalArrangementArg;
                horizontalArrangementValue = horizontalArrangementArg;
                horizontalAlignmentValue = horizontalAlignmentArg;
                verticalAlignmentValue = verticalAlignmentArg;
                // A new measure policy is built from every key plus the remembered provider and
                // scope, and it replaces the stored one. The else branch only copies resolved
                // values out for the restart lambda.
                ListMeasurePolicy measurePolicy = new ListMeasurePolicy(state, isVertical, contentPadding, reverseLayout, itemProviderLambda, verticalArrangementValue, horizontalArrangementValue, stickyItemsEnabled, beyondBoundsItemCount, coroutineScope, graphicsContext, horizontalAlignmentValue, verticalAlignmentValue);
                composerImpl.updateRememberedValue(measurePolicy);
                policyValue = measurePolicy;
            }
            Function2 measurePolicyFunction = (Function2) policyValue;
            Orientation orientation = isVertical ? Orientation.Vertical : Orientation.Horizontal;
            // Before being handed on with the item provider, semantic state, orientation, scroll
            // flag and reverse flag, the caller's modifier gains state's remeasurement and
            // await-layout modifiers.
            androidx.compose.ui.Modifier semanticsModifier = androidx.compose.foundation.lazy.layout.a_2.k(modifier.then(state.getRemeasurementModifier$foundation_release()).then(state.getAwaitLayoutModifier$foundation_release()), itemProviderLambda, semanticState, orientation, userScrollEnabled, reverseLayout);
            // Keys for the beyond-bounds state are state and the count, whose slot is moved down
            // from bits 22 to 24.
            int beyondBoundsFlags = stateFlags | dirty >> 18 & 0x70;
            int beyondBoundsInvalid = ((beyondBoundsFlags & 0xe ^ 6) > 4 && composerImpl.changed(state) || (beyondBoundsFlags & 6) == 4 ? 1 : 0)
                    | ((beyondBoundsFlags & 0x70 ^ 0x30) > 32 && composerImpl.changed(beyondBoundsItemCount) || (beyondBoundsFlags & 0x30) == 32 ? 1 : noChange);
            Object beyondBoundsValue = composerImpl.rememberedValue();
            if (beyondBoundsInvalid != 0 || beyondBoundsValue == empty) {
                beyondBoundsValue = new ListBeyondBoundsState(state, beyondBoundsItemCount);
                composerImpl.updateRememberedValue(beyondBoundsValue);
            }
            ListBeyondBoundsState beyondBoundsState = (ListBeyondBoundsState) beyondBoundsValue;
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
            // The lazy layout receives the provider, the fully chained modifier, the prefetch
            // state and the remembered measure policy. The modifier adds beyond-bounds handling
            // with layout direction, state's item animator modifier, and scrolling with the fling
            // behavior and internal interaction source.
            androidx.compose.foundation.lazy.layout.a_2.a(itemProviderLambda,
                    androidx.compose.foundation.a_2.p(androidx.compose.foundation.lazy.layout.a_2.j(semanticsModifier, beyondBoundsState, state.getBeyondBoundsInfo$foundation_release(), reverseLayout,
                    layoutDirection, orientation, userScrollEnabled, composerImpl, 0x200 | reverseLayoutFlags | dirty & 0x380000).then(state.getItemAnimator$foundation_release().getModifier()), state, orientation, userScrollEnabled, reverseLayout, flingBehavior, state.getInternalInteractionSource$foundation_release(), null, composerImpl,
                    64), state.getPrefetchState$foundation_release(), measurePolicyFunction, composerImpl, 0, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved alignment and arrangement values, so a
            // restart sees the same values this composition used.
            scope.updateScope(new ItemListRecomposer(modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled, beyondBoundsItemCount, horizontalAlignmentValue, verticalArrangementValue, verticalAlignmentValue, horizontalArrangementValue, content, changed, changed1, defaults));
        }
    }

    /**
     * Modifiers with no composed elements come back unchanged and unwrapped. Otherwise every
     * element is folded from the empty modifier by the lambda inside a replaceable group, so
     * composed elements are resolved with this composer.
     */
    public static final androidx.compose.ui.Modifier applyModifierIfNeeded(Composer composer, androidx.compose.ui.Modifier modifier) {
        if (modifier.all(NotComposedPredicate.INSTANCE)) {
            return modifier;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(1219399079);
        androidx.compose.ui.Modifier result = (androidx.compose.ui.Modifier) modifier.foldIn(ModifierCompanion.INSTANCE, new MultiCaseLambda(composerImpl, 13));
        composerImpl.endReplaceableGroup();
        return result;
    }

    /**
     * Picks a text size step from the text length, then applies that step's dimension resources to
     * the field. Null text uses the first step. Each of the first three steps is kept when the
     * length does not pass its border; otherwise the next one is tried.
     */
    public static final void applyAutoSizeByLength(AppCompatEditText appCompatEditText, CharSequence charSequence) {
        TextSizeStep.Companion.getClass();
        TextSizeStep step;
        if (charSequence != null) {
            int length = charSequence.length();
            step = TextSizeStep.SIZE1;
            if (length > step.getLengthBorder()) {
                int length1 = charSequence.length();
                TextSizeStep candidate = TextSizeStep.SIZE2;
                if (length1 > candidate.getLengthBorder()) {
                    int length2 = charSequence.length();
                    candidate = TextSizeStep.SIZE3;
                    if (length2 > candidate.getLengthBorder()) {
                        int length3 = charSequence.length();
                        TextSizeStep largest = TextSizeStep.SIZE4;
                        if (length3 <= largest.getLengthBorder()) {
                            step = largest;
                        }
                    } else {
                        step = candidate;
                    }
                } else {
                    step = candidate;
                }
            }
        } else {
            step = TextSizeStep.SIZE1;
        }
        Context context = appCompatEditText.getContext();
        Resources resources;
        int textSize;
        // Without a context or resources the size and padding both become 0.
        if (context != null && (resources = context.getResources()) != null) {
            textSize = resources.getDimensionPixelSize(step.getTextSizeResId());
        } else {
            textSize = 0;
        }
        Context context1 = appCompatEditText.getContext();
        Resources resources1;
        int padding;
        if (context1 != null && (resources1 = context1.getResources()) != null) {
            padding = resources1.getDimensionPixelOffset(step.getPaddingResId());
        } else {
            padding = 0;
        }
        TextSizeUtils.setTextSizePx(appCompatEditText, textSize);
        // Only top and bottom padding change. Left and right keep their current values.
        appCompatEditText.setPadding(appCompatEditText.getPaddingLeft(), padding, appCompatEditText.getPaddingRight(), padding);
        Drawable[] compoundDrawables = appCompatEditText.getCompoundDrawables();
        Intrinsics.checkNotNullExpressionValue(compoundDrawables, "compoundDrawables");
        ArrayList arrayList = new ArrayList<>(compoundDrawables.length);
        // Each non-null compound drawable is resized to a square of the new text size, so icons
        // scale with the text. Null slots are kept to preserve positions.
        for (Drawable drawable : compoundDrawables) {
            if (drawable != null) {
                drawable.setBounds(0, 0, textSize, textSize);
            }
            arrayList.add(drawable);
        }
        // getCompoundDrawables returns four entries, left, top, right and bottom, so the list
        // always has the four indices read here.
        appCompatEditText.setCompoundDrawables((Drawable) arrayList.get(0), (Drawable) arrayList.get(1), (Drawable) arrayList.get(2), (Drawable) arrayList.get(3));
    }

    /**
     * Wraps the materialization in its own replace group. Its presence or absence in a conditional
     * branch then does not shift the slot positions of the caller's other groups.
     */
    public static final androidx.compose.ui.Modifier materializeModifierInGroup(Composer composer, androidx.compose.ui.Modifier modifier) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(439770924);
        androidx.compose.ui.Modifier result = applyModifierIfNeeded(composerImpl, modifier);
        composerImpl.endReplaceGroup();
        return result;
    }

    /**
     * Valid indices are 0 to size - 1. For an index of 3 in a list of 3 elements the message is
     * "Index 3 is out of bounds. The list has 3 elements."
     */
    public static final void checkListIndex(int i, List list) {
        int size = list.size();
        if (i < 0 || i >= size) {
            throw new IndexOutOfBoundsException(CastAndTextUtils.buildMessage("Index ", i, " is out of bounds. The list has ", size, " elements."));
        }
    }

    /**
     * Returns first when the two compare equal, so ties keep the first argument.
     */
    public static final Rational maxOf(Rational first, Rational second) {
        Intrinsics.checkNotNullParameter(second, "b");
        return first.compareTo(second) >= 0 ? first : second;
    }

    /**
     * The order check runs before the bounds checks. (4, 2) on a list of any size therefore throws
     * IllegalArgumentException, even if 4 is also past the end.
     */
    public static final void checkSubListRange(int i, int i2, List list) {
        int size = list.size();
        if (i > i2) {
            throw new IllegalArgumentException(CastAndTextUtils.buildMessage("Indices are out of order. fromIndex (", i, ") is greater than toIndex (", i2, ")."));
        } else if (i < 0) {
            throw new IndexOutOfBoundsException(s4_2.j("fromIndex (", i, ") is less than 0."));
        } else if (i2 > size) {
            throw new IndexOutOfBoundsException("toIndex (" + i2 + ") is more than than the list size (" + size + ")");
        }
    }

    /**
     * Removing an element's own key leaves the empty context. Any other key leaves the element
     * unchanged.
     */
    public static CoroutineContext minusKey(CoroutineContextElement element, CoroutineContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    /**
     * Chooses how to call a property's getter or setter reflectively, from its JVM signature kind.
     * The cases are Kotlin function accessors, a plain field, Java getter and setter methods, or
     * synthetic accessors. Bound properties get accessors holding the dispatch receiver. The
     * chosen accessor is finally wrapped for value-class argument and return handling.
     */
    public static final Caller getPropertyAccessor(PropertyHolder holder, boolean isGetter) {
        Caller caller;
        // Local properties have no accessor that can be called, so they get a caller that only
        // throws.
        if (DeclarationContainer.LOCAL_PROPERTY_SIGNATURE.matches(holder.getProperty().signature)) {
            caller = ThrowingCaller.INSTANCE;
        } else {
            ClassId classId = RuntimeTypeMapper.CLASS_ID;
            PropertyDeclaration declaration = RuntimeTypeMapper.mapPropertySignature(holder.getProperty().getDescriptor());
            Caller accessor;
            if (declaration instanceof FunctionPropertyDeclaration) {
                FunctionPropertyDeclaration functionDeclaration = (FunctionPropertyDeclaration) declaration;
                Method method = null;
                JvmPropertySignatureProto signature = functionDeclaration.signature;
                JvmMethodSignatureProto methodSignature;
                if (isGetter) {
                    // Bit 4 of the signature flags marks a stored getter and bit 8 a stored
                    // setter. Without the bit, the method lookup is skipped and the field
                    // fallbacks below apply.
                    if ((signature.bitField & 4) == 4) {
                        methodSignature = signature.getter;
                    } else {
                        methodSignature = null;
                    }
                } else if ((signature.bitField & 8) == 8) {
                    methodSignature = signature.setter;
                } else {
                    methodSignature = null;
                }
                if (methodSignature != null) {
                    DeclarationContainer container = holder.getProperty().container;
                    int nameIndex = methodSignature.name;
                    NameResolverTable nameResolver = functionDeclaration.nameResolver;
                    // The method is looked up in the property's container by name and descriptor
                    // strings taken from the name table.
                    method = container.findMethodBySignature(nameResolver.getString(nameIndex), nameResolver.getString(methodSignature.desc));
                }
                if (method == null) {
                    // An internal underlying property of an inline class has no accessor method,
                    // so it is read through the class's unbox method instead.
                    if (InlineClassChecks.isUnderlyingPropertyOfInlineClass(holder.getProperty().getDescriptor()) && Intrinsics.areEqual(holder.getProperty().getDescriptor().getVisibility(), Visibilities.INTERNAL)) {
                        Class inlineClass = Helpers.toInlineClass(holder.getProperty().getDescriptor().getContainingDeclaration());
                        if (inlineClass == null) {
                            throw new ReflectionError("Underlying property of inline class " + holder.getProperty() + " should have a field");
                        }
                        Method unboxMethod = Helpers.getInlineClassUnboxMethod(inlineClass, holder.getProperty().getDescriptor());
                        // The unbox-based getter is built the same way for reads and writes. The
                        // bound form captures the dispatch receiver, and the unbound form carries
                        // the declaring class.
                        accessor = holder.isBound() ? new InlineMethodGetter(unboxMethod, getDispatchReceiver(holder))
                                : new InlineFieldGetter(unboxMethod, KotlinUtils.kotlinClassOf(unboxMethod.getDeclaringClass()));
                    } else {
                        // The last fallback is the backing Java field. A property with neither
                        // accessor nor field is reported as a reflection error.
                        Field javaField = (Field) holder.getProperty().javaField.getValue();
                        if (javaField == null) {
                            throw new ReflectionError("No accessors or field is found for property " + holder.getProperty());
                        }
                        accessor = createFieldAccessor(holder, isGetter, javaField);
                    }
                } else {
                    // Instance methods use method accessors. Static methods split on the JvmStatic
                    // annotation into static accessors or static-bound ones that still carry the
                    // receiver. The integer argument of MethodAccessor differs for each of the
                    // three unbound cases.
                    accessor = !Modifier.isStatic(method.getModifiers())
                            ? holder.isBound() ? new BoundMethodAccessor(method, getDispatchReceiver(holder)) : new MethodAccessor(method, 0)
                            : holder.getProperty().getDescriptor().getAnnotations().hasAnnotation(JvmAnnotations.JVM_STATIC) ? holder.isBound() ? new StaticMethodAccessor(method) : new MethodAccessor(method, 1)
                            : holder.isBound() ? new StaticBoundMethodAccessor(method, getDispatchReceiver(holder)) : new MethodAccessor(method, 2);
                }
            } else if (declaration instanceof FieldPropertyDeclaration) {
                accessor = createFieldAccessor(holder, isGetter, ((FieldPropertyDeclaration) declaration).field);
            } else {
                if (!(declaration instanceof JavaMethodPropertyDeclaration)) {
                    // A declaration of no known kind throws. The remaining kind must be synthetic,
                    // with getter and setter declarations that are resolved by signature.
                    if (!(declaration instanceof SyntheticPropertyDeclaration)) {
                        throw new IllegalStateSignal(0);
                    }
                    AccessorDeclaration accessorDeclaration;
                    // A synthetic getter is read without a null check, while a missing setter is
                    // reported as a reflection error. Synthetic accessors return directly, without
                    // the value-class wrapper.
                    if (isGetter) {
                        accessorDeclaration = ((SyntheticPropertyDeclaration) declaration).getter;
                    } else {
                        accessorDeclaration = ((SyntheticPropertyDeclaration) declaration).setter;
                        if (accessorDeclaration == null) {
                            throw new ReflectionError("No setter found for property " + holder.getProperty());
                        }
                    }
                    DeclarationContainer container = holder.getProperty().container;
                    JvmMemberSignature memberSignature = accessorDeclaration.signature;
                    Method method = container.findMethodBySignature(memberSignature.name, memberSignature.desc);
                    if (method == null) {
                        throw new ReflectionError("No accessor found for property " + holder.getProperty());
                    }
                    Modifier.isStatic(method.getModifiers());
                    return holder.isBound() ? new BoundMethodAccessor(method, getDispatchReceiver(holder)) : new MethodAccessor(method, 0);
                }
                Method accessorMethod;
                if (isGetter) {
                    accessorMethod = ((JavaMethodPropertyDeclaration) declaration).getterMethod;
                } else {
                    JavaMethodPropertyDeclaration javaDeclaration = (JavaMethodPropertyDeclaration) declaration;
                    accessorMethod = javaDeclaration.setterMethod;
                    if (accessorMethod == null) {
                        throw new ReflectionError("No source found for setter of Java method property: " + javaDeclaration.getterMethod);
                    }
                }
                // Java method properties use the stored getter or setter method. Only the setter
                // can be absent, which produces the reflection error above.
                accessor = holder.isBound() ? new BoundMethodAccessor(accessorMethod, getDispatchReceiver(holder)) : new MethodAccessor(accessorMethod, 0);
            }
            // Every path except the synthetic one and the local-property one passes through this
            // wrapper with the accessor descriptor.
            caller = Helpers.createValueClassAwareCallerIfNeeded(accessor, holder.getAccessorDescriptor(), false);
        }
        return caller;
    }

    /**
     * Maps the whole file behind a content URI read-only. It returns null when the resolver gives
     * no descriptor or any IOException occurs, including a failed open.
     */
    public static MappedByteBuffer mapFileToBuffer(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        // Both the descriptor and the stream are closed by try-with-resources. Per NIO, a mapping
        // stays valid after its channel is closed, so the buffer outlives them.
        try (ParcelFileDescriptor parcelDescriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (parcelDescriptor == null) {
                return null;
            }
            try (FileInputStream inputStream = new FileInputStream(parcelDescriptor.getFileDescriptor())) {
                FileChannel fileChannel = inputStream.getChannel();
                long size = fileChannel.size();
                return fileChannel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Before setting the new span, this removes any span of the same class that covers exactly [i,
     * i2] with flags 33, the flags used here, so repeated calls do not stack identical spans.
     */
    public static void setSpanReplacing(SpannableStringBuilder builder, Object obj, int i, int i2) {
        for (Object obj2 : builder.getSpans(i, i2, obj.getClass())) {
            if (builder.getSpanStart(obj2) == i && builder.getSpanEnd(obj2) == i2 && builder.getSpanFlags(obj2) == 33) {
                builder.removeSpan(obj2);
            }
        }
        builder.setSpan(obj, i, i2, 33);
    }

    /**
     * Drains the iterator into a new list in iteration order. The getClass call makes a null
     * iterator fail at once with a NullPointerException.
     */
    public static ArrayList toArrayList(Iterator it) {
        ArrayList destination = new ArrayList<>();
        it.getClass();
        while (it.hasNext()) {
            Object next = it.next();
            destination.add(next);
        }
        return destination;
    }

    /**
     * A transform, when given, always decides the text. Without one, null and CharSequence values
     * are appended directly; per Appendable, null appends "null". Characters are appended as chars
     * and anything else through String.valueOf.
     */
    public static void appendTo(Appendable appendable, Object obj, Function1 transform) throws IOException {
        Intrinsics.checkNotNullParameter(appendable, "<this>");
        if (transform != null) {
            appendable.append((CharSequence) transform.invoke(obj));
        } else if (obj != null ? obj instanceof CharSequence : true) {
            appendable.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            appendable.append(((Character) obj).charValue());
        } else {
            appendable.append((CharSequence) String.valueOf(obj));
        }
    }

    /**
     * Copies the varargs into a list with spare room. The capacity is 5 + n + n/10, so 20 elements
     * get a capacity of 27, saturated to the int range.
     */
    public static ArrayList arrayListOf(Object... objArr) {
        objArr.getClass();
        int length = objArr.length;
        CollectPreconditions.checkNonnegative(length, "arraySize");
        int capacity = AppUtils.saturatedCast(length + 5L + length / 10);
        ArrayList arrayList = new ArrayList<>(capacity);
        Collections.addAll(arrayList, objArr);
        return arrayList;
    }

    /**
     * Formats with the US locale and prefixes the thread id and the calling class and method, as
     * in "[12] Inner.run: text". A null format string becomes a fixed notice. A missing argument
     * leaves the message empty, while other format errors propagate.
     */
    public static String formatLogMessage(String s, Object... arg) {
        String message = "";
        try {
            message = s == null ? "Argument is NULL!" : String.format(Locale.US, s, arg);
        } catch (MissingFormatArgumentException e) {
            // ignore
        }
        Throwable throwable = new Throwable().fillInStackTrace();
        StackTraceElement[] stackTraceElement = throwable.getStackTrace();

        String callingMethod = "<unknown>";

        // The scan starts at index 2, past the first two frames of the captured stack. A stack
        // with fewer frames keeps the "<unknown>" caller.
        for (int index = 2; index < stackTraceElement.length; index++) {

            if (!stackTraceElement[index].getClass().equals(CommonUtils.class)) {
                String className = stackTraceElement[index].getClassName();
                // The package is dropped at the last dot and any outer class at the last '$', so
                // "com.x.Outer$Inner" with the method run gives "Inner.run".
                callingMethod = className.substring(className.lastIndexOf('.') + 1);
                callingMethod = callingMethod.substring(callingMethod.lastIndexOf('$') + 1) + "." + stackTraceElement[index].getMethodName();
                break;
            }
        }

        long threadId = Thread.currentThread().getId();
        return "[" + threadId + "] " + callingMethod + ": " + message;
    }

    /**
     * A null map yields null, not an empty map. Entries with a null key or value are dropped,
     * because ConcurrentHashMap rejects nulls.
     */
    public static ConcurrentHashMap toConcurrentMap(Map map) {
        ConcurrentHashMap concurrentMap = null;
        if (map != null) {
            concurrentMap = new ConcurrentHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    concurrentMap.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return concurrentMap;
    }

    /**
     * Valid indices are 0 to size - 1. An index of 3 with a size of 3 throws "index: 3, size: 3".
     */
    public static final void checkIndexSize(int size, int size2) {
        if (size < 0 || size >= size2) {
            throw new IndexOutOfBoundsException(CastAndTextUtils.buildPairMessage("index: ", size, ", size: ", size2));
        }
    }

    /**
     * Volume at a position inside a time range with linear fades. Positions outside [start, end]
     * are silent. Only the no-fade and middle cases clamp the volume to [0, 1]; the fade branches
     * scale it without clamping.
     */
    public static final float getAudioVolumeAfterTransform(TimeRange range, float volume, com.fenriro.sdk.core.effects.AudioFade fadeEffect, int position) {
        Intrinsics.checkNotNullParameter(range, "<this>");
        Intrinsics.checkNotNullParameter(fadeEffect, "fadeEffect");
        long fadeIn = fadeEffect.a;
        long fadeOut = fadeEffect.b;
        // With both fades zero, the range is not consulted at all, so even positions outside it
        // get the clamped volume.
        if (fadeIn == 0L && fadeOut == 0L) {
            return MathUtils.coerceIn(volume, 0.0F, 1.0F);
        }
        long time = position;
        long start = range.start;
        if (time >= start) {
            long end = range.end;
            if (time <= end) {
                // Fade-in is checked first and wins where it overlaps a fade-out. Example: range
                // 1000 to 5000, fadeIn 500, volume 0.8, position 1250 gives 250/500 * 0.8 = 0.4.
                if (fadeIn > 0L && time <= start + fadeIn) {
                    return (float) (time - start) / fadeIn * volume;
                }
                if (fadeOut > 0L) {
                    long fadeOutStart = end - fadeOut;
                    // Fade-out falls linearly to zero at end. With end 5000, fadeOut 1000 and
                    // position 4500, the start is 4000 and the result is (1 - 500/1000) * 0.8 =
                    // 0.4.
                    if (time >= fadeOutStart) {
                        return (1.0F - (float) (time - fadeOutStart) / fadeOut) * volume;
                    }
                }
                return MathUtils.coerceIn(volume, 0.0F, 1.0F);
            }
        }
        return 0.0F;
    }

    /**
     * Inclusive upper bound: index == size passes, so a size of 3 accepts 0 to 3 and throws on 4.
     */
    public static final void checkPositionIndexInclusive(int i, int i2) {
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException(CastAndTextUtils.buildPairMessage("index: ", i, ", size: ", i2));
        }
    }

    /**
     * The clip's range runs from its timeline start to that start plus its effect duration. Volume
     * and fade come straight from the clip.
     */
    public static final float getClipVolumeAt(TimelineAudio audio, int position) {
        Intrinsics.checkNotNullParameter(audio, "<this>");
        Object emptyRange = TimeRange.EMPTY;
        long start = audio.getStartOnTimelineMs();
        long start1 = audio.getStartOnTimelineMs();
        long end = audio.getEffectDurationMs() + start1;
        return getAudioVolumeAfterTransform(new TimeRange(start, end), audio.getVolume(), audio.getFadeEffect(), position);
    }

    /**
     * Bounds are checked before order. (-1, 2, 5) and (0, 6, 5) throw IndexOutOfBoundsException,
     * while (3, 2, 5) throws IllegalArgumentException.
     */
    public static final void checkFromToIndex(int i, int i2, int i3) {
        if (i < 0 || i2 > i3) {
            throw new IndexOutOfBoundsException(CastAndTextUtils.startMessage("fromIndex: ", i, ", toIndex: ", i2, ", size: ").append(i3).toString());
        } else if (i > i2) {
            throw new IllegalArgumentException(CastAndTextUtils.buildPairMessage("fromIndex: ", i, " > toIndex: ", i2));
        }
    }

    /**
     * packedSize holds two 32-bit halves. Vertical reads the low half and horizontal the high
     * half, so 0x00000064_000000C8 gives 200 vertically and 100 horizontally.
     */
    public static final int getAxisComponent(LazyListMeasureProvider lazyListMeasureProvider, Orientation orientation) {
        return (int) (orientation == Orientation.Vertical ? ((LazyListMeasureState) lazyListMeasureProvider).packedSize & 4294967295L : ((LazyListMeasureState) lazyListMeasureProvider).packedSize >> 32);
    }

    /**
     * A null closeable is ignored, and IOException from close is swallowed. Other exceptions still
     * propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // ignore
            }
        }
    }

    /**
     * From API 31 the platform reports how much of the pull it consumed. Older versions apply the
     * pull and report the full delta as consumed.
     */
    public static float onEdgePull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.onPullDistance(edgeEffect, deltaDistance, displacement);
        }
        EdgeEffectCompatHelper.onPull(edgeEffect, deltaDistance, displacement);
        return deltaDistance;
    }

    /**
     * The factory is wrapped in a composed modifier that is appended after the existing chain. It
     * only runs when the chain is materialized with a composer.
     */
    public static final androidx.compose.ui.Modifier withKeyHandler(androidx.compose.ui.Modifier modifier, Function3 factory) {
        return modifier.then(new ComposedModifier(factory));
    }

    // Keeps the given high bits and stores the float bits in the low 32 bits
    public static final long packLongFloat(long j, float f) {
        // The high half of j is kept as given and the float's raw bits fill the low half. Masking
        // with 0xffffffffL stops a negative float's sign extension from overwriting the high bits.
        long packed = j | Float.floatToIntBits(f) & 0xffffffffL;
        TextUnitType[] types = TextUnits.TYPES;
        return packed;
    }

    /**
     * Picks a field-based accessor. A companion-object field of an ordinary class, or one moved
     * from an interface companion, is treated as an instance field. Other static fields split on
     * JvmStatic. Getters and setters, bound and unbound, get different accessor kinds, and setters
     * also get the non-null flag.
     */
    public static final FieldPropertyAccessor createFieldAccessor(PropertyHolder holder, boolean isGetter, Field field) {
        DeclarationDescriptor descriptor = holder.getProperty().getDescriptor();
        DeclarationDescriptor container = descriptor.getContainingDeclaration();
        Intrinsics.checkNotNullExpressionValue(container, "containingDeclaration");
        instanceAccess: {
            // Breaking out of the labelled block skips the static branch and lands on the
            // instance-field accessors at the end.
            if (DescriptorUtils.isCompanionObject(container)) {
                DeclarationDescriptor outer = container.getContainingDeclaration();
                if (!DescriptorUtils.isKind(outer, ClassKind.INTERFACE) && !DescriptorUtils.isKind(outer, ClassKind.ANNOTATION_CLASS)
                        || descriptor instanceof DeserializedPropertyDescriptor && JvmProtoChecks.isMovedFromInterfaceCompanion(((DeserializedPropertyDescriptor) descriptor).getProto())) {
                    break instanceAccess;
                }
            }
            // Static fields with JvmStatic use static accessors, or variants carrying the receiver
            // when bound. Without JvmStatic they use variant 2 of the plain field accessors,
            // whether bound or not.
            if (Modifier.isStatic(field.getModifiers())) {
                return holder.getProperty().getDescriptor().getAnnotations().hasAnnotation(JvmAnnotations.JVM_STATIC)
                        ? isGetter ? holder.isBound() ? new StaticFieldAccessor(field, false) : new FieldAccessor(field, 1)
                        : holder.isBound() ? new BoundStaticFieldAccessor(field, isBoxedField(holder), false) : new BoundFieldAccessor(field, isBoxedField(holder), 1)
                        : isGetter ? new FieldAccessor(field, 2) : new BoundFieldAccessor(field, isBoxedField(holder), 2);
            }
        }
        // Instance fields need a receiver: bound properties capture the dispatch receiver, and
        // unbound ones take it at call time as variant 0.
        return isGetter ? holder.isBound() ? new ReceiverFieldAccessor(field, getDispatchReceiver(holder)) : new FieldAccessor(field, 0)
                : holder.isBound() ? new ReceiverFieldAccessorWithSetter(field, isBoxedField(holder), getDispatchReceiver(holder)) : new BoundFieldAccessor(field, isBoxedField(holder), 0);
    }

    /**
     * Combining with the empty context returns the element itself. Otherwise the context is folded
     * with this element as the starting value.
     */
    public static CoroutineContext plusContext(CoroutineContextElement element, CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (context != EmptyCoroutineContext.INSTANCE) {
            return (CoroutineContext) context.fold(element, ContextCombiner.INSTANCE);
        }
        return element;
    }

    /**
     * True when the property's declared type is not nullable, as reported by the inline type
     * checker.
     */
    public static final boolean isBoxedField(PropertyHolder holder) {
        return !InlineTypeChecker.isNullableType(holder.getProperty().getDescriptor().getType());
    }

    /**
     * Appends a hover-icon element with false as its second argument, after the existing
     * modifiers.
     */
    public static androidx.compose.ui.Modifier pointerHoverIcon(androidx.compose.ui.Modifier modifier, PointerIcon pointerIcon) {
        return modifier.then(new PointerHoverIconModifierElement(pointerIcon, false));
    }

    /**
     * Per-axis ratios of target to source size. FILL takes the larger, so the image covers the
     * target; FIT takes the smaller, so it stays inside. For 100x50 into 200x200 the ratios are 2
     * and 4, so FILL gives 4 and FIT gives 2.
     */
    public static final double computeScale(int i, int i2, int i3, int i4, ScaleMode scaleMode) {
        double dMin;
        double d = (double) i3 / i;
        double d2 = (double) i4 / i2;
        switch (scaleMode) {
            case FILL:
                dMin = Math.max(d, d2);
                break;
            case FIT:
                dMin = Math.min(d, d2);
                break;
            default:
                throw new IllegalStateSignal(0);
        }
        return dMin;
    }

    /**
     * A completed-exceptionally state becomes a failure result holding its cause. Any other value
     * is returned as it is.
     */
    public static final Object unwrapValue(Object obj) {
        return obj instanceof CompletedExceptionally ? ResultFactory.createFailure(((CompletedExceptionally) obj).cause) : obj;
    }

    /**
     * Walks SEI messages in the buffer. Each message's type and size are read, caption payloads
     * with the expected header go to consumeCcPayload, and the position then moves to the end of
     * the message whatever was consumed. A single trailing byte is ignored.
     */
    public static void parseSeiMessages(long j, ByteReader seiBuffer, TrackOutput[] outputs) {
        while (seiBuffer.bytesLeft() > 1) {
            int payloadType = 0;
            int typeByte;
            // Type and size are coded as a run of bytes that are added together, where a byte of
            // 255 means another byte follows. For example 0xFF then 0x05 gives 260. Running out of
            // bytes marks the value as -1.
            do {
                if (seiBuffer.bytesLeft() == 0) {
                    payloadType = -1;
                    break;
                }
                typeByte = seiBuffer.readUnsignedByte();
                payloadType += typeByte;
            } while (typeByte == 255);
            int payloadSize = 0;
            int sizeByte;
            do {
                if (seiBuffer.bytesLeft() == 0) {
                    payloadSize = -1;
                    break;
                }
                sizeByte = seiBuffer.readUnsignedByte();
                payloadSize += sizeByte;
            } while (sizeByte == 255);
            int nextPosition = seiBuffer.position + payloadSize;
            // A missing size, or one longer than the bytes left, makes the rest of the unit
            // unreadable, so the position jumps to the buffer limit, which ends the loop.
            if (payloadSize == -1 || payloadSize > seiBuffer.bytesLeft()) {
                Log.w("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                nextPosition = seiBuffer.limit;
            } else if (payloadType == 4 && payloadSize >= 8) {
                int countryCode = seiBuffer.readUnsignedByte();
                int providerCode = seiBuffer.readUnsignedShort();
                int userIdentifier = providerCode == 49 ? seiBuffer.readInt() : 0;
                int userDataTypeCode = seiBuffer.readUnsignedByte();
                if (providerCode == 47) {
                    seiBuffer.skipBytes(1);
                }
                boolean isCaption = countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3;
                if (providerCode == 49) {
                    isCaption &= userIdentifier == 1195456820;
                }
                if (isCaption) {
                    consumeCcPayload(j, seiBuffer, outputs);
                }
            }
            // Skipping to the computed next position keeps the loop aligned, even when the header
            // was rejected or consumeCcPayload read less or more than payloadSize.
            seiBuffer.setPosition(nextPosition);
        }
    }

    /**
     * Reverses hideCursorAndHint for input: it enables the field, shows the cursor and requests
     * focus. The hint is not restored.
     */
    public static final void showCursorAndFocus(EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        editText.setEnabled(true);
        editText.setCursorVisible(true);
        editText.requestFocus();
    }

    /**
     * Reads the caption flags byte. When bit 64 is set, it skips one byte and writes (flags & 31)
     * * 3 bytes of caption data to every output. For flags 0x43 that is 3 * 3 = 9 bytes.
     */
    public static void consumeCcPayload(long j, ByteReader ccDataBuffer, TrackOutput[] outputs) {

        int ccFlags = ccDataBuffer.readUnsignedByte();
        if ((ccFlags & 64) != 0) {
            ccDataBuffer.skipBytes(1);

            int sampleLength = (ccFlags & 31) * 3;
            int sampleStart = ccDataBuffer.position;
            for (TrackOutput output : outputs) {
                // Each output reads from the same starting position, so every track gets the same
                // bytes. The buffer is left after the last copy.
                ccDataBuffer.setPosition(sampleStart);
                output.sampleData(ccDataBuffer, sampleLength);
                // Sample metadata with flag 1 is written only when the timestamp differs from the
                // constant checked here. Otherwise only the sample data is appended.
                if (j != -9223372036854775807L) {
                    output.sampleMetadata(j, 1, sampleLength, 0, null);
                }
            }
        }
    }

    /**
     * Reads one attribute of the platform activity animation style. It returns -1 when the style
     * does not define it, and recycles the typed array before returning.
     */
    public static int getWindowAnimationId(Context context, int resId) {
        TypedArray typedArray = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[] {resId});
        int anim = typedArray.getResourceId(0, -1);
        typedArray.recycle();
        return anim;
    }

    /**
     * Opens the raw resource and copies it with copyStreamToFile. The stream is closed quietly
     * even if the copy throws. A missing resource makes openRawResource throw before any copy.
     */
    public static boolean copyRawResourceToFile(File file, Resources resources, int resId) {
        InputStream resourceStream = null;
        try {
            resourceStream = resources.openRawResource(resId);
            return copyStreamToFile(file, resourceStream);
        } finally {
            closeQuietly(resourceStream);
        }
    }

    /**
     * Writes the session as {"current": index, "available": [drafts]}. Each draft uses the same
     * keys parseDraft reads, plus "parent", which holds the parent's creation timestamp or null.
     */
    public static JSONObject toJsonDrafts(DraftSessions sessions) {
        Pair[] sessionPairs = new Pair[2];
        Integer current = sessions.currentIndex;
        sessionPairs[0] = new Pair("current", current);
        JSONArray array1 = new JSONArray();
        for (Draft draft : (List<Draft>) sessions.available) {
            Pair[] draftPairs = new Pair[7];
            Integer sameDayIndex = draft.sameDayIndex;
            draftPairs[0] = new Pair("sameDayIndex", sameDayIndex);
            Preview preview = draft.preview;
            String uri = preview.uri.toString();
            draftPairs[1] = new Pair("preview", uri);
            String previewRotation = preview.rotation.name();
            draftPairs[2] = new Pair("preview_rotation", previewRotation);
            Long createdAt = draft.creationTimestampMs;
            draftPairs[3] = new Pair("created_at", createdAt);
            String stringPath = draft.dir.getAbsolutePath();
            draftPairs[4] = new Pair("dir", stringPath);
            Long duration = draft.durationMs;
            draftPairs[5] = new Pair("duration", duration);
            Draft parent = draft.parent;
            Long parentCreatedAt = parent != null ? Long.valueOf(parent.creationTimestampMs) : null;
            draftPairs[6] = new Pair("parent", parentCreatedAt);
            Map draftMap = MapBuilders.mapOf(draftPairs);
            array1.put(new JSONObject(draftMap));
        }
        sessionPairs[1] = new Pair("available", array1);
        Map json = MapBuilders.mapOf(sessionPairs);
        return new JSONObject(json);
    }

    /**
     * Overwrites the file with the stream's contents in 1 KB chunks. It returns false on any
     * IOException and logs it. The caller's input stream is left open; only the output stream is
     * closed here.
     */
    public static boolean copyStreamToFile(File file, InputStream inputStream) {
        // Disk writes are allowed for the copy, and the previous thread policy is restored in
        // finally, so callers on the main thread keep their own StrictMode settings.
        StrictMode.ThreadPolicy savedPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream outputStream = null;
        try {
            // Opening with append false truncates any existing file, so a shorter resource does
            // not leave stale bytes at the end.
            outputStream = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            closeQuietly(outputStream);
            StrictMode.setThreadPolicy(savedPolicy);
        }
    }

    /**
     * Removes the smallest leading whitespace shared by all non-blank lines, and drops the first
     * and last lines when they are blank. For "\n    a\n      b\n" the indent is 4 and the result
     * is "a\n  b".
     */
    public static String trimIndent(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        List lines = TextOps.lines(str);
        Iterable iterable = (Iterable) lines;
        ArrayList nonBlankLines = new ArrayList<>();
        for (Object line : iterable) {
            if (!TextOps.isBlank((String) line)) {
                nonBlankLines.add(line);
            }
        }
        // The capacity is the non-blank line count, or 10 when the size is not known.
        ArrayList indents = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(nonBlankLines, 10));
        Iterator iterator = nonBlankLines.iterator();
        int index;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // index is reset to 0 before the loop can end, so the numbering loop below starts from
            // 0 even though it reuses this variable.
            index = 0;
            if (!hasNext) {
                break;
            }
            String line = (String) iterator.next();
            int length = line.length();
            while (true) {
                if (index >= length) {
                    index = -1;
                    break;
                }
                if (!CharOps.isWhitespace(line.charAt(index))) {
                    break;
                }
                index++;
            }
            if (index == -1) {
                index = line.length();
            }
            indents.add(Integer.valueOf(index));
        }
        // With no non-blank lines, the indent is 0 and lines pass through apart from the blank
        // first and last ones.
        Integer minIndent = (Integer) CollectionsKt.minOrNull((Iterable<Integer>) indents);
        int indent = minIndent != null ? minIndent.intValue() : 0;
        int length = str.length();
        lines.size();
        int lastIndex = KotlinUtils.lastIndex(lines);
        ArrayList trimmedLines = new ArrayList<>();
        for (Object item : iterable) {
            int next = index + 1;
            String trimmed = null;
            if (index < 0) {
                KotlinUtils.throwIndexOverflow();
                throw null;
            }
            String line = (String) item;
            // A blank first or last line is dropped. Every other line has indent characters
            // removed, and a blank line shorter than the indent becomes empty.
            if (index != 0 && index != lastIndex || !TextOps.isBlank(line)) {
                trimmed = TextSlicing.drop(indent, line);
            }
            if (trimmed != null) {
                trimmedLines.add(trimmed);
            }
            index = next;
        }
        StringBuilder builder = new StringBuilder(length);
        CollectionsKt.joinTo(trimmedLines, builder, "\n", "", "", -1, "...", null);
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    public static void logDebug(String s, Object... arg) {
        Log.d("fenriro_sdk", formatLogMessage(s, arg));
    }

    /**
     * Strips everything up to and including a leading "|" margin on each line, ignoring whitespace
     * before it. Lines without the margin are kept unchanged, and blank first and last lines are
     * dropped. For "  |a\n  b" the result is "a\n  b".
     */
    public static String trimMargin(String msg) {
        Intrinsics.checkNotNullParameter(msg, "<this>");
        // The margin here is always "|", which is not blank, so this check never throws.
        if (TextOps.isBlank("|")) {
            throw new IllegalArgumentException("marginPrefix must be non-blank string.".toString());
        }
        List lines = TextOps.lines(msg);
        int length = msg.length();
        lines.size();
        int lastIndex = KotlinUtils.lastIndex(lines);
        Iterable iterable = (Iterable) lines;
        ArrayList trimmedLines = new ArrayList<>();
        int index = 0;
        for (Object item : iterable) {
            int next = index + 1;
            String trimmed = null;
            if (index < 0) {
                KotlinUtils.throwIndexOverflow();
                throw null;
            }
            String line = (String) item;
            if (index != 0 && index != lastIndex || !TextOps.isBlank(line)) {
                int lineLength = line.length();
                int firstNonWhitespace = 0;
                while (true) {
                    if (firstNonWhitespace >= lineLength) {
                        firstNonWhitespace = -1;
                        break;
                    }
                    if (!CharOps.isWhitespace(line.charAt(firstNonWhitespace))) {
                        break;
                    }
                    firstNonWhitespace++;
                }
                // The line must have a non-whitespace character and it must be the margin. A line
                // of only spaces, or one starting with other text, keeps its original content.
                if (firstNonWhitespace != -1 && TextOps.startsWith(line, firstNonWhitespace, "|", false)) {
                    trimmed = line.substring(firstNonWhitespace + 1);
                    Intrinsics.checkNotNullExpressionValue(trimmed, "substring(...)");
                }
                if (trimmed == null) {
                    trimmed = line;
                }
            }
            if (trimmed != null) {
                trimmedLines.add(trimmed);
            }
            index = next;
        }
        StringBuilder builder = new StringBuilder(length);
        CollectionsKt.joinTo(trimmedLines, builder, "\n", "", "", -1, "...", null);
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    public static void logError(String s, Object... arg) {
        Log.e("fenriro_sdk", formatLogMessage(s, arg));
    }

    // Converts the value, read as unsigned, to a double
    public static final double unpackDouble(long j) {
        // Treats j as unsigned. The top 53 bits, which fit a double exactly, are scaled by 2048
        // and the low 11 bits are added back. The bit pattern 0x8000000000000000 gives 2^63
        // instead of the signed value -2^63.
        return (double) (j >>> 11) * 2048 + (j & 0x7ffL);
    }

    /**
     * Encodes 3 input bytes into 4 output symbols from the lookup table, with no padding. The
     * output length is 4 per full group, plus 2 for one leftover byte or 3 for two, so 5 bytes
     * give 4 + 3 = 7.
     */
    public static byte[] base64Encode(byte[] input) {
        int length = input.length;
        byte[] alphabet = io.sentry.vendor.b_2.c;
        int outputLength = length / 3 * 4;
        int remainder = length % 3;
        if (remainder != 1) {
            if (remainder == 2) {
                outputLength += 3;
            }
        } else {
            outputLength += 2;
        }
        byte[] output = new byte[outputLength];
        int inputIndex = 0;
        // A negative counter never reaches zero, so no line breaks are written
        int lineCounter = -1;
        int outputIndex = 0;
        while (true) {
            int nextIndex = inputIndex + 3;
            if (nextIndex > length) {
                break;
            }
            // The first two bytes form the top 16 bits of a 24-bit group. inputIndex is advanced
            // to the third byte here and then set to nextIndex after the group is written.
            int highBits = (input[inputIndex] & 0xff) << 16 | (input[inputIndex + 1] & 0xff) << 8;
            inputIndex += 2;
            int triple = input[inputIndex] & 0xff | highBits;
            output[outputIndex] = alphabet[triple >> 18 & 0x3f];
            output[outputIndex + 1] = alphabet[triple >> 12 & 0x3f];
            output[outputIndex + 2] = alphabet[triple >> 6 & 0x3f];
            output[outputIndex + 3] = alphabet[triple & 0x3f];
            int afterGroup = outputIndex + 4;
            if (--lineCounter == 0) {
                outputIndex += 5;
                output[afterGroup] = 10;
                lineCounter = 19;
            } else {
                outputIndex = afterGroup;
            }
            inputIndex = nextIndex;
        }
        // One leftover byte is shifted left 4 to make 12 bits, which is 2 symbols. Two leftover
        // bytes are shifted 10 and 2 to make 18 bits, which is 3 symbols.
        if (inputIndex == length - 1) {
            int bits = (input[inputIndex] & 0xff) << 4;
            output[outputIndex] = alphabet[bits >> 6 & 0x3f];
            output[outputIndex + 1] = alphabet[bits & 0x3f];
        } else if (inputIndex == length - 2) {
            int high = (input[inputIndex] & 0xff) << 10;
            int bits = (input[inputIndex + 1] & 0xff) << 2 | high;
            output[outputIndex] = alphabet[bits >> 12 & 0x3f];
            output[outputIndex + 1] = alphabet[bits >> 6 & 0x3f];
            output[outputIndex + 2] = alphabet[bits & 0x3f];
        }
        return output;
    }

    /**
     * Sets this class's loader on the bundle so custom parcelables can be resolved. Calling
     * isEmpty forces the bundle to unparcel, so bad contents show up here as null rather than
     * later.
     */
    public static Bundle safeUnparcel(Bundle bundle) {
        if (bundle == null) {
            return null;
        }

        bundle.setClassLoader(CommonUtils.class.getClassLoader());

        try {
            bundle.isEmpty();
            return bundle;
        } catch (BadParcelableException e) {
            Log.e("MediaSessionCompat", "Could not unparcel the data.");
            return null;
        }
    }

    /**
     * Serializes the map through the given serializer with a streaming encoder in object mode. The
     * output composer is pretty-printed or compact according to the format's configuration, and
     * each call gets a fresh per-mode encoder cache.
     */
    public static final void registerDefinition(JsonFormat json, JsonWriter writer, Serializer serializer, Map map) {
        Intrinsics.checkNotNullParameter(json, "<this>");

        WriteMode mode = WriteMode.OBJ;
        // The cache has one slot per write mode, so it always matches the number of WriteMode
        // constants.
        StreamingEncoder[] modeReuseCache = new StreamingEncoder[WriteMode.values().length];
        Intrinsics.checkNotNullParameter(mode, "mode");
        OutputComposer composer = json.configuration.prettyPrint ? new PrettyOutputComposer(writer, json) : new OutputComposer(writer);

        serializer.serialize(new StreamingEncoder(composer, json, mode, modeReuseCache), map);
    }

    public static void logWarning(String s, Object... arg) {
        Log.w("fenriro_sdk", formatLogMessage(s, arg));
    }

    /**
     * Equal references, including two nulls, are equal. A null left side with a non-null right
     * side is unequal. Otherwise the left side's equals decides.
     */
    public static boolean equalsSafe(Object lhsArg, Object o) {
        boolean nullFlag = true;
        if (lhsArg   ==   o) {
            nullFlag = true;
        } else if (lhsArg == null) {
            nullFlag = false;
        } else {
            if (!lhsArg.equals(o)) {
                nullFlag = false;
            }
        }
        return nullFlag;
    }

    /**
     * Runs the lifecycle-repeating call on the main dispatcher's immediate variant, which avoids
     * an extra dispatch when already on the main thread. The continuation receives the result.
     */
    public static final Object registerActivityResult(Lifecycle lifecycle, Lifecycle.State state, Function2 block, Continuation continuation) {
        SchedulerDispatcher defaultDispatcher = Dispatchers.DEFAULT;
        return Helpers.withContext(continuation, ((HandlerDispatcher) MainDispatcherLoader.DISPATCHER).getImmediate(), new RepeatOnLifecycleCall(lifecycle, state, block, null));
    }

    /**
     * The only instance hook; it receives two float inputs and the render target to act on.
     */
    public abstract void process(float first, float second, RenderTarget target);

    // Written for the built callers (not in the first commit).
    /** kotlin.comparisons.minOf: the smaller of two values (the first when they compare equal). */
    public static <T extends Comparable<? super T>> T minOf(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.minOf(a, b);
    }
    /** n.sp, the TextUnit that pending Compose screens pass as a font size (a packed long, as packIntToLong makes it). */
    public static final long sp(int n) {
        // Same packing as packIntToLong: sp(16) gives 0x141800000, with the unit bit set at bit 32
        // and 16.0f in the low half.
        return packIntToLong(n);
    }

    /** Compose UI's materializeModifier, under the name the report list (and pending Compose screens) call. */
    public static androidx.compose.ui.Modifier wrapModifier(androidx.compose.runtime.Composer composer,
            androidx.compose.ui.Modifier modifier) {
        // Delegates straight to the composed-modifier materializer. The materialize method below
        // simply calls this one.
        return modifiers.ComposedModifiers.materialize(composer, modifier);
    }

    /** The same, under the name the level card (LevelCardContent) calls. */
    public static androidx.compose.ui.Modifier materialize(androidx.compose.runtime.Composer composer,
            androidx.compose.ui.Modifier modifier) {
        return wrapModifier(composer, modifier);
    }

    /** The same, under the name the report screen's labels call. */
    public static final long spSize(int n) {
        return packIntToLong(n);
    }
    /** A live stream goal's bar (GoalSendBars.kt). */
    public static void GoalSendBar(androidx.compose.ui.Modifier modifier,
            com.ellatro.core.data.live.model.UserGoalsModel goal, kotlin.jvm.functions.Function1 onSend,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Forwards every argument unchanged, including the changed and defaults masks, so the
        // callee sees the caller's masks as its own.
        GoalSendBarsKt.GoalSendBar(modifier, goal, onSend, composer, changed, defaults);
    }

    /**
     * Written from SeekPositionCoroutine (nowhere in the first commit): the track's volume at a position of the
     * trimmed range, rising over the fade-in from the range's start and falling over the fade-out to its end.
     */
    public static float volumeAt(kotlin.ranges.LongRange range, float volume, com.fenriro.sdk.core.effects.FadeEffect fade, int positionMs) {
        // Distances from the range's first and last positions, both inclusive. Positions before
        // the start or after the end give negative distances, which the clamps below turn into a
        // factor of 0.
        long fromStart = positionMs - range.getFirst();
        long toEnd = range.getLast() - positionMs;
        float factor = 1f;
        if (fade.fadeInDurationMs > 0 && fromStart < fade.fadeInDurationMs) {
            factor = Math.max(0f, (float) fromStart / fade.fadeInDurationMs);
        }
        if (fade.fadeOutDurationMs > 0 && toEnd < fade.fadeOutDurationMs) {
            // The fades multiply by taking the smaller factor. For a range of 0 to 10000 with 2000
            // ms fades, position 9000 has a fade-in factor of 1 and a fade-out factor of
            // 1000/2000, so the result is volume * 0.5. Unlike getAudioVolumeAfterTransform, no
            // clamp to [0, 1] is applied.
            factor = Math.min(factor, Math.max(0f, (float) toEnd / fade.fadeOutDurationMs));
        }
        return volume * factor;
    }

    /**
     * Written from app.music's players (nowhere in the first commit): a music effect's volume at a position of the
     * timeline, over its span there with its fades.
     */
    public static float getClipVolumeAt(effects.MusicEffect effect, int positionMs) {
        // The effect spans from its timeline start for its effect duration. The LongRange is
        // inclusive, so the last position is start plus the duration.
        long start = effect.getStartOnTimelineMs();
        return volumeAt(new kotlin.ranges.LongRange(start, start + effect.getEffectDurationMs()), effect.getVolume(), effect.getFadeEffect(), positionMs);
    }
}
