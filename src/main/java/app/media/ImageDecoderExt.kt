/*
 * Turns an image picked through a content Uri into base64 JPEG text. It decodes with a sampling
 * listener and compresses in memory.
 */
package app.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.util.Base64
import app.ai.EncodedImage
import app.ai.ImageSampleListener
import java.io.ByteArrayOutputStream

object ImageDecoderExt {
    @JvmStatic
    fun applyDefaults(decoder: ImageDecoder) {
        // Software pixels, so the bitmap can be compressed to JPEG.
        decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
    }

    /** Decodes a picked image, downsampled to keep both sides at or above minDimension, as base64 JPEG. */
    @JvmStatic
    fun encode(context: Context, uri: Uri, minDimension: Int = 1024): EncodedImage {
        val bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.contentResolver, uri), ImageSampleListener(minDimension))
        val out = ByteArrayOutputStream()
        // Quality is 85 of 100, and the whole JPEG is held in memory before encoding.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)
        val bytes = out.toByteArray()
        // The size is the JPEG byte count, not the base64 length, which is about a third larger.
        // NO_WRAP keeps the text on one line.
        return EncodedImage(Base64.encodeToString(bytes, Base64.NO_WRAP), bytes.size)
    }
}
