package parcel;

import android.os.Parcel;
import android.os.Parcelable;
import app.effects7.Draft;
import app.effects7.Preview;
import app.haptics.AudioSampleData;
import android.net.Uri;
import app.dialog2.DialogParams;
import app.home.dialogs.AlertDialogTitleData;
import com.app.ellatro.features.live.broadcast.data.UserInfo;
import com.fenriro.sdk.core.Rotation;
import java.io.File;
import app.zenteto.AddEffectAction;
import app.zenteto.AddTrackAction;
import app.zenteto.AddVoiceRecordingAction;
import app.zenteto.DeleteAction;
import app.zenteto.EditAction;
import app.zenteto.EffectsAction;
import app.zenteto.VolumeAction;

/** The shared Parcelable creator of the classes that name it; the index picks the class. */
public final class IndexedParcelCreator implements Parcelable.Creator {
    private final int index;

    public IndexedParcelCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (index) {
            case 6:
                // UserInfo.writeToParcel's order: userId, photo, fullName, isTeammate, hostId, liveBroadcastId.
                return new UserInfo(in.readString(), in.readString(), in.readString(), in.readInt() != 0, in.readString(), in.readString());
            case 25:
                // DialogParams.writeToParcel's order: the two flags as ints, screenWidthPercent, titleData, then the four texts.
                return new DialogParams(in.readInt() != 0, in.readInt() != 0, in.readInt(),
                        in.readParcelable(AlertDialogTitleData.class.getClassLoader()), in.readString(), in.readString(),
                        in.readString(), in.readString());
            case 26:
                return readDraft(in);
            case 27:
                return readPreview(in);
            case 29:
                return readAudioSampleData(in);
            // AddEffectAction.writeToParcel's order: iconRes, labelRes, enabledMode.
            case 10: return new AddEffectAction(in.readInt(), in.readInt(), in.readInt());
            // The music editor's other actions (app.zenteto) write only a marker; each is made with its fixed values.
            case 11: in.readInt(); return new AddTrackAction();
            case 12: in.readInt(); return new AddVoiceRecordingAction();
            case 13: in.readInt(); return new DeleteAction();
            case 14: in.readInt(); return new EditAction();
            case 15: in.readInt(); return new EffectsAction();
            case 16: in.readInt(); return new VolumeAction();
            default:
                throw new IllegalArgumentException("no parcelable class at index " + index);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (index) {
            case 6:
                return new UserInfo[size];
            case 25:
                return new DialogParams[size];
            case 26:
                return new Draft[size];
            case 27:
                return new Preview[size];
            case 29:
                return new AudioSampleData[size];
            case 10: return new AddEffectAction[size];
            case 11: return new AddTrackAction[size];
            case 12: return new AddVoiceRecordingAction[size];
            case 13: return new DeleteAction[size];
            case 14: return new EditAction[size];
            case 15: return new EffectsAction[size];
            case 16: return new VolumeAction[size];
            default:
                throw new IllegalArgumentException("no parcelable class at index " + index);
        }
    }

    // Draft.writeToParcel's order: sameDayIndex, creationTimestampMs, the preview inline, dir, durationMs, then a
    // 0/1 marker and, after a 1, the parent draft in the same layout.
    private static Draft readDraft(Parcel in) {
        int sameDayIndex = in.readInt();
        long creationTimestampMs = in.readLong();
        Preview preview = readPreview(in);
        File dir = (File) in.readSerializable();
        long durationMs = in.readLong();
        Draft parent = in.readInt() != 0 ? readDraft(in) : null;
        return new Draft(sameDayIndex, creationTimestampMs, preview, dir, durationMs, parent);
    }

    // Preview.writeToParcel's order: the uri as a Parcelable, then the rotation's name.
    private static Preview readPreview(Parcel in) {
        Uri uri = in.readParcelable(Uri.class.getClassLoader());
        return new Preview(uri, Rotation.valueOf(in.readString()));
    }

    // AudioSampleData.writeToParcel's order: sampleRate, channels, the sample count, then each sample (a short) as an int.
    private static AudioSampleData readAudioSampleData(Parcel in) {
        int sampleRate = in.readInt();
        int channels = in.readInt();
        int count = in.readInt();
        java.util.ArrayList<Short> samples = new java.util.ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            samples.add((short) in.readInt());
        }
        return new AudioSampleData(sampleRate, channels, samples);
    }
}
