/*
 * Shows a text notice over an in-app browser page and hides it again. The notice is placed on the
 * page's rectangle, or fills its parent when there is none. subscribeInAppBrowser returns a lazily
 * started job that fades the notice in, optionally runs an inactivity close scheduler fed by
 * browser interactions, and sends a fake key event every second. closeInAppBrowser returns another
 * lazy job that hides the notice and ends any running fade. Neither job runs until the caller
 * starts or joins it.
 */
package io.torronix.display.theatre.browser

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnticipateInterpolator
import android.widget.AbsoluteLayout
import android.widget.TextView

import androidx.transition.Fade
import androidx.transition.TransitionManager

import dagger.Lazy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import sos.content.browser.manager.stateful.Page
import sos.content.interaction.InteractionDataProvider

import timber.log.Timber

class InAppBrowserViewManager(
    internal val interactions: InteractionDataProvider,
    internal val closeSchedulers: InAppBrowserCloseScheduler.Factory,
    private val window: Window,
    private val textSecureBrowser: Lazy<TextView>,
) {

    fun subscribeInAppBrowser(
        page: Page,
        browserInteractions: Flow<Unit>,
        scope: CoroutineScope,
    ): Job {
        // Because the three children are launched inside this job, cancelling the returned job
        // stops all of them.
        return scope.launch(start = CoroutineStart.LAZY) {
            launch {
                showSecureBrowserNotice(page.options.coords)
            }
            // A timeout of zero or less launches no scheduler, so this job never closes the page
            // for inactivity.
            if (page.timeout > 0) {
                launch {
                    val scheduler = closeSchedulers.create(page.timeout)
                    browserInteractions
                        .onStart {
                            Timber.d { "Closer started." }
                            // Rescheduling on start begins the countdown before any interaction
                            // arrives.
                            scheduler.reschedule()
                        }
                        .onCompletion {
                            Timber.d { "Closer finished." }
                            // onCompletion also runs on cancellation, so cancelling the parent job
                            // cancels the pending close.
                            scheduler.cancel()
                        }
                        .collect {
                            Timber.d { "Closer registered interaction event." }
                            scheduler.reschedule()
                        }
                }
            }
            // Trigger a fake interaction every second.
            launch {
                // This flow never completes by itself, so the fake events stop only when the job
                // is cancelled.
                interval(1000)
                    .onEach {
                        interactions.processKeyEvent(InteractionDataProvider.FAKE_KEY_EVENT)
                    }
                    .collect()
            }
        }
    }

    internal fun interval(millis: Int): Flow<Int> = interval(millis, millis)

    /**
     * The first value is emitted after delayMillis and the next ones every intervalMillis. For
     * example, interval(1000) emits 0 at 1 s, 1 at 2 s, and so on.
     */
    private fun interval(delayMillis: Int, intervalMillis: Int): Flow<Int> = flow {
        delay(delayMillis.toLong())
        var i = 0
        while (true) {
            emit(i++)
            delay(intervalMillis.toLong())
        }
    }

    fun closeInAppBrowser(scope: CoroutineScope): Job {
        return scope.launch(start = CoroutineStart.LAZY) {
            hideSecureBrowserNotice()
        }
    }

    private fun hideSecureBrowserNotice() {
        textSecureBrowser.get().also {
            // Ending transitions first stops a fade-in that is still running from animating the
            // notice back into view. The view's parent must be a ViewGroup.
            TransitionManager.endTransitions(it.parent as ViewGroup)
            it.visibility = View.GONE
        }
    }

    internal fun showSecureBrowserNotice(coords: Rect?) {
        val view = textSecureBrowser.get()

        // Set layout
        val layoutParams =
            if (coords != null) {
                AbsoluteLayout.LayoutParams(
                    coords.width(),
                    coords.height(),
                    coords.left,
                    coords.top,
                )
            } else {
                AbsoluteLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    0,
                    0,
                )
            }
        view.layoutParams = layoutParams

        // Set text size
        val textWidth = coords?.width() ?: window.decorView.width
        // A width of 1200 px gives a text size of 200 px.
        val textSize = textWidth / 6

        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        // Elegant fade in
        val fadeIn =
            Fade(Fade.IN).also {
                it.interpolator = AnticipateInterpolator()
                it.duration = 5000
            }

        // The transition must begin before the visibility change so that the change is animated as
        // a 5-second fade.
        TransitionManager.beginDelayedTransition(view.parent as ViewGroup, fadeIn)
        view.visibility = View.VISIBLE
    }
}
