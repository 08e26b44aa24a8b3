package com.ixnerex.ingrid

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.ixnerex.ingrid.ui.feature.tabs.settings.notes.NotesVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherIntentShowsLoginWhenNoSpaceIsStored() {
        val activity = StartApp.launch().get()

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.ingridLogin, host.navController.currentDestination?.id)
        assertTrue(activity.findViewById<View>(R.id.btn_login).isShown)
    }

    @Test
    fun notesAreCreatedReadUpdatedAndDeletedThroughTheAppGraph() {
        val activity = StartApp.launch().get()
        val vm = ViewModelProvider(activity)[NotesVM::class.java]

        vm.updateNote(vm.createNote().copy(text = "Sunset caption"))
        StartApp.settle(1)
        val stored = vm.notes.value.single()
        assertEquals("Sunset caption", stored.text)

        vm.updateNote(stored.copy(text = "Sunrise caption", timestampModified = stored.timestampModified + 1))
        StartApp.settle(1)
        assertEquals(listOf("Sunrise caption"), vm.notes.value.map { it.text })

        vm.removeNote(vm.notes.value.single())
        StartApp.settle(1)
        assertTrue(vm.notes.value.isEmpty())
    }
}
