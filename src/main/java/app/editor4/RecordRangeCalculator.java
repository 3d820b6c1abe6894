/*
 * Works out the volume settings for a trimmed clip from its list of VideoRecordRange entries.
 * buildTrimParams makes three passes over the list. The first looks for a camera or
 * picture-in-picture range recorded with audio, the second for a gallery range whose file reports
 * an audio track, and the third for a range with an additional audio source. The results decide
 * which of the controller's original and music volumes are scaled into the returned
 * PipVolumeParams.
 */
package app.editor4;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.util.Iterator;
import java.util.List;

import app.effects7.VideoMetadata;
import app.effects.frame.VideoRecordRange;
import app.haptics.RecordingSource;
import app.profile.ui.ComposeUiUtils;
import app.trimmer.PipVolumeParams;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import Mh.l_2;

import Nh.G_2;

public final class RecordRangeCalculator {
   public final Context context;
   public final EditorEffectController effectsRepository;

   public RecordRangeCalculator(Context context, EditorEffectController effectsRepository) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(effectsRepository, "effectsRepository");
      this.context = context;
      this.effectsRepository = effectsRepository;
   }

   /**
    * An empty list finds nothing in any pass and yields PipVolumeParams(0, 0, false, false).
    */
   public final PipVolumeParams buildTrimParams(List recordRanges) {
      Intrinsics.checkNotNullParameter(recordRanges, "recordRanges");
      Iterable ranges = (Iterable)recordRanges;
      Iterator iterator = ranges.iterator();
      Object recordedWithAudio;
      VideoRecordRange range;
      RecordingSource recordOrigin;
      // first camera or PiP range recorded with audio
      do {
         if(!iterator.hasNext()) {
            recordedWithAudio = null;
            break;
         }

         recordedWithAudio = iterator.next();
         range = (VideoRecordRange)recordedWithAudio;
         recordOrigin = range.type;
      } while(recordOrigin != RecordingSource.CAMERA && recordOrigin != RecordingSource.PIP || !range.containsAudio);

      // The gallery pass runs even when the first pass already found a range. It opens each
      // gallery file in turn until one reports audio.
      Iterator galleryIterator = ranges.iterator();
      Object galleryWithAudio;
      // first gallery range whose file reports an audio track
      while(true) {
         if(!galleryIterator.hasNext()) {
            galleryWithAudio = null;
            break;
         }

         galleryWithAudio = galleryIterator.next();
         VideoRecordRange galleryRange = (VideoRecordRange)galleryWithAudio;
         if(galleryRange.type != RecordingSource.GALLERY) {
            continue;
         }

         Context context = this.context;
         Uri uri = galleryRange.sourceUri;
         Object metadata;
         MediaMetadataRetriever retriever = null;
         try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(context, uri);
            metadata = new VideoMetadata(retriever);
         } catch (Throwable e) {
            // If construction or setDataSource throws, the retriever is released and the failure
            // value is turned into null below. The range is then skipped instead of aborting the
            // search.
            if(retriever != null) {
               releaseQuietly(retriever);
            }
            metadata = ComposeUiUtils.createFailure(e);
         }

         if(metadata instanceof Result.Failure) {
            metadata = null;
         }

         VideoMetadata videoMetadata = (VideoMetadata)metadata;
         if(videoMetadata == null) {
            continue;
         }

         String hasAudioTrack = videoMetadata.retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO);
         // The retriever is released right after the single metadata read, whether or not the file
         // reports audio.
         releaseQuietly(videoMetadata.retriever);
         // A missing METADATA_KEY_HAS_AUDIO value is treated as no audio and the search goes on.
         if(hasAudioTrack != null && l_2.N0("yes", hasAudioTrack, true)) {
            break;
         }
      }

      // Either kind of original audio is enough to enable the original volume.
      boolean hasOriginalAudio = recordedWithAudio != null || galleryWithAudio != null;

      Object withAdditionalAudio = null;
      for(Object element : ranges) {
         // A null additionalAudioSourceUri also differs from Uri.EMPTY, so such a range counts as
         // having additional audio.
         if(!Intrinsics.areEqual(((VideoRecordRange)element).additionalAudioSourceUri, Uri.EMPTY)) {
            withAdditionalAudio = element;
            break;
         }
      }

      boolean hasAudio = withAdditionalAudio != null;
      EditorEffectController controller = this.effectsRepository;
      // Volumes are fractions scaled by 100 and then passed to G_2.M0. For example, an
      // originalVolume of 0.8 becomes 80.0 before that call. A volume whose source has no audio is
      // 0, whatever the controller holds.
      int originalVolume = hasOriginalAudio?G_2.M0(controller.originalVolume*100):0;
      int additionalAudioVolume = hasAudio?G_2.M0(controller.musicVolume*100):0;
      return new PipVolumeParams(originalVolume, additionalAudioVolume, hasOriginalAudio, hasAudio);
   }

   /**
    * Exceptions from release are swallowed so that cleanup cannot end the gallery search.
    */
   private static void releaseQuietly(MediaMetadataRetriever retriever) {
      try {
         retriever.release();
      } catch (Exception e) {
      }
   }
}
