/*
 * Builds a 1280x1280 collage on a black background from up to nine photo URIs and passes the saved
 * PNG to SaveUtils.saveMediaFile. Glide loads each photo and blocks on the IO dispatcher until it
 * is ready, center-cropped to tile size, and draws it onto one shared Canvas. A second IO block
 * then writes that bitmap to the external cache directory. As a suspend function it must be called
 * from a coroutine, and an IOException inside the write block is logged, not rethrown.
 */
package com.ixnerex.ingrid.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.util.Log

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CollageGenerator {
    private val TAG = "CollageGenerator"

    suspend fun generate(context: Context, photos: List<Uri>) {
        val size = 9

        val bitmap = Bitmap.createBitmap(1280, 1280, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.BLACK)
        val collageDivider = 10
        // Three tiles plus the divider fill the width: (1280 - 10) / 3 = 423 pixels per tile.
        val photoSize = (bitmap.width - collageDivider) / 3
        withContext(Dispatchers.IO) {
            // Draw up to nine photos into a 3x3 grid
            photos.take(size).forEachIndexed { index, uri ->
                val b = Glide.with(context).asBitmap().apply(
                    RequestOptions().override(photoSize, photoSize)
                ).transform(CenterCrop()).load(uri).submit().get()
                // Column is index % 3 and row is index / 3, with a 423 + 5 = 428 pixel step, so
                // tiles start at 0, 428 and 856 and the last one ends at 1279.
                canvas.drawBitmap(b, ((index % 3) * (photoSize + collageDivider / 2)).toFloat(), ((index / 3) * (photoSize + collageDivider / 2)).toFloat(), Paint())
            }
        }
        withContext(Dispatchers.IO) {
            // The file name is fixed, so each call overwrites the previous collage.
            val file = File(context.externalCacheDir, "out_pic.png")
            val out = FileOutputStream(file)

            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)
                out.flush()
                out.close()
                // The stream is closed before this call, so it gets the whole written file.
                SaveUtils.saveMediaFile(context, file.absolutePath)
            } catch (e: IOException) {
                Log.e(TAG, "generate: ", e)
            } finally {
                out.close()
            }
        }
    }
}
