package io.torronix.display.theatre.browser

import android.app.Activity
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.AbsoluteLayout
import com.sellenia.kiosk.mobile.android.core.feature.browser.injection.ActivityBrowserModule
import com.sellenia.kiosk.mobile.android.core.feature.interaction.domain.DefaultInteractionDataProvider
import dagger.internal.DoubleCheck
import io.torronix.display.theatre.databinding.ActivityTheatreBinding
import java.time.Duration
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sos.content.browser.Options
import sos.content.browser.acl.DomainAcl
import sos.content.browser.manager.stateful.Page

/**
 * The theatre's side of an open in-app browser (E50): the secure-browser notice fades in over the
 * browser's area while the page is open, the theatre sees an interaction every second, and the
 * notice hides when the browser closes.
 */
@RunWith(RobolectricTestRunner::class)
class InAppBrowserViewManagerTest {

    @Test
    fun `the notice covers the browser's area while it is open and hides on close`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val binding = ActivityTheatreBinding.inflate(activity.layoutInflater).also { activity.setContentView(it.root) }
        val interactions = DefaultInteractionDataProvider(activity)
        val browser = ActivityBrowserModule.StatefulBrowserManager(activity, ActivityBrowserModule.Implementations(activity))
        val views = InAppBrowserViewManager(
            interactions, InAppBrowserCloseScheduler.Factory(browser), activity.window,
            DoubleCheck.lazy(Provider { binding.textSecureBrowser }),
        )
        val scope = CoroutineScope(Dispatchers.Main)
        val interaction = scope.async(start = CoroutineStart.UNDISPATCHED) { interactions.keyFlow().first() }

        val options = Options(false, false, true, true, DomainAcl.create(listOf("example.com"), "whitelist"), Rect(100, 50, 740, 530), null)
        val open = views.subscribeInAppBrowser(Page(Uri.parse("https://example.com/"), 0, options), emptyFlow(), scope)
        open.start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))

        val notice = binding.textSecureBrowser
        assertEquals(View.VISIBLE, notice.visibility)
        val area = notice.layoutParams as AbsoluteLayout.LayoutParams
        assertEquals(listOf(100, 50, 640, 480), listOf(area.x, area.y, area.width, area.height))
        assertEquals(640f / 6, notice.textSize, 1f)
        assertEquals(100, notice.left)
        assertTrue(interaction.isCompleted)

        open.cancel()
        views.closeInAppBrowser(scope).start()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, notice.visibility)
    }
}
