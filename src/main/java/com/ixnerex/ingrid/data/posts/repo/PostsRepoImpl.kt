package com.ixnerex.ingrid.data.posts.repo

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Builds an Authorization value, e.g. "abc" becomes "Bearer abc".
 */
fun String.tokenHeader() = "Bearer $this"

fun croppedImagePath(path: String, context: Context): String {
    // submit().get() blocks the calling thread until Glide finishes loading, so this must not run
    // on the main thread.
    val bitmap = Glide.with(context)
        .asBitmap()
        .load(path)
        .apply(
            RequestOptions()
                .override(1080, 1080)
                .centerCrop()
        )
        .submit()
        .get()
    Log.d("bbb", "doWork: ${bitmap.width} ${bitmap.height}")

    // The fixed file name means each call overwrites the previous crop.
    val file = File(context.filesDir, "tmp_s3.jpg")
    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, FileOutputStream(file))
    return file.absolutePath
}

/**
 * Formats epoch millis in the device's default time zone, with the offset written as +02:00, or Z
 * at zero offset.
 */
fun Long.toServerTimeFormat(): String {
    val sf = "yyyy-MM-dd'T'HH:mm:ssXXX"
    val df = SimpleDateFormat(sf, Locale.US)
    val date = Date(this)
    return df.format(date)
}
