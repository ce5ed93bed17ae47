package sos.extra.compress.image.android

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Decodes an image, scales it down to a maximum width and encodes it as PNG. */
class AndroidImageCompressor {

    suspend fun compress(image: InputStream, maxWidth: Int): ByteArray = withContext(Dispatchers.IO) {
        val decoded = BitmapFactory.decodeStream(image) ?: throw IOException("Not an image.")
        val scaled = if (decoded.width > maxWidth) {
            Bitmap.createScaledBitmap(decoded, maxWidth, decoded.height * maxWidth / decoded.width, true)
        } else decoded
        ByteArrayOutputStream().use { out ->
            scaled.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.toByteArray()
        }
    }
}
