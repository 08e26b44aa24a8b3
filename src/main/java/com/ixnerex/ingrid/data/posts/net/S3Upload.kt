package com.ixnerex.ingrid.data.posts.net

import android.content.Context
import com.ixnerex.ingrid.data.ServerSettings
import com.ixnerex.ingrid.data.insta.net.BackRetrofitBuilder
import com.ixnerex.ingrid.data.posts.net.model.uploadurl.GetNewUrlRequest
import java.io.File
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Uploads the file at path to cloud storage: the back end hands out a presigned URL for a new key,
 * the file is PUT there, and the URL without its query is returned, for Facebook to fetch.
 *
 * @throws IOException when no URL is given or the upload fails
 */
suspend fun s3Upload(context: Context, path: String, isVideo: Boolean): String = withContext(Dispatchers.IO) {
    val key = UUID.randomUUID().toString() + if (isVideo) ".mp4" else ".jpg"
    val backApi = BackRetrofitBuilder().retrofit.create(BackApi::class.java)
    val uploadUrl = backApi.getNewUrl(GetNewUrlRequest(key)).data?.url
        ?: throw IOException("no upload url")
    val request = Request.Builder()
        .url(uploadUrl)
        .put(File(path).asRequestBody((if (isVideo) "video/mp4" else "image/jpeg").toMediaType()))
        .build()
    OkHttpClient.Builder().addInterceptor(ServerSettings).build().newCall(request).execute().use {
        if (!it.isSuccessful) throw IOException("upload failed: ${it.code}")
    }
    uploadUrl.toHttpUrl().newBuilder().query(null).build().toString()
}
