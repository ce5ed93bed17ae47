package com.sellenia.kiosk.mobile.android.webview.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.sellenia.kiosk.mobile.android.core.common.injection.HomeModule_DelegateActivityFactory
import com.sellenia.kiosk.mobile.android.core.common.injection.JsonModule_Companion_MoshiFactory
import com.sellenia.kiosk.mobile.android.core.feature.screen.injection.OrientationModule_Companion_PersistentOrientationLockFactory
import com.sellenia.kiosk.mobile.android.webview.injection.FakeRotationModule
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import io.torronix.display.app.AbstractMainActivity
import io.torronix.display.app.AbstractMainActivity_MembersInjector
import io.torronix.display.theatre.TheatreActivity
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sos.extra.task.android.AndroidTaskList

@RunWith(RobolectricTestRunner::class)
@Config(application = HomeActivityTest.InjectingApplication::class)
class HomeActivityTest {

    /** Injects the home screens as DaggerHomeComponent does. */
    class InjectingApplication : Application(), HasAndroidInjector {
        private val lock by lazy {
            OrientationModule_Companion_PersistentOrientationLockFactory.PersistentOrientationLock(this, Provider { JsonModule_Companion_MoshiFactory.Moshi() })
        }

        override fun androidInjector() = AndroidInjector<Any> {
            val activity = it as AbstractMainActivity
            AbstractMainActivity_MembersInjector.injectOrientations(activity, lock)
            AbstractMainActivity_MembersInjector.injectFakeRotation(activity, FakeRotationModule.FakeRotation(lock))
            AbstractMainActivity_MembersInjector.injectDelegateActivityComponent(activity, HomeModule_DelegateActivityFactory.delegateActivity(this))
            AbstractMainActivity_MembersInjector.injectTasks(activity, AndroidTaskList(getSystemService(ACTIVITY_SERVICE) as android.app.ActivityManager))
        }
    }

    @Test
    fun `HOME hands on to the theatre once the device is ready`() {
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(home).nextStartedActivity
        assertEquals(TheatreActivity::class.java.name, next.component!!.className)
        assertEquals("io.torronix.action.DEVICE_READY", next.action)
        assertEquals(RuntimeEnvironment.getApplication().packageName, next.`package`)
    }
}
