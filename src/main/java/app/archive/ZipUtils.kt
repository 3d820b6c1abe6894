package app.archive

import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream

/**
 * Unpacks an effect archive (missing from the first commit; SaveEffectsArchive calls it): every entry goes into a
 * folder beside the archive named after it without its extension, which is returned.
 */
object ZipUtils {
    @JvmStatic
    fun unzip(archive: File): File {
        val target = File(archive.parentFile, archive.nameWithoutExtension)
        target.mkdirs()
        val base = target.canonicalPath
        ZipInputStream(archive.inputStream()).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val out = File(target, entry.name)
                val outPath = out.canonicalPath
                if (outPath != base && !outPath.startsWith(base + File.separator)) {
                    throw IOException("Archive entry resolves outside the target folder: ${entry.name}")
                }
                if (entry.isDirectory) {
                    out.mkdirs()
                } else {
                    out.parentFile?.mkdirs()
                    out.outputStream().use { zip.copyTo(it) }
                }
                entry = zip.nextEntry
            }
        }
        return target
    }
}
