/*
 * Sorts media into VIDEO, PICTURE, AUDIO or UNKNOWN by testing an extension against each
 * MediaType's format set in that order, so the first set that contains it wins. detectFromFileName
 * takes the extension from the file name itself. detectFromMimeType asks Android's MimeTypeMap for
 * the extension, and if nothing matches it also tests the raw MIME string against the video set.
 */
package app.effects6;

import android.webkit.MimeTypeMap;

import app.collect.CastAndTextUtils;
import app.files.FileUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.io.FilesKt;

import java.io.File;
import java.util.Locale;
import java.util.Map;

public final class FileTypeDetector {

    public static MediaType detectFromFileName(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        // getExtension takes the text after the last dot of the name, or an empty string when
        // there is no dot; an empty string matches no set and gives UNKNOWN.
        String extension = FilesKt.getExtension(new File(fileName));
        Locale US = Locale.ENGLISH;
        // The locale is fixed to English so case mapping does not vary by device locale. For
        // example, "Clip.MOV" becomes "mov" and returns VIDEO.
        String lowerCase = CastAndTextUtils.toLowerCaseChecked(US, "ENGLISH", extension, US, "this as java.lang.String).toLowerCase(locale)");
        MediaType mediaType = MediaType.VIDEO;
        if (mediaType.getSupportedFormats().contains(lowerCase)) {
            return mediaType;
        }
        MediaType picture = MediaType.PICTURE;
        if (picture.getSupportedFormats().contains(lowerCase)) {
            return picture;
        }
        MediaType audio = MediaType.AUDIO;
        if (audio.getSupportedFormats().contains(lowerCase)) {
            return audio;
        }
        return MediaType.UNKNOWN;
    }

    public static MediaType detectFromMimeType(String mimeType) {
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Map simpleMimeTypeToExtensionMap = FileUtils.mimeTypeAliases;
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        // MimeTypeMap returns null for a type it does not know; the empty string used instead
        // matches no format set.
        if (extension == null) {
            extension = "";
        }
        MediaType video = MediaType.VIDEO;
        MediaType fileType = video.getSupportedFormats().contains(extension) ? MediaType.VIDEO : MediaType.PICTURE.getSupportedFormats().contains(extension) ? MediaType.PICTURE : MediaType.AUDIO.getSupportedFormats().contains(extension) ? MediaType.AUDIO : MediaType.UNKNOWN;
        // This second check lets codec strings in VIDEO's set, such as "video/avc", count as
        // video. The MIME string is compared exactly as given, with no lower-casing.
        if (fileType == MediaType.UNKNOWN && video.getSupportedFormats().contains(mimeType)) {
            return video;
        }
        return fileType;
    }
}
