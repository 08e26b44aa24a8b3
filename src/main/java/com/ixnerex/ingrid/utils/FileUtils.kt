/*
 * Builds chooser intents that share one or several local image files as FileProvider content URIs
 * instead of raw file paths.
 */
package com.ixnerex.ingrid.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.FileProvider

import java.io.File

/**
 * Filesharing intent
 */
fun getNativeShareIntent(
    context: Context,
    filePath: String,
): Intent {
    // getUriForFile throws IllegalArgumentException if the file is outside the paths configured
    // for this provider authority.
    val contentUri: Uri =
        FileProvider.getUriForFile(context, "com.sarafan.onepreview.provider", File(filePath))
    val shareIntent = Intent(Intent.ACTION_SEND)

    shareIntent.type = "image/*"
    shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)

    return Intent.createChooser(shareIntent, "Share to")
}

/**
 * Filesharing intent
 */
fun getNativeShareIntentMultiple(
    context: Context,
    list: List<String>,
): Intent {
    // putParcelableArrayListExtra needs an ArrayList, so the mapped URIs are copied into one, in
    // the same order as the paths.
    val uris = ArrayList<Uri>(
        list.map {
            val contentUri: Uri =
                FileProvider.getUriForFile(context, "com.sarafan.onepreview.provider", File(it))
            contentUri
        }
    )

    val shareIntent = Intent().apply {
        action = Intent.ACTION_SEND_MULTIPLE
        putExtra(Intent.EXTRA_SUBJECT, "Here are some files.")
        type = "image/*"
        putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
    }

    return Intent.createChooser(shareIntent, "Share to")
}
