/*
 * Holds the five navigation arguments for the video post screen and rebuilds them from a Bundle.
 * fromBundle checks keys in a fixed order, audioStream, draftedVideo, videoPath, videoForDraft and
 * then videoThumbnail, and throws on the first one that breaks its rule. equals, hashCode and
 * toString each cover all five fields.
 */
package app.creator.ui;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.ellatro.core.data.audio.model.AudioStream;
import com.ellatro.core.data.videopost.model.DraftVideoData;

import java.io.Serializable;

public final class VideoPostFragmentArgs implements androidx.navigation.NavArgs {
   /**
    * May be null; fromBundle requires only that the key is present.
    */
   public final AudioStream audioStream;
   /**
    * May be null, under the same rule as audioStream.
    */
   public final DraftVideoData draftedVideo;
   public final Uri videoThumbnail;
   /**
    * fromBundle never passes null here, and hashCode calls hashCode on it with no null check; the
    * same holds for videoForDraft.
    */
   public final String videoPath;
   public final String videoForDraft;

   public VideoPostFragmentArgs(AudioStream audioStream, DraftVideoData draftedVideo, Uri videoThumbnail, String videoPath, String videoForDraft) {
      eg.c_2.E(videoPath, "videoPath");
      this.audioStream = audioStream;
      this.draftedVideo = draftedVideo;
      this.videoThumbnail = videoThumbnail;
      this.videoPath = videoPath;
      this.videoForDraft = videoForDraft;
   }

   public static final VideoPostFragmentArgs fromBundle(Bundle bundle) {
      eg.c_2.E(bundle, "bundle");
      // Setting the class loader lets the Bundle unmarshal the app's own Parcelable or
      // Serializable classes stored in it.
      bundle.setClassLoader(VideoPostFragmentArgs.class.getClassLoader());
      // A missing key throws IllegalArgumentException, but a present key holding null is accepted.
      if (!bundle.containsKey("audioStream")) {
         throw new IllegalArgumentException("Required argument \"audioStream\" is missing and does not have an android:defaultValue");
      } else {
         // Guards the untyped bundle.get read; a type that is neither Parcelable nor Serializable
         // ends in UnsupportedOperationException.
         if (Parcelable.class.isAssignableFrom(AudioStream.class) || Serializable.class.isAssignableFrom(AudioStream.class)) {
            AudioStream audioStream = (AudioStream) bundle.get("audioStream");
            if (!bundle.containsKey("draftedVideo")) {
               throw new IllegalArgumentException("Required argument \"draftedVideo\" is missing and does not have an android:defaultValue");
            } else {
               if (Parcelable.class.isAssignableFrom(DraftVideoData.class) || Serializable.class.isAssignableFrom(DraftVideoData.class)) {
                  DraftVideoData draftedVideo = (DraftVideoData) bundle.get("draftedVideo");
                  String videoPath;
                  // videoPath is optional: an absent key gives an empty string, but a key present
                  // with a null value throws.
                  if (bundle.containsKey("videoPath")) {
                     String path = bundle.getString("videoPath");
                     if (path == null) {
                        throw new IllegalArgumentException("Argument \"videoPath\" is marked as non-null but was passed a null value.");
                     }

                     videoPath = path;
                  } else {
                     videoPath = "";
                  }

                  String videoForDraft;
                  // Follows the same rule as videoPath.
                  if (bundle.containsKey("videoForDraft")) {
                     String draftVideo = bundle.getString("videoForDraft");
                     if (draftVideo == null) {
                        throw new IllegalArgumentException("Argument \"videoForDraft\" is marked as non-null but was passed a null value.");
                     }

                     videoForDraft = draftVideo;
                  } else {
                     videoForDraft = "";
                  }

                  // Checked last, so a bundle that lacks both this key and an earlier required one
                  // reports the earlier one.
                  if (!bundle.containsKey("videoThumbnail")) {
                     throw new IllegalArgumentException("Required argument \"videoThumbnail\" is missing and does not have an android:defaultValue");
                  } else {
                     if (!Parcelable.class.isAssignableFrom(Uri.class) && !Serializable.class.isAssignableFrom(Uri.class)) {
                        throw new UnsupportedOperationException(Uri.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                     } else {
                        // The thumbnail value itself may be null.
                        Uri videoThumbnail = (Uri) bundle.get("videoThumbnail");
                        return new VideoPostFragmentArgs(audioStream, draftedVideo, videoThumbnail, videoPath, videoForDraft);
                     }
                  }
               } else {
                  throw new UnsupportedOperationException(DraftVideoData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
               }
            }
         } else {
            throw new UnsupportedOperationException(AudioStream.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VideoPostFragmentArgs)) {
         return false;
      } else {
         VideoPostFragmentArgs args = (VideoPostFragmentArgs) other;
         if (!eg.c_2.v(this.audioStream, args.audioStream)) {
            return false;
         } else if (!eg.c_2.v(this.draftedVideo, args.draftedVideo)) {
            return false;
         } else if (!eg.c_2.v(this.videoThumbnail, args.videoThumbnail)) {
            return false;
         } else if (!eg.c_2.v(this.videoPath, args.videoPath)) {
            return false;
         } else {
            return eg.c_2.v(this.videoForDraft, args.videoForDraft);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Nullable fields contribute 0 when null.
      int thumbnailHash = 0;
      AudioStream audioStream = this.audioStream;
      int audioHash;
      if (audioStream == null) {
         audioHash = 0;
      } else {
         audioHash = audioStream.hashCode();
      }

      DraftVideoData draftedVideo = this.draftedVideo;
      int draftHash;
      if (draftedVideo == null) {
         draftHash = 0;
      } else {
         draftHash = draftedVideo.hashCode();
      }

      Uri videoThumbnail = this.videoThumbnail;
      if (videoThumbnail != null) {
         thumbnailHash = videoThumbnail.hashCode();
      }

      // Folds the five field hashes with multiplier 31, wrapping on int overflow; with hashes 1,
      // 2, 3, 4 and 5 it gives 1*31+2=33, 33*31+3=1026, 1026*31+4=31810, 31810*31+5=986115.
      return ((((audioHash * 31 + draftHash) * 31 + thumbnailHash) * 31 + this.videoPath.hashCode()) * 31) + this.videoForDraft.hashCode();
   }

   @Override
   public final String toString() {
      // Each field is concatenated as is, so null fields print as null.
      return "VideoPostFragmentArgs(audioStream=" + this.audioStream + ", draftedVideo=" + this.draftedVideo + ", videoThumbnail=" + this.videoThumbnail + ", videoPath=" + this.videoPath + ", videoForDraft=" + this.videoForDraft + ")";
   }
}
