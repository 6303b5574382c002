package app.io

import java.io.InputStream
import java.io.OutputStream

object StreamUtils {

    /**
     * Copies this InputStream to the given OutputStream and returns the number of bytes copied.
     */
    @JvmStatic
    fun InputStream.copyTo(out: OutputStream, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long {
        var bytesCopied: Long = 0
        val buffer = ByteArray(bufferSize)
        var bytes = read(buffer)
        // read returns -1 at end of stream. Neither stream is closed here.
        while (bytes >= 0) {
            out.write(buffer, 0, bytes)
            bytesCopied += bytes
            bytes = read(buffer)
        }
        return bytesCopied
    }
}
