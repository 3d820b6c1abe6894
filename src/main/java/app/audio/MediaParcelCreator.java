/*
 * One Parcelable.Creator shared by many classes: the type code given to the constructor picks, in
 * both switches, which class createFromParcel rebuilds and which array newArray allocates. Codes 0
 * to 28 each map to one class, and any other code falls through to Gradient. Each branch must read
 * values in the exact order the matching writeToParcel wrote them, because a Parcel has no field
 * names and one misread shifts every later value. Booleans travel as ints read with != 0, enums as
 * constant names, and lists as a count followed by inline elements.
 */
package app.audio;

import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;
import android.util.Size;

import appearance.Gradient;
import appearance.InteractionOnVideoAppearanceParams;
import app.editor4.EditorArgs;
import app.editor4.InterestAttachment;
import app.editor4.InterestTextParams;
import app.editor4.PollParams;
import app.editor4.QuestionParams;
import app.editor4.QuizData;
import app.editor4.QuizParams;
import app.export.MusicEffectExportData;
import app.export2.ExportError;
import app.export2.ExportErrorType;
import app.export2.ExportSuccess2;
import app.export2.ExportedVideo;
import app.effects.frame.TimeBundle;
import app.effects.frame.VideoRangeList;
import app.effects.frame.VideoRecordRange;
import app.gallery.GalleryArgs;
import app.gallery.GalleryMediaType;
import app.gallery.GalleryPagerArgs;
import app.haptics.ProcessingMode;
import app.haptics.RecordingSource;
import app.home.dialogs.AlertDialogParams;
import app.home.dialogs.AlertDialogTitleData;
import app.preview.PreviewArgs;
import app.preview.PreviewResult;
import text.overlay.TextOnVideoAppearanceParams;

import com.fenriro.sdk.core.Rotation;
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;
import com.fenriro.sdk.veui.domain.effects.MusicEffectType;

import eg.c_2;

import media.BackgroundType;
import media.BlurBackground;
import media.CenterInsideScale;
import media.FillScale;
import media.NoBackground;
import media.ScaleType;
import media.VideoDrawParams;

import app.effects.state.EffectState;

import java.util.ArrayList;
import java.util.Stack;

public final class MediaParcelCreator implements Parcelable.Creator {

    /**
     * Selects the branch in both switches; each number must name the same class in
     * createFromParcel and in newArray.
     */
    public final int type;

