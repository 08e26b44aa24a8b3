/*
 * Checks the Unsplash and Pexels repositories held by a SelectMediaVM taken from a freshly
 * launched activity, with the photo services answered by stubs. Each test calls start to bring up
 * the stubs and the app. It then runs the suspend repository calls through io, which blocks the
 * test thread on an IO-dispatcher coroutine. Results are checked for page sizes, distinct ids,
 * photographer names and a preview URL that serves PNG bytes. An Unsplash download is tracked and
 * must raise the stub's counter, which keeps its value across tests.
 */
package com.ixnerex.ingrid.data

import androidx.lifecycle.ViewModelProvider
import com.ixnerex.ingrid.StartApp
import com.ixnerex.ingrid.stubs.Stubs
import com.ixnerex.ingrid.ui.feature.selectphotos.SelectMediaVM
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Unsplash and Pexels lists and searches through the repos the app's Hilt graph gives, against their stubs. */
@RunWith(RobolectricTestRunner::class)
class PhotoLibrariesTest {

    private fun start(): SelectMediaVM {
        StartApp.startStubs()
        return ViewModelProvider(StartApp.launch().get())[SelectMediaVM::class.java]
    }

    /**
     * runBlocking keeps the test synchronous, while withContext moves the call onto
     * Dispatchers.IO, off the Robolectric main thread; the block's value is returned unchanged.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking { withContext(Dispatchers.IO) { block() } }

    /**
     * Downloads the whole body and compares only its first four bytes with the PNG signature;
     * copyOf pads with zeros when fewer bytes arrive, so a short body fails the assertion instead
     * of throwing.
     */
    private fun isPng(url: String) =
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), URL(url).readBytes().copyOf(4))

    @Test
    fun unsplashPopularIsPagedToTheEndSearchedAndDownloadsTracked() {
        val repo = start().unsplashRepo
        // Pages 1 to 3 yield 10, 2 and 0 photos: twelve in all, and the empty third page marks the
        // end; the twelve ids must be distinct, so no page repeats another.
        val pages = (1..3).map { io { repo.getPopularPhotos(it) } }
        assertEquals(listOf(10, 2, 0), pages.map { it.size })
        assertEquals(12, pages.flatten().map { it.id }.distinct().size)

        val found = io { repo.searchPhotos("red car", 1) }
        assertEquals(listOf("Red car on a coastal road", "Old red car in a garage").size, found.size)
        assertEquals(listOf("Ana Ruiz", "Kai Osei"), found.map { it.photoGrapher })
        isPng(found.first().previewUrl)

        // The stubs live for the whole test run: count from what earlier tests reported
        val before = Stubs.unsplash.downloads[found.first().id] ?: 0
        io { repo.trackUnsplashDownload(found.first().downloadTrackUrl) }
        assertEquals(before + 1, Stubs.unsplash.downloads[found.first().id])
    }

    @Test
    fun pexelsCuratedAndSearch() {
        val repo = start().pexelsRepo
        val curated = io { repo.getPopularPhotos(1) }
        assertEquals(12, curated.size)
        assertTrue(io { repo.getPopularPhotos(2) }.isEmpty())

        val found = io { repo.searchPhotos("coffee", 1) }
        assertEquals(listOf("Tom Berg", "Mira Holt"), found.map { it.photoGrapher })
        isPng(found.first().previewUrl)
        assertEquals(listOf("Ana Ruiz", "Kai Osei"), io { repo.searchPhotos("red car", 1) }.map { it.photoGrapher })
    }
}
