/*
 * Rebuilds parcelled objects and allocates typed arrays for about thirty parcelable types through
 * one Parcelable.Creator, with the int given at construction choosing the type. createFromParcel
 * reads each type's fields in exactly the order its writer put them into the Parcel, so any change
 * to a writeToParcel must be mirrored in the matching case here. newArray uses the same numbering,
 * so both switches must stay in step when a type is added or moved. Solid.CREATOR uses type 0 and
 * InteractionOnVideoAppearanceParams.CREATOR uses type 1.
 */
package appearance;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

import app.bitmap.CameraSettings;
import com.canhub.cropper.CropImageView.CropCornerShape;
import com.canhub.cropper.CropImageView.CropShape;
import com.canhub.cropper.CropImageView.Guidelines;
import app.bitmap.ImageCropResult;
import com.canhub.cropper.CropImageView.RequestSizeOptions;
import com.canhub.cropper.CropImageView.ScaleType;
import app.media.drm.DrmInitInfo;
import app.media.drm.DrmSchemeInfo;
import app.media.metadata.MetadataBundle;
import app.media.metadata.dvb.AppInfoTableEntry;
import app.media.metadata.emsg.EmsgEvent;
import app.media.metadata.flac.FlacComment;
import app.media.metadata.flac.FlacPicture;
import app.media.metadata.icy.IcyHeadersEntry;
import app.media.metadata.icy.IcyInfoEntry;
import app.media.metadata.id3.ApicFrameEntry;
import app.media.metadata.id3.BinaryFrameEntry;
import app.media.metadata.id3.ChapterFrameEntry;
import app.media.metadata.id3.ChapterTocFrameEntry;
import app.media.metadata.id3.CommentFrameEntry;
import app.media.metadata.id3.GeobFrameEntry;
import app.media.metadata.id3.InternalFrameEntry;
import app.media.metadata.id3.MlltFrameEntry;
import app.media.metadata.id3.PrivFrameEntry;
import app.media.metadata.id3.TextFrameEntry;
import app.media.metadata.id3.UrlLinkFrameEntry;
import app.media.metadata.mp4.MdtaEntry;
import app.media.metadata.mp4.MotionPhotoEntry;
import app.media.metadata.mp4.SlowMotionEntry;
import app.media.metadata.mp4.SlowMotionSegment;
import app.media.metadata.mp4.SmtaEntry;
import app.trimmer.PipVolumeParams;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance serves a single type for its whole life; callers keep one instance per type as a
 * static CREATOR.
 */
public final class AppearanceCreator implements Parcelable.Creator {

  // Selects which parcelable type this creator builds
  public final int type;

  /**
   * There is no range check: any value outside 0 to 28, including a negative one, falls to the
   * default branch and yields SmtaEntry objects and arrays.
   */
  public AppearanceCreator(int type) {
    this.type = type;
  }

