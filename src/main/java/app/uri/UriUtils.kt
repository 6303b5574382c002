package app.uri

import android.net.Uri
import java.io.File

object UriUtils {

    /**
     * Extension function to convert a Uri to a File.
     *
     * Assumes that the Uri is a file-based Uri (i.e. has a "file" scheme).
     */
    @JvmStatic
    fun Uri.toFile(): File {
        // Any other scheme, such as content, throws IllegalArgumentException.
        if (scheme != "file") {
            throw IllegalArgumentException("Uri lacks 'file' scheme: $this")
        }
        val path = this.path
        // A file URI can still have no path.
        if (path == null) {
            throw IllegalArgumentException("Uri path is null: $this")
        }
        return File(path)
    }
}
