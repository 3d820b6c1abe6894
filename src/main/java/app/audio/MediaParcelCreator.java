package app.audio;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Size;

import appearance.Gradient;
import app.editor4.InterestAttachment;
import app.editor4.InterestTextParams;
import app.editor4.QuizData;
import app.export.MusicEffectExportData;
import app.export2.ExportError;
import app.export2.ExportErrorType;
import app.effects.frame.TimeBundle;
import app.gallery.GalleryArgs;
import app.gallery.GalleryMediaType;
import app.haptics.ProcessingMode;
import app.preview.PreviewArgs;
import app.preview.PreviewResult;
import text.overlay.TextOnVideoAppearanceParams;

import com.fenriro.sdk.veui.domain.effects.MusicEffectType;

import eg.c_2;




/**
 * One creator class serves many Parcelable types, chosen by type. createFromParcel and newArray
 * must map each index to the same class. Any index outside 0–28 falls to Gradient.
 *
 * The smallest form of the first commit's MediaParcelCreator (pending/…/app/audio/MediaParcelCreator.java)
 * that the callers in the build need: only the cases whose classes compile now, taken as they stand (the
 * others throw); the first-commit file replaces this one when all its classes do.
 */
public final class MediaParcelCreator implements Parcelable.Creator {

    public final int type;

    public MediaParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0 -> {
                c_2.E(parcel, "parcel");
                return MediaType.valueOf(parcel.readString());
            }
            case 3 -> {
                c_2.E(parcel, "parcel");
                return new ExportError(ExportErrorType.valueOf(parcel.readString()));
            }
            case 6 -> {
                c_2.E(parcel, "parcel");
                return new GalleryArgs(ProcessingMode.valueOf(parcel.readString()), parcel.readInt() != 0, GalleryMediaType.valueOf(parcel.readString()));
            }
            case 8 -> {
                c_2.E(parcel, "parcel");
                String videoPath = parcel.readString();
                boolean shouldFlipHorizontal = parcel.readInt() != 0;
                Uri musicUri = (Uri) parcel.readParcelable(PreviewArgs.class.getClassLoader());
                Size photoSize = parcel.readSize();
                boolean frontCameraPreviewPhoto = parcel.readInt() != 0;
                Rect cropRect = (Rect) parcel.readParcelable(PreviewArgs.class.getClassLoader());
                return new PreviewArgs(videoPath, shouldFlipHorizontal, musicUri, photoSize, frontCameraPreviewPhoto, cropRect);
            }
            case 9 -> {
                c_2.E(parcel, "parcel");
                return new PreviewResult(parcel.readInt() != 0, (Uri) parcel.readParcelable(PreviewResult.class.getClassLoader()));
            }
            case 15 -> {
                c_2.E(parcel, "parcel");
                return new TimeBundle(parcel.readInt(), parcel.readInt());
            }
            case 19 -> {
                c_2.E(parcel, "parcel");
                return new MusicEffectExportData(parcel.readString(), MusicEffectType.valueOf(parcel.readString()), (Uri) parcel.readParcelable(MusicEffectExportData.class.getClassLoader()));
            }
            case 27 -> {
                c_2.E(parcel, "parcel");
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
                // The wire order (text, value, red, green, blue, mirrored, font, sansSerif)
                // differs from the constructor order. The locals keep the reads in wire order.
                return new TextOnVideoAppearanceParams(mirrored, i10, red, green, blue, sansSerif, text, font);
            }
            case 21 -> {
                c_2.E(parcel, "parcel");
                return new InterestAttachment(InterestTextParams.CREATOR.createFromParcel(parcel));
            }
            case 25 -> {
                c_2.E(parcel, "parcel");
                return new InterestTextParams(parcel.readString());
            }
            case 1, 2, 4, 5, 7, 10, 11, 12, 13, 14, 16, 17, 18, 20, 22, 23, 24, 26 ->
                throw new IllegalArgumentException("parcelable type " + type + " is only in the first-commit file (pending/)");
            default -> {
                c_2.E(parcel, "parcel");
                // Covers index 29 and any unknown index.
                return new Gradient(parcel.readInt(), parcel.readInt());
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (type) {
            case 0 -> {
                return new MediaType[i];
            }
            case 3 -> {
                return new ExportError[i];
            }
            case 6 -> {
                return new GalleryArgs[i];
            }
            case 8 -> {
                return new PreviewArgs[i];
            }
            case 9 -> {
                return new PreviewResult[i];
            }
            case 15 -> {
                return new TimeBundle[i];
            }
            case 19 -> {
                return new MusicEffectExportData[i];
            }
            case 27 -> {
                return new QuizData[i];
            }
            case 28 -> {
                return new TextOnVideoAppearanceParams[i];
            }
            case 21 -> {
                return new InterestAttachment[i];
            }
            case 25 -> {
                return new InterestTextParams[i];
            }
            case 1, 2, 4, 5, 7, 10, 11, 12, 13, 14, 16, 17, 18, 20, 22, 23, 24, 26 ->
                throw new IllegalArgumentException("parcelable type " + type + " is only in the first-commit file (pending/)");
            default -> {
                return new Gradient[i];
            }
        }
    }

}

