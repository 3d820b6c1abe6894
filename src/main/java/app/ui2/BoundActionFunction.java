/*
 * Wraps fourteen method signatures behind one arity-one function. The constructor passes the owner
 * class, method name and JVM signature that kind selects to FunctionReferenceBase, and invoke
 * switches on the same kind to run the matching body against the bound receiver. The bodies cover
 * key-event handling for a text field, two compose-view hooks, a camera layout action, audio
 * sample routing, theme and draft actions, image request options and crop source launching. Kinds
 * 4 and 6 share processAudioChunk, which for kind 6 trims a decoded chunk to its track's time
 * range before forwarding it. Any throwable raised by a body, checked ones included, leaves invoke
 * unchanged through rethrow.
 */
package app.ui2;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.ParcelUuid;
import android.util.Log;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;

import app.album.ShapeStyleBase;
import app.album.PipViewState;
import app.audio.AudioChunk;
import app.audio.Releasable;
import app.autocut.data.AutoCutTheme;
import app.autocut2.AutoCutViewModel;
import com.canhub.cropper.CropImageActivity.Source;
import app.camera2.CameraViewModel;
import app.dialog.OneShotValue;
import app.drafts.CurrentChangedIntent;
import app.drafts.DraftsFragment;
import app.effects7.CheckableData;
import app.effects7.Draft;
import app.events.DeadKeyState;
import app.events.EditSession;
import app.events.EditTarget;
import app.haptics.Rational;
import app.lambda.AndroidComposeView;
import app.media.trim.AudioDecoderTrack;
import app.media.trim.AudioFrameParams;
import app.util2.CommonUtils;
import app.work3.DecodeUtils;
import collections.CollectionSizes;
import com.fenriro.sdk.ve.media.AudioDecoder;
import com.bumptech.glide.RequestBuilder;
import com.canhub.cropper.CropImageActivity;
import commands.KeyCommandAction;
import editing.TextFieldValue;
import editing.TextInputEvent;
import androidx.compose.ui.text.android.TextLayout;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geometry.ComposeRect;
import input.KeyEventParams;
import lambdas.FunctionReferenceBase;
import internal.MutableFlag;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import collections.MapUtils;
import text.TextRangeUtils;
import vectors.PendingActions;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Bound method reference of arity one; {@link #kind} selects the referenced method
 * and the body that {@link #invoke} runs on the bound receiver.
 */
public final class BoundActionFunction extends FunctionReferenceBase implements Function1 {
    /**
     * Values 0 through 13 are the ones the tables map. Kind 0 reaches each metadata table through
     * its default branch, while in invoke the default branch serves kind 13, so the four switches
     * must agree case by case.
     */
    public final int kind;

    public BoundActionFunction(Object receiver, int kind) {
        // The metadata helpers are static because they run inside the super call, before this.kind
        // is assigned.
        super(1, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), 0);
        this.kind = kind;
    }

    private static Class<?> ownerOf(int kind) {
        switch (kind) {
            case 1:
            case 2:
                return AndroidComposeView.class;
            case 3:
                return CameraViewModel.class;
            case 4:
                return com.fenriro.sdk.ve.media.AudioMixer.class;
            case 5:
            case 6:
                return com.fenriro.sdk.ve.media.AudioTimeline.class;
            case 7:
                return AutoCutViewModel.class;
            case 8:
                return DraftsFragment.class;
            case 9:
            case 10:
            case 11:
            case 12:
                return RequestBuilder.class;
            case 13:
                return CropImageActivity.class;
            default:
                return KeyEventHandler.class;
        }
    }

    /**
     * Kinds 9 and 10 share the name placeholder and kinds 11 and 12 share error; only signatureOf
     * tells these overloads apart, by an int or a Drawable parameter.
     */
    private static String nameOf(int kind) {
        switch (kind) {
            case 1:
                return "registerOnEndApplyChangesListener";
            case 2:
                return "onMoveFocusInChildren";
            case 3:
                return "handlePipAction";
            case 4:
                return "onFormatterNewData";
            case 5:
                return "processSamples";
            case 6:
                return "onNewFrameReceived";
            case 7:
                return "applyThemeWithMusic";
            case 8:
                return "onDraftClicked";
            case 9:
                return "placeholder";
            case 10:
                return "placeholder";
            case 11:
                return "error";
            case 12:
                return "error";
            case 13:
                return "openSource";
            default:
                return "process";
        }
    }

    private static String signatureOf(int kind) {
        switch (kind) {
            case 1:
                return "registerOnEndApplyChangesListener(Lkotlin/jvm/functions/Function0;)V";
            case 2:
                return "onMoveFocusInChildren-3ESFkO8(I)Z";
            case 3:
                return "handlePipAction(Lcom/fenriro/sdk/cameraui/domain/PipLayoutAction;)V";
            case 4:
                return "onFormatterNewData(Lcom/fenriro/sdk/ve/processing/AudioFrameParams;)V";
            case 5:
                return "processSamples(Lcom/fenriro/sdk/core/media/AudioSamplesHolder;)V";
            case 6:
                return "onNewFrameReceived(Lcom/fenriro/sdk/ve/processing/AudioFrameParams;)V";
            case 7:
                return "applyThemeWithMusic(Lcom/fenriro/sdk/ve/data/autocut/AutoCutTheme;)V";
            case 8:
                return "onDraftClicked(Lcom/fenriro/sdk/core/data/Draft;)V";
            case 9:
                return "placeholder(I)Lcom/bumptech/glide/request/BaseRequestOptions;";
            case 10:
                return "placeholder(Landroid/graphics/drawable/Drawable;)Lcom/bumptech/glide/request/BaseRequestOptions;";
            case 11:
                return "error(I)Lcom/bumptech/glide/request/BaseRequestOptions;";
            case 12:
                return "error(Landroid/graphics/drawable/Drawable;)Lcom/bumptech/glide/request/BaseRequestOptions;";
            case 13:
                return "openSource(Lcom/canhub/cropper/CropImageActivity$Source;)V";
            default:
                return "process-ZmokQxo(Landroid/view/KeyEvent;)Z";
        }
    }

    @Override
    public final Object invoke(Object arg) {
        // invoke declares no checked exceptions, yet its bodies can raise them, such as an
        // IOException from File.createTempFile or the InterruptedException declared by
        // processAudioChunk, so the catch passes every throwable on through rethrow.
        try {
            switch (kind) {
                case 0: {
                    // KeyEventHandler.process(KeyEvent)
                    KeyEvent event = ((KeyEventParams) arg).event;
                    KeyEventHandler self = (KeyEventHandler) this.receiver;
                    TextInputEvent textInput;
                    // Only events with action 0, the platform's ACTION_DOWN, whose Unicode value
                    // is not an ISO control character can become typed text. A key with no
                    // character reports 0, which is itself a control character, so such a key
                    // falls through to the command path below.
                    if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
                        EditorViewModel editor = self.editor;
                        int unicodeChar = event.getUnicodeChar();
                        Integer codePoint;
                        // The high bit flags a combining accent; masking with 0x7fffffff strips
                        // that flag before the value is stored, and this event produces no text.
                        if ((0x80000000 & unicodeChar) != 0) {
                            // A dead key is kept and combined with the next character.
                            editor.pendingDeadKey = unicodeChar & 0x7fffffff;
                            codePoint = null;
                        } else {
                            Integer pendingDeadKey = editor.pendingDeadKey;
                            if (pendingDeadKey != null) {
                                editor.pendingDeadKey = null;
                                // A pending dead key is consumed by the next character whether or
                                // not the two combine. getDeadChar returns 0 when there is no
                                // combined form, and then the plain character is used, so a
                                // pending accent followed by a character that does not combine
                                // yields only that character.
                                int deadChar = KeyCharacterMap.getDeadChar(pendingDeadKey, unicodeChar);
                                codePoint = deadChar;
                                if (deadChar == 0) {
                                    codePoint = null;
                                }
                                if (codePoint == null) {
                                    codePoint = unicodeChar;
                                }
                            } else {
                                codePoint = unicodeChar;
                            }
                        }
                        if (codePoint != null) {
                            int intValue = codePoint;
                            // appendCodePoint writes a surrogate pair for code points above
                            // U+FFFF, so text can be two chars long.
                            String text = new StringBuilder().appendCodePoint(intValue).toString();
                            textInput = new TextInputEvent(text, 1);
                        } else {
                            textInput = null;
                        }
                    } else {
                        textInput = null;
                    }

                    boolean handled = false;
                    DeadKeyState deadKeyState = self.deadKeyState;
                    boolean enabled = self.enabled;
                    // When the field is not enabled, a typed character is neither emitted nor
                    // marked handled, so the event stays unconsumed.
                    if (textInput != null) {
                        if (enabled) {
                            self.emit(CommonUtils.listOf(textInput));
                            // Emitting text also clears deadKeyState.deadKey, a separate field
                            // from the editor.pendingDeadKey handled above.
                            deadKeyState.deadKey = null;
                            handled = true;
                        }
                    } else if (DecodeUtils.isType(androidx.compose.ui.input.key.a_2.c(event), 2)) {
                        // A null command leaves the event unhandled, and a command whose
                        // getEditsText is true is skipped while the field is disabled; commands
                        // that do not edit text still run.
                        KeyCommand command = self.keyMapper.commandFor(event);
                        if (command != null && (!command.getEditsText() || enabled)) {
                            // handled ends up as whatever consumed holds after action.invoke, so
                            // the command itself decides whether the event counts as consumed.
                            MutableFlag consumed = new MutableFlag();
                            consumed.value = true;
                            KeyCommandAction action = new KeyCommandAction(command, self, consumed, 11);
                            TextLayoutHolder layoutHolder = self.inputHandler.getLayoutHolder();
                            TextLayout textLayout = self.textLayout;
                            TextFieldValue textFieldValue = self.textFieldValue;
                            // The command edits a scratch EditSession built from the current
                            // value, layout, holder and dead-key state; the field's value itself
                            // changes only through onValueChange below.
                            EditTarget session = new EditSession(textFieldValue, textLayout, layoutHolder, deadKeyState);
                            action.invoke(session);
                            // onValueChange fires only when the selection range or the text
                            // differs from what the session started with; a command that leaves
                            // both unchanged produces no callback.
                            if (!TextRangeUtils.isSameRange(session.selection, textFieldValue.selection)
                                    || !Intrinsics.areEqual(session.text, textFieldValue.text)) {
                                long newSelection = session.selection;
                                TextFieldValue newValue = TextFieldValue.copy(textFieldValue, session.text, newSelection, 4);
                                self.onValueChange.invoke(newValue);
                            }
                            // When an IME session exists, it is marked dirty after every command
                            // that ran, including one that changed nothing.
                            ImeSession ime = self.imeSession;
                            if (ime != null) {
                                ime.dirty = true;
                            }
                            handled = consumed.value;
                        }
                    }
                    return handled;
                }

                case 1: {
                    // AndroidComposeView.registerOnEndApplyChangesListener(() -> Unit)
                    Function0 callback = (Function0) arg;
                    // A listener is added at most once; registering an equal Function0 again
                    // leaves the pending list unchanged.
                    PendingActions pendingActions = ((AndroidComposeView) this.receiver).pendingActions;
                    if (!pendingActions.contains(callback)) {
                        pendingActions.add(callback);
                    }
                    return Unit.INSTANCE;
                }

                case 2: {
                    // AndroidComposeView.onMoveFocusInChildren-3ESFkO8(int)
                    int direction = ((FocusDirection) arg).value;
                    AndroidComposeView self = (AndroidComposeView) this.receiver;
                    Class focusClass = AndroidComposeView.focusClass;
                    boolean moved = false;
                    // Directions that match 7 or 8 skip the search entirely and return false.
                    if (!FocusDirection.matches(direction, 7) && !FocusDirection.matches(direction, 8)) {
                        Number androidDirection = androidx.compose.ui.focus.a_2.L(direction);
                        // A direction for which a_2.L yields null cannot be searched, so it throws
                        // IllegalStateException instead of returning false.
                        if (androidDirection == null) {
                            String message = "Invalid focus direction".toString();
                            throw new IllegalStateException(message);
                        }
                        int direction2 = androidDirection.intValue();
                        Rect focusRect = null;
                        ComposeRect bounds = self.getFocusRect();
                        if (bounds != null) {
                            focusRect = androidx.compose.ui.graphics.a_2.x(bounds);
                        }
                        FocusFinder finder = FocusFinder.getInstance();
                        View next;
                        // With no focus rectangle, the search starts from the view that currently
                        // holds focus; with one, it starts from that rectangle.
                        if (focusRect == null) {
                            next = finder.findNextFocus(self, self.findFocus(), direction2);
                        } else {
                            next = finder.findNextFocusFromRect(self, focusRect, direction2);
                        }
                        // moved stays false when FocusFinder finds no next view; otherwise it
                        // takes the result of a_2.G for that view.
                        if (next != null) {
                            moved = androidx.compose.ui.focus.a_2.G(next, direction2, focusRect);
                        }
                    }
                    return moved;
                }

                case 3: {
                    // CameraViewModel.handlePipAction(PipLayoutAction)
                    ShapeStyleBase action = (ShapeStyleBase) arg;
                    CameraViewModel self = (CameraViewModel) this.receiver;
                    androidx.lifecycle.MutableLiveData galleryListLive = self.getPipLayoutsLive();
                    List list = (List) galleryListLive.getValue();
                    ArrayList updated = null;
                    // Unchecked items are kept as the same objects. Each checked item is replaced
                    // by a new checked CheckableData that holds the PipViewState dispatch returns,
                    // so [A unchecked, B checked] becomes [A, B']. A null list posts null.
                    if (list != null) {
                        Iterable iterable = (Iterable) list;
                        int size = CollectionSizes.collectionSizeOrDefault(iterable, 10);
                        updated = new ArrayList<>(size);
                        for (CheckableData item : (Iterable<CheckableData>) iterable) {
                            if (item.checked) {
                                PipViewState pipViewState = ((PipViewState) item.data).dispatch(action);
                                item = new CheckableData(pipViewState, true);
                            }
                            updated.add(item);
                        }
                    }
                    // postValue is the LiveData setter that can be called from any thread, so
                    // observers see the new list only once the main thread runs the posted update.
                    galleryListLive.postValue(updated);
                    return Unit.INSTANCE;
                }

                case 4: {
                    // onFormatterNewData(AudioFrameParams)
                    processAudioChunk((AudioFrameParams) arg);
                    return Unit.INSTANCE;
                }

                case 5: {
                    // processSamples(AudioSamplesHolder)
                    Releasable chunk = (AudioChunk) arg;
                    com.fenriro.sdk.ve.media.AudioTimeline self = (com.fenriro.sdk.ve.media.AudioTimeline) this.receiver;
                    // Each chunk either goes to the callback or is released here; once stopped is
                    // set, every incoming chunk is released.
                    if (!self.stopped) {
                        self.callback.invoke(chunk);
                    } else {
                        chunk.release();
                    }
                    return Unit.INSTANCE;
                }

                case 6: {
                    // onNewFrameReceived(AudioFrameParams)
                    processAudioChunk((AudioFrameParams) arg);
                    return Unit.INSTANCE;
                }

                case 7: {
                    // AutoCutViewModel.applyThemeWithMusic(AutoCutTheme)
                    AutoCutTheme theme = (AutoCutTheme) arg;
                    ((AutoCutViewModel) this.receiver).applyTheme(theme);
                    return Unit.INSTANCE;
                }

                case 8: {
                    // DraftsFragment.onDraftClicked(Draft)
                    Draft draft = (Draft) arg;
                    DraftsFragment self = (DraftsFragment) this.receiver;
                    int staticFlag = DraftsFragment.DEFAULT_VALUE;
                    // The draft is logged, then wrapped in a CurrentChangedIntent inside a
                    // OneShotValue before it is passed to the view model's draftsLiveData.
                    Log.d("DraftsFragment", "Draft clicked: " + draft);
                    androidx.lifecycle.h0_2 draftClickLive = self.getViewModel().draftsLiveData;
                    CurrentChangedIntent intent = new CurrentChangedIntent(draft);
                    draftClickLive.l(new OneShotValue(intent));
                    return Unit.INSTANCE;
                }

                case 9: {
                    // RequestBuilder.placeholder(int)
                    int resId = ((Number) arg).intValue();
                    // Cases 9 and 11 share this body, in which the inner switch calls placeholder
                    // for kind 9 and error for kind 11. The builder that call returns is the
                    // function's result, so calls can be chained.
                    int selector = kind;
                    Object target = this.receiver;
                    RequestBuilder builder;
                    switch (selector) {
                        case 9:
                            builder = (RequestBuilder) ((RequestBuilder) target).placeholder(resId);
                            break;
                        default:
                            builder = (RequestBuilder) ((RequestBuilder) target).error(resId);
                            break;
                    }
                    return builder;
                }

                case 10: {
                    // RequestBuilder.placeholder(Drawable)
                    Drawable drawable = (Drawable) arg;
                    // Cases 10 and 12 share this body: kind 10 calls placeholder with the Drawable
                    // and kind 12 calls error with it.
                    Object target = this.receiver;
                    RequestBuilder builder;
                    switch (kind) {
                        case 10:
                            builder = (RequestBuilder) ((RequestBuilder) target).placeholder(drawable);
                            break;
                        default:
                            builder = (RequestBuilder) ((RequestBuilder) target).error(drawable);
                            break;
                    }
                    return builder;
                }

                case 11: {
                    // RequestBuilder.error(int)
                    int resId = ((Number) arg).intValue();
                    // This is the same body as case 9; kind is 11 here, so the default branch
                    // calls error.
                    int selector = kind;
                    Object target = this.receiver;
                    RequestBuilder builder;
                    switch (selector) {
                        case 9:
                            builder = (RequestBuilder) ((RequestBuilder) target).placeholder(resId);
                            break;
                        default:
                            builder = (RequestBuilder) ((RequestBuilder) target).error(resId);
                            break;
                    }
                    return builder;
                }

                case 12: {
                    // RequestBuilder.error(Drawable)
                    Drawable drawable = (Drawable) arg;
                    Object target = this.receiver;
                    RequestBuilder builder;
                    // This is the same body as case 10; kind is 12 here, so the default branch
                    // calls error.
                    switch (kind) {
                        case 10:
                            builder = (RequestBuilder) ((RequestBuilder) target).placeholder(drawable);
                            break;
                        default:
                            builder = (RequestBuilder) ((RequestBuilder) target).error(drawable);
                            break;
                    }
                    return builder;
                }

                default: {
                    // CropImageActivity.openSource(Source)
                    Source source = (Source) arg;
                    CropImageActivity self = (CropImageActivity) this.receiver;
                    String staticValue = CropImageActivity.BUNDLE_KEY_TMP_URI;
                    // Only CAMERA and GALLERY launch anything; any other Source returns Unit
                    // without effect.
                    switch (source) {
                        case CAMERA: {
                            // For the camera, an empty temp file is created in the app cache and
                            // scheduled for deletion when the JVM exits. Its Uri is stored under
                            // latestTmpUri, and the value set returns is the Uri handed to
                            // takePicture.
                            File file = File.createTempFile("tmp_image_file", ".png", self.getCacheDir());
                            file.createNewFile();
                            file.deleteOnExit();
                            Uri uri = CropperFields.set(self, "latestTmpUri", com.bumptech.glide.d_2.L(self, file));
                            CropperFields.launch(self, "takePicture", uri);
                            break;
                        }
                        case GALLERY: {
                            CropperFields.launch(self, "pickImageGallery", "image/*");
                            break;
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Kind 4 queues the frame's samples; otherwise the samples are cut to the track's
     * time range and handed to its formatter or to the output queue.
     */
    public final void processAudioChunk(AudioFrameParams audioFrameParams) throws InterruptedException {
        int kind = this.kind;
        Object target = this.receiver;
        switch (kind) {
            case 4: {
                ((com.fenriro.sdk.ve.media.AudioMixer) target).pendingSamples.add(audioFrameParams.data);
                return;
            }
            default: {
                com.fenriro.sdk.ve.media.AudioTimeline self = (com.fenriro.sdk.ve.media.AudioTimeline) target;
                AudioChunk chunk = audioFrameParams.data;
                Rational tsSec = chunk.getTimestamp();
                Map timelineMap = self.timelineMap;
                ParcelUuid uuid = audioFrameParams.uuid;
                // The frame's uuid selects the track's start, end and adjusted start. The same
                // uuid later selects the formatter, the player to pause and the tag of the queued
                // frame.
                com.fenriro.sdk.ve.media.SingleAudioParams audioInfo = (com.fenriro.sdk.ve.media.SingleAudioParams) MapUtils.getValue(timelineMap, uuid);
                Rational tsSecStartSec = audioInfo.startSec;
                ByteBuffer buff = chunk.getBuffer();
                Rational bytesPerSecond;
                // dataPlaybackDuration is the Rational of the buffer's limit over the numerator of
                // bytesPerSecond; added to tsSec, it is compared with endSec to find chunks that
                // run past the track's end.
                Rational dataPlaybackDuration = new Rational(chunk.getBuffer().limit(), (bytesPerSecond = self.bytesPerSecond).getNumerator());
                int capacity = buff.capacity();
                Rational adjustedStartSec = audioInfo.adjustedStartSec;
                AudioChunk nudgedChunk;
                // A zero-capacity buffer skips all trimming and only has its timestamp shifted,
                // e.g. tsSec 5 with adjustedStartSec 2 gives 3.
                if (capacity == 0) {
                    nudgedChunk = chunk.copyWith(tsSec.subtract(adjustedStartSec), buff);
                } else {
                    int startComparison = tsSec.compareValues(tsSecStartSec);
                    AudioDecoder.Format format = self.format;
                    int frameSize = self.frameSize;
                    Rational endSec = audioInfo.endSec;
                    // Three cases follow. A chunk starting before startSec loses its head. One
                    // that ends before endSec passes whole. Any other chunk loses its tail after
                    // the track's player is paused.
                    if (startComparison < 0) {
                        Rational skipped = tsSecStartSec.subtract(tsSec);
                        int skippedBytes = (int) skipped.multiply(bytesPerSecond).doubleValue();
                        // Обрезаю позицию до ближайшей позиции владения.
                        int alignedBytes = skippedBytes - skippedBytes % (format.getChannelCount() * frameSize);
                        // When the aligned skip reaches or passes the buffer's limit, the whole
                        // chunk lies before the start, so it is dropped and released below.
                        if (alignedBytes < buff.limit()) {
                            // Корректирую время старта для текущего маппинга.
                            Rational newAdjustedStartSec = adjustedStartSec.subtract(skipped)
                                    .add(new Rational(alignedBytes, bytesPerSecond.getNumerator()));
                            Rational startSec = audioInfo.startSec;
                            // The new entry moves adjustedStartSec back by the skipped time and
                            // forward by the time of the bytes actually cut, so it differs from
                            // the old value only by the remainder kept by rounding. Later chunks
                            // with this uuid read the updated entry.
                            timelineMap.put(uuid, new com.fenriro.sdk.ve.media.SingleAudioParams(startSec, endSec, newAdjustedStartSec));
                            ((Buffer) buff).position(alignedBytes);
                            Rational zero = new Rational(0L, 3);
                            ByteBuffer sliced = buff.slice();
                            nudgedChunk = chunk.copyWith(zero, sliced);
                        } else {
                            nudgedChunk = null;
                        }
                    } else if (tsSec.add(dataPlaybackDuration).compareValues(endSec) < 0) {
                        nudgedChunk = chunk.copyWith(tsSec.subtract(adjustedStartSec), buff);
                    } else {
                        ((AudioDecoderTrack) MapUtils.getValue(self.playersById, uuid)).pause();
                        int overflowBytes = (int) tsSec.add(dataPlaybackDuration).subtract(endSec)
                                .multiply(bytesPerSecond).doubleValue();
                        // The same rounding applies to the tail: 1003 overflow bytes with 2
                        // channels and frameSize 2 become 1000, so a 4096-byte limit shrinks to
                        // 3096, and up to 3 bytes past endSec are kept.
                        int alignedBytes = overflowBytes - overflowBytes % (format.getChannelCount() * frameSize);
                        if (alignedBytes < buff.limit()) {
                            ((Buffer) buff).limit(buff.limit() - alignedBytes);
                            nudgedChunk = chunk.copyWith(tsSec.subtract(adjustedStartSec), buff);
                        } else {
                            nudgedChunk = null;
                        }
                    }
                }
                // A kept chunk goes to the uuid's formatter, which is then pushed, or straight to
                // outputQueue when no formatter is registered; when nothing is kept, the original
                // chunk is released.
                if (nudgedChunk != null) {
                    com.fenriro.sdk.ve.media.AudioMixer audioFormatter = (com.fenriro.sdk.ve.media.AudioMixer) self.audioFormatters.get(uuid);
                    if (audioFormatter != null) {
                        audioFormatter.addSample(nudgedChunk);
                        self.pushSamples(audioFormatter, uuid);
                    } else {
                        self.outputQueue.put(new AudioFrameParams(uuid, nudgedChunk));
                    }
                } else {
                    chunk.release();
                }
                return;
            }
        }
    }

    // Lets checked exceptions pass through invoke() unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is and the
        // declared RuntimeException is never returned; callers write throw rethrow(...) only to
        // satisfy the compiler's flow analysis.
        throw (T) thrown;
    }
}