    public MediaParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Java evaluates constructor arguments left to right, so in branches that read inside the
        // argument list the argument order is also the parcel order.
        switch (type) {
            case 0 -> {
                c_2.E(parcel, "parcel");
                // Matches MediaType.writeToParcel, which writes name(); valueOf throws for a name
                // that no constant has.
                return MediaType.valueOf(parcel.readString());
            }
            case 1 -> {
                c_2.E(parcel, "parcel");
                return new AlertDialogTitleData(parcel.readString(), parcel.readInt());
            }
            case 2 -> {
                c_2.E(parcel, "parcel");
                // Two flags and an int come first, then the title read inline through its own
                // creator with no null marker, then three strings.
                boolean z = parcel.readInt() != 0;
                boolean z2 = parcel.readInt() != 0;
                int i = parcel.readInt();
                AlertDialogTitleData title = AlertDialogTitleData.CREATOR.createFromParcel(parcel);
                String subtitle = parcel.readString();
                String firstButtonLabel = parcel.readString();
                String secondButtonLabel = parcel.readString();
                return new AlertDialogParams(z, z2, i, title, subtitle, firstButtonLabel, secondButtonLabel);
            }
            case 3 -> {
                c_2.E(parcel, "parcel");
                return new ExportError(ExportErrorType.valueOf(parcel.readString()));
            }
            case 4 -> {
                c_2.E(parcel, "parcel");
                int i2 = parcel.readInt();
                // A count comes before the videos; 0 gives an empty list, and a negative count
                // makes the ArrayList constructor throw before any element is read.
                ArrayList arrayList = new ArrayList(i2);
                for (int i3 = 0; i3 != i2; i3++) {
                    arrayList.add(ExportedVideo.CREATOR.createFromParcel(parcel));
                }
                // After the videos come two Uris and a Bundle, each resolved with this class's
                // loader.
                return new ExportSuccess2(arrayList, (Uri) parcel.readParcelable(ExportSuccess2.class.getClassLoader()), (Uri) parcel.readParcelable(ExportSuccess2.class.getClassLoader()), parcel.readBundle(ExportSuccess2.class.getClassLoader()));
            }
            case 5 -> {
                c_2.E(parcel, "parcel");
                // Layout: a Uri, two ints, two more Uris, then a trailing long.
                Uri videoUri = (Uri) parcel.readParcelable(ExportedVideo.class.getClassLoader());
                int i4 = parcel.readInt();
                int i5 = parcel.readInt();
                Uri originalUriVideo = (Uri) parcel.readParcelable(ExportedVideo.class.getClassLoader());
                Uri audioTrackUri = (Uri) parcel.readParcelable(ExportedVideo.class.getClassLoader());
                return new ExportedVideo(videoUri, i4, i5, originalUriVideo, audioTrackUri, parcel.readLong());
            }
            case 6 -> {
                c_2.E(parcel, "parcel");
                // A ProcessingMode name, a flag, then a GalleryMediaType name.
                return new GalleryArgs(ProcessingMode.valueOf(parcel.readString()), parcel.readInt() != 0, GalleryMediaType.valueOf(parcel.readString()));
            }
            case 7 -> {
                c_2.E(parcel, "parcel");
                // Two flags, two ints, then a ProcessingMode name.
                return new GalleryPagerArgs(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), ProcessingMode.valueOf(parcel.readString()));
            }
            case 8 -> {
                c_2.E(parcel, "parcel");
                String videoPath = parcel.readString();
                boolean shouldFlipHorizontal = parcel.readInt() != 0;
                Uri musicUri = (Uri) parcel.readParcelable(PreviewArgs.class.getClassLoader());
                // readSize expects the width and height pair stored by writeSize.
                Size photoSize = parcel.readSize();
                boolean frontCameraPreviewPhoto = parcel.readInt() != 0;
                Rect cropRect = (Rect) parcel.readParcelable(PreviewArgs.class.getClassLoader());
                return new PreviewArgs(videoPath, shouldFlipHorizontal, musicUri, photoSize, frontCameraPreviewPhoto, cropRect);
            }
            case 9 -> {
                c_2.E(parcel, "parcel");
                // A flag, then a Uri.
                return new PreviewResult(parcel.readInt() != 0, (Uri) parcel.readParcelable(PreviewResult.class.getClassLoader()));
            }
            case 10 -> {
                c_2.E(parcel, "parcel");
                // One int is read and thrown away only to move past it, and the shared instance is
                // returned, so every NoBackground read yields the same object.
                parcel.readInt();
                return NoBackground.instance;
            }
            case 11 -> {
                c_2.E(parcel, "parcel");
                // A single float.
                return new BlurBackground(parcel.readFloat());
            }
            case 12 -> {
                c_2.E(parcel, "parcel");
                // Both values go through readParcelable, which also reads the class name written
                // by writeParcelable, so any ScaleType implementation can appear first.
                return new VideoDrawParams((ScaleType) parcel.readParcelable(VideoDrawParams.class.getClassLoader()), (RectF) parcel.readParcelable(VideoDrawParams.class.getClassLoader()));
            }
            case 13 -> {
                c_2.E(parcel, "parcel");
                // Same pattern as NoBackground: the int is consumed and FillScale.INSTANCE is
                // returned.
                parcel.readInt();
                return FillScale.INSTANCE;
            }
            case 14 -> {
                c_2.E(parcel, "parcel");
                // The background is also read by class name, so it may be any BackgroundType.
                return new CenterInsideScale((BackgroundType) parcel.readParcelable(CenterInsideScale.class.getClassLoader()));
            }
            case 15 -> {
                c_2.E(parcel, "parcel");
                // Two ints, in constructor order.
                return new TimeBundle(parcel.readInt(), parcel.readInt());
            }
            case 16 -> {
                c_2.E(parcel, "parcel");
                // A count, then that many VideoRecordRange records read inline by
                // VideoRecordRange.CREATOR, with no null marker per item.
                int i6 = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(i6);
                for (int i7 = 0; i7 != i6; i7++) {
                    arrayList2.add(VideoRecordRange.CREATOR.createFromParcel(parcel));
                }
                return new VideoRangeList(arrayList2);
            }
            case 17 -> {
                c_2.E(parcel, "parcel");
                // Fifteen values in fixed order: a ParcelUuid, a long, a float, a Uri, a string,
                // two longs, a Rotation name, an inline VideoDrawParams, a RecordingSource name, a
                // Uri, a flag, a Uri, a float and a flag.
                return new VideoRecordRange((ParcelUuid) parcel.readParcelable(VideoRecordRange.class.getClassLoader()), parcel.readLong(), parcel.readFloat(), (Uri) parcel.readParcelable(VideoRecordRange.class.getClassLoader()), parcel.readString(), parcel.readLong(), parcel.readLong(), Rotation.valueOf(parcel.readString()), VideoDrawParams.CREATOR.createFromParcel(parcel), RecordingSource.valueOf(parcel.readString()), (Uri) parcel.readParcelable(VideoRecordRange.class.getClassLoader()), parcel.readInt() != 0, (Uri) parcel.readParcelable(VideoRecordRange.class.getClassLoader()), parcel.readFloat(), parcel.readInt() != 0);
            }
            case 18 -> {
                c_2.E(parcel, "parcel");
                // Three Serializable objects cast to Stack; anything else stored there fails with
                // ClassCastException.
                return new EffectState((Stack) parcel.readSerializable(), (Stack) parcel.readSerializable(), (Stack) parcel.readSerializable());
            }
            case 19 -> {
                c_2.E(parcel, "parcel");
                // A string, a MusicEffectType name, then a Uri.
                return new MusicEffectExportData(parcel.readString(), MusicEffectType.valueOf(parcel.readString()), (Uri) parcel.readParcelable(MusicEffectExportData.class.getClassLoader()));
            }
            case 20 -> {
                c_2.E(parcel, "parcel");
                // The range list goes through readParcelable and so carries its class name, unlike
                // the inline lists above; three flags follow it.
                return new EditorArgs((VideoRangeList) parcel.readParcelable(EditorArgs.class.getClassLoader()), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
            }
            case 21 -> {
                c_2.E(parcel, "parcel");
                // The text params are read inline through their creator, with no null marker.
                return new InterestAttachment(InterestTextParams.CREATOR.createFromParcel(parcel));
            }
            case 22 -> {
                c_2.E(parcel, "parcel");
                // Three strings, in constructor order.
                return new PollParams(parcel.readString(), parcel.readString(), parcel.readString());
            }
            case 23 -> {
                c_2.E(parcel, "parcel");
                // An int flag guards the optional appearance: 0 gives null, and any other value
                // reads the object inline.
                return new QuestionParams(parcel.readString(), parcel.readInt() != 0 ? InteractionOnVideoAppearanceParams.CREATOR.createFromParcel(parcel) : null);
            }
            case 24 -> {
                c_2.E(parcel, "parcel");
                String question = parcel.readString();
                // Question text, a count and the quiz items, then the same optional appearance
                // pattern as code 23.
                int i8 = parcel.readInt();
                ArrayList arrayList3 = new ArrayList(i8);
                for (int i9 = 0; i9 != i8; i9++) {
                    arrayList3.add(QuizData.CREATOR.createFromParcel(parcel));
                }
                return new QuizParams(question, arrayList3, parcel.readInt() != 0 ? InteractionOnVideoAppearanceParams.CREATOR.createFromParcel(parcel) : null);
            }
            case 25 -> {
                c_2.E(parcel, "parcel");
                return new InterestTextParams(parcel.readString());
            }
            case 26 ->  {
                c_2.E(parcel, "parcel");
                // Six floats, in constructor order.
                return new ObjectEffectCoordinatesParams(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
            }
            case 27 -> {
                c_2.E(parcel, "parcel");
                // A long, a string, then a flag.
                return new QuizData(parcel.readLong(), parcel.readString(), parcel.readInt() != 0);
            }
            case 28 -> {
                c_2.E(parcel, "parcel");
                String text = parcel.readString();
                int i10 = parcel.readInt();
                int red = parcel.readInt();
                int green = parcel.readInt();
                int blue = parcel.readInt();
                boolean mirrored = parcel.readInt() != 0;
                String font = parcel.readString();
                boolean sansSerif = parcel.readInt() != 0;
                // Read order differs from argument order: mirrored is the sixth value read but the
                // first argument, and text, read first, is the seventh argument; keep the reads in
                // parcel order when changing this.
                return new TextOnVideoAppearanceParams(mirrored, i10, red, green, blue, sansSerif, text, font);
            }
            default -> {
                c_2.E(parcel, "parcel");
                // Any code outside 0 to 28 lands here and reads two ints as a Gradient.
                return new Gradient(parcel.readInt(), parcel.readInt());
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // The array type for each code must match the object createFromParcel builds for that
        // code, or storing into the array throws ArrayStoreException.
        switch (type) {
            case 0 -> {
                return new MediaType[i];
            }
            case 1 -> {
                return new AlertDialogTitleData[i];
            }
            case 2 -> {
                return new AlertDialogParams[i];
            }
            case 3 -> {
                return new ExportError[i];
            }
            case 4 -> {
                return new ExportSuccess2[i];
            }
            case 5 -> {
                return new ExportedVideo[i];
            }
            case 6 -> {
                return new GalleryArgs[i];
            }
            case 7 -> {
                return new GalleryPagerArgs[i];
            }
            case 8 -> {
                return new PreviewArgs[i];
            }
            case 9 -> {
                return new PreviewResult[i];
            }
            case 10 -> {
                return new NoBackground[i];
            }
            case 11 -> {
                return new BlurBackground[i];
            }
            case 12 -> {
                return new VideoDrawParams[i];
            }
            case 13 -> {
                return new FillScale[i];
            }
            case 14 -> {
                return new CenterInsideScale[i];
            }
            case 15 -> {
                return new TimeBundle[i];
            }
            case 16 -> {
                return new VideoRangeList[i];
            }
            case 17 -> {
                return new VideoRecordRange[i];
            }
            case 18 -> {
                return new EffectState[i];
            }
            case 19 -> {
                return new MusicEffectExportData[i];
            }
            case 20 -> {
                return new EditorArgs[i];
            }
            case 21 -> {
                return new InterestAttachment[i];
            }
            case 22 -> {
                return new PollParams[i];
            }
            case 23 -> {
                return new QuestionParams[i];
            }
            case 24 -> {
                return new QuizParams[i];
            }
            case 25 -> {
                return new InterestTextParams[i];
            }
            case 26 -> {
                return new ObjectEffectCoordinatesParams[i];
            }
            case 27 -> {
                return new QuizData[i];
            }
            case 28 -> {
                return new TextOnVideoAppearanceParams[i];
            }
            default -> {
                // Must stay in step with the default branch of createFromParcel.
                return new Gradient[i];
            }
        }
    }

}