  /**
   * Java evaluates constructor arguments left to right, so the argument lists below consume the
   * Parcel in the order they are written; reordering an argument shifts every later read.
   */
  public final Object createFromParcel(Parcel parcel) {
    switch (this.type) {
      case 0:
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // A Solid is parcelled as a single int, its colour resource id.
        return new Solid(parcel.readInt());
      case 1:
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Matches InteractionOnVideoAppearanceParams.writeToParcel: first the background through
        // writeParcelable, then hintTextColor, textColor and answerBgColor as three ints.
        Parcelable background = parcel.readParcelable(InteractionOnVideoAppearanceParams.class.getClassLoader());
        return new InteractionOnVideoAppearanceParams((Background) background,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt());
      case 2:
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The parcel order here is int, flag, int, flag, but the constructor wants both ints
        // first, so all four are read into locals before being reordered. Each boolean is stored
        // as an int where any nonzero value means true.
        int firstInt = parcel.readInt();
        boolean firstFlag = parcel.readInt() != 0;
        int secondInt = parcel.readInt();
        boolean secondFlag = parcel.readInt() != 0;
        return new PipVolumeParams(firstInt, secondInt, firstFlag, secondFlag);
      case 3:
        // The name "in" only labels the null-check failure message.
        Intrinsics.checkNotNullParameter(parcel, "in");
        Parcelable firstUri = parcel.readParcelable(Uri.class.getClassLoader());
        Parcelable secondUri = parcel.readParcelable(Uri.class.getClassLoader());
        // The error travels as a Serializable and is cast back to Exception, so a parcelled
        // non-Exception would fail the cast.
        Serializable error = parcel.readSerializable();
        float[] points = parcel.createFloatArray();
        // The points array must be present; a null array from the parcel makes this check throw
        // before the object is built.
        Intrinsics.checkNotNull(points);
        Parcelable firstRect = parcel.readParcelable(Rect.class.getClassLoader());
        Parcelable secondRect = parcel.readParcelable(Rect.class.getClassLoader());
        return new ImageCropResult((Uri) firstUri,
            (Uri) secondUri,
            (Exception) error,
            points,
            (Rect) firstRect,
            (Rect) secondRect,
            parcel.readInt(),
            parcel.readInt());
      case 4:
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Enums are stored by name and rebuilt with valueOf, which throws on an unknown name. Each
        // nullable Integer is a flag int followed by the value only when the flag is nonzero. For
        // example, the ints 1 then 42 give 42, while a single 0 gives null and the next read moves
        // on to the following field.
        return new CameraSettings(parcel.readInt() != 0,
            parcel.readInt() != 0,
            CropShape.valueOf(parcel.readString()),
            CropCornerShape.valueOf(parcel.readString()),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat(),
            Guidelines.valueOf(parcel.readString()),
            ScaleType.valueOf(parcel.readString()),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readInt() == 0 ? null : parcel.readInt(),
            (Uri) parcel.readParcelable(CameraSettings.class.getClassLoader()),
            Bitmap.CompressFormat.valueOf(parcel.readString()),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            RequestSizeOptions.valueOf(parcel.readString()),
            parcel.readInt() != 0,
            (Rect) parcel.readParcelable(CameraSettings.class.getClassLoader()),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt() == 0 ? null : parcel.readInt(),
            parcel.readInt() == 0 ? null : parcel.readInt(),
            parcel.readInt() == 0 ? null : parcel.readInt(),
            parcel.readInt() == 0 ? null : parcel.readInt());
      case 5:
        // This case and the cases after it that pass the whole Parcel hand the read order to that
        // type's own Parcel constructor.
        return new DrmSchemeInfo(parcel);
      case 6:
        return new DrmInitInfo(parcel);
      case 7:
        return new MetadataBundle(parcel);
      case 8:
        // The string comes first in the parcel although the constructor takes the int first, so it
        // is read into a local and must not be null.
        String entryText = parcel.readString();
        Intrinsics.checkNotNull(entryText);
        return new AppInfoTableEntry(parcel.readInt(), entryText);
      case 9:
        return new EmsgEvent(parcel);
      case 10:
        return new FlacPicture(parcel);
      case 11:
        return new FlacComment(parcel);
      case 12:
        return new IcyHeadersEntry(parcel);
      case 13:
        return new IcyInfoEntry(parcel);
      case 14:
        return new ApicFrameEntry(parcel);
      case 15:
        return new BinaryFrameEntry(parcel);
      case 16:
        return new ChapterFrameEntry(parcel);
      case 17:
        return new ChapterTocFrameEntry(parcel);
      case 18:
        return new CommentFrameEntry(parcel);
      case 19:
        return new GeobFrameEntry(parcel);
      case 20:
        return new InternalFrameEntry(parcel);
      case 21:
        return new MlltFrameEntry(parcel);
      case 22:
        return new PrivFrameEntry(parcel);
      case 23:
        return new TextFrameEntry(parcel);
      case 24:
        return new UrlLinkFrameEntry(parcel);
      case 25:
        return new MdtaEntry(parcel);
      case 26:
        return new MotionPhotoEntry(parcel);
      case 27:
        // The raw list is filled in place, with elements loaded through the SlowMotionSegment
        // class loader.
        ArrayList result = new ArrayList<>();
        parcel.readList(result, SlowMotionSegment.class.getClassLoader());
        return new SlowMotionEntry(result);
      case 28:
        // The parcel order is start, end, divisor, but the constructor takes the divisor first,
        // hence the locals.
        long start = parcel.readLong();
        long end = parcel.readLong();
        int divisor = parcel.readInt();
        return new SlowMotionSegment(divisor, start, end);
      // Any type value without its own case ends up here.
      default:
        return new SmtaEntry(parcel);
    }
  }

  /**
   * Returns an empty array of length i, typed to match the class that createFromParcel builds for
   * the same type value.
   */
  public final Object[] newArray(int i) {
    switch (type) {
      case 0:
        return new Solid[i];
      case 1:
        return new InteractionOnVideoAppearanceParams[i];
      case 2:
        return new PipVolumeParams[i];
      case 3:
        return new ImageCropResult[i];
      case 4:
        return new CameraSettings[i];
      case 5:
        return new DrmSchemeInfo[i];
      case 6:
        return new DrmInitInfo[i];
      case 7:
        return new MetadataBundle[i];
      case 8:
        return new AppInfoTableEntry[i];
      case 9:
        return new EmsgEvent[i];
      case 10:
        return new FlacPicture[i];
      case 11:
        return new FlacComment[i];
      case 12:
        return new IcyHeadersEntry[i];
      case 13:
        return new IcyInfoEntry[i];
      case 14:
        return new ApicFrameEntry[i];
      case 15:
        return new BinaryFrameEntry[i];
      case 16:
        return new ChapterFrameEntry[i];
      case 17:
        return new ChapterTocFrameEntry[i];
      case 18:
        return new CommentFrameEntry[i];
      case 19:
        return new GeobFrameEntry[i];
      case 20:
        return new InternalFrameEntry[i];
      case 21:
        return new MlltFrameEntry[i];
      case 22:
        return new PrivFrameEntry[i];
      case 23:
        return new TextFrameEntry[i];
      case 24:
        return new UrlLinkFrameEntry[i];
      case 25:
        return new MdtaEntry[i];
      case 26:
        return new MotionPhotoEntry[i];
      case 27:
        return new SlowMotionEntry[i];
      case 28:
        return new SlowMotionSegment[i];
      default:
        return new SmtaEntry[i];
    }
  }
}
