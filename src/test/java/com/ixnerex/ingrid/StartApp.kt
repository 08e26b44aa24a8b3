package com.ixnerex.ingrid

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixnerex.ingrid.core.entity.IngridSpace
import com.ixnerex.ingrid.data.posts.db.AppDb
import com.ixnerex.ingrid.data.posts.repo.IngridProfileRepoImpl
import com.ixnerex.ingrid.stubs.Stubs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The README's start command: starts the app as Android does (App, then MainActivity through the
 * launcher intent), lets it settle, and writes target/start/screen.png and the view tree, Compose
 * nodes included, to target/start/views.txt. Not a test: run it with -Dtest=StartApp,
 * -Dstart.space=NAME to store a space first, and -Dstart.stubs=true to start the stub servers
 * (stubs/) and point the app at them first.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        if (System.getProperty("start.stubs").toBoolean()) println("Stub servers: ${startStubs()}")
        System.getProperty("start.space")?.let { storeSpace(it) }
        val controller = launch()
        val out = File(System.getProperty("start.out", "target/start")).apply { mkdirs() }
        write(controller, out)
        println("Wrote ${File(out, "screen.png")} and ${File(out, "views.txt")}")
    }

    companion object {
        /** Starts the stub servers once and points the app's hosts at them (ingrid.server.<host>). */
        fun startStubs(): Map<String, String> = Stubs.start()

        /** Starts MainActivity through the launcher intent and lets the main looper settle. */
        fun launch(): ActivityController<MainActivity> {
            val app = ApplicationProvider.getApplicationContext<App>()
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
            settle()
            return controller
        }

        /** Stores a space in the app's database through its own repository, before the app reads it. */
        fun storeSpace(name: String) {
            val app = ApplicationProvider.getApplicationContext<App>()
            val db = Room.databaseBuilder(app, AppDb::class.java, "appdb.db").build()
            runBlocking { IngridProfileRepoImpl(db.profileDao()).createSpace(IngridSpace(name = name)) }
            db.close()
        }

        fun settle(seconds: Long = 3) {
            repeat(seconds.toInt() * 10) {
                shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
                Thread.sleep(10)
            }
        }

        /** Lets the app run until [value] gives non-null (at most [seconds]), and returns that. */
        fun <T> await(seconds: Int = 30, value: suspend () -> T?): T {
            repeat(seconds * 10) {
                runBlocking { value() }?.let { return it }
                settle(0)
                shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
                Thread.sleep(90)
            }
            throw AssertionError("nothing after $seconds s")
        }

        /**
         * Lets the app run until [flow] gives a value that [accept] takes, and returns that. One collector, off the
         * main thread, stays for the whole wait: a view model's shared flow keeps its upstream running while the
         * looper idles, where a new short collection each time stopped and restarted it.
         */
        fun <T> next(flow: Flow<T>, accept: (T) -> Boolean = { true }): T {
            val found = CoroutineScope(Dispatchers.IO).async { flow.first { accept(it) } }
            try {
                await { found.takeIf { it.isCompleted } }
                return runBlocking { found.await() }
            } finally {
                found.cancel()
            }
        }

        fun write(controller: ActivityController<MainActivity>, out: File) {
            val root = controller.get().window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            File(out, "views.txt").writeText(buildString { dump(root, 0) })
        }

        private fun StringBuilder.dump(view: View, depth: Int) {
            val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            append("  ".repeat(depth)).append(view.javaClass.simpleName)
            if (id != null) append(" #").append(id)
            if (view.visibility != View.VISIBLE) append(" (hidden)")
            append('\n')
            if (view is ViewRootForTest) dump(view.semanticsOwner.unmergedRootSemanticsNode, depth + 1)
            if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1)
        }

        private fun StringBuilder.dump(node: SemanticsNode, depth: Int) {
            val texts = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
            val description = node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()
            append("  ".repeat(depth)).append("node")
            if (!texts.isNullOrEmpty()) append(" text=\"").append(texts).append('"')
            if (!description.isNullOrEmpty()) append(" description=\"").append(description).append('"')
            append('\n')
            node.children.forEach { dump(it, depth + 1) }
        }
    }
}
