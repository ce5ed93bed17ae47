package com.sellenia.kiosk.mobile.android.core.feature.screen.injection

import android.content.Context
import com.sellenia.kiosk.mobile.android.core.feature.screen.application.MinixNeoX68iOrientationLocker
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import io.torronix.android.common.device.isAllwinnerA33Y3
import io.torronix.android.common.device.isAllwinnerDrccD88
import io.torronix.android.common.device.isApc390R
import io.torronix.android.common.device.isAtv1660K
import io.torronix.android.common.device.isBenqSl2k
import io.torronix.android.common.device.isEloBackpack4
import io.torronix.android.common.device.isFramexxSign3
import io.torronix.android.common.device.isGiada
import io.torronix.android.common.device.isMbx
import io.torronix.android.common.device.isMinixNeoX68i
import io.torronix.android.common.device.isPhilipsOps
import io.torronix.android.common.device.isTechnovareOps
import javax.inject.Provider
import javax.inject.Singleton
import sos.control.screen.orientation.AllwinnerA33Y3OrientationLocker
import sos.control.screen.orientation.AllwinnerDrccD88OrientationLocker
import sos.control.screen.orientation.Apc390ROrientationLock
import sos.control.screen.orientation.Atv1660KOrientationLock
import sos.control.screen.orientation.FramexxSign3OrientationLock
import sos.control.screen.orientation.OrientationLock
import sos.control.screen.orientation.TechnovareOrientationLock
import sos.control.screen.orientation.WmOrientationLock
import sos.control.screen.orientation.android.AndroidOrientationLock
import sos.control.screen.orientation.elo.EloBackpackOrientationLock
import sos.control.screen.orientation.mbx.MbxOrientationLock
import sos.control.screen.orientation.persistent.PersistentOrientationLock
import sos.control.screen.orientation.philips.PhilipsOpsOrientationLock
import sos.control.screen.orientation.xbh.XbhOrientationLock
import sos.extra.wm.WmRotation
import sos.extra.wm.WmSize
import sos.extra.wm.android.AndroidWmRotation
import sos.extra.wm.android.AndroidWmSize
import sos.extra.wm.dm.DmWmRotation
import sos.extra.wm.dm.DmWmSize
import sos.extra.wm.root.RootWmRotation
import sos.extra.wm.root.RootWmSize
import sos.extra.wm.switchingRotation
import sos.extra.wm.switchingSize

@Module
abstract class OrientationModule {

    companion object {

        /** The driver that turns this device's screen; the Android rotation settings elsewhere. */
        @Provides
        fun ActualOrientationLock(
            androidOrientationLock: Provider<AndroidOrientationLock>,
            technovareOrientationLock: Provider<TechnovareOrientationLock>,
            mbxOrientationLock: Provider<MbxOrientationLock>,
            philipsOpsOrientationLock: Provider<PhilipsOpsOrientationLock>,
            xbhOrientationLock: Provider<XbhOrientationLock>,
            atv1660KOrientationLock: Provider<Atv1660KOrientationLock>,
            apc390ROrientationLock: Provider<Apc390ROrientationLock>,
            framexxSign3OrientationLock: Provider<FramexxSign3OrientationLock>,
            allwinnerA33Y3OrientationLock: Provider<AllwinnerA33Y3OrientationLocker>,
            allwinnerDrccD88OrientationLock: Provider<AllwinnerDrccD88OrientationLocker>,
            wmOrientationLock: Provider<WmOrientationLock>,
            minixNeoX68iOrientationLock: Provider<MinixNeoX68iOrientationLocker>,
            eloBackpackOrientationLock: Provider<EloBackpackOrientationLock>,
        ): OrientationLock = when {
            isMbx() -> mbxOrientationLock.get()
            isTechnovareOps() -> technovareOrientationLock.get()
            isPhilipsOps() -> philipsOpsOrientationLock.get()
            isBenqSl2k() -> xbhOrientationLock.get()
            isAtv1660K() -> atv1660KOrientationLock.get()
            isApc390R() -> apc390ROrientationLock.get()
            isFramexxSign3() -> framexxSign3OrientationLock.get()
            isAllwinnerA33Y3() -> allwinnerA33Y3OrientationLock.get()
            isAllwinnerDrccD88() -> allwinnerDrccD88OrientationLock.get()
            isMinixNeoX68i() -> minixNeoX68iOrientationLock.get()
            isEloBackpack4() -> eloBackpackOrientationLock.get()
            // The Giada boxes' rotation settings don't turn the screen.
            isGiada() -> wmOrientationLock.get()
            else -> androidOrientationLock.get()
        }

        /** The kiosk's chosen orientation, shared by every process. */
        @Provides
        @Singleton
        fun PersistentOrientationLock(
            @ApplicationContext context: Context,
            moshi: Provider<Moshi>,
        ): OrientationLock = PersistentOrientationLock(
            context.getSharedPreferences("orientation", Context.MODE_PRIVATE),
            moshi,
        )

        @Provides
        @Singleton
        fun WmRotation(
            @ApplicationContext context: Context,
            androidWmRotation: Provider<AndroidWmRotation>,
            dmWmRotation: Provider<DmWmRotation>,
            rootWmRotation: Provider<RootWmRotation>,
        ): WmRotation = switchingRotation(listOf(androidWmRotation, dmWmRotation, rootWmRotation))

        @Provides
        @Singleton
        fun WmSize(
            androidWmSize: Provider<AndroidWmSize>,
            dmWmSize: Provider<DmWmSize>,
            rootWmSize: Provider<RootWmSize>,
        ): WmSize = switchingSize(androidWmSize, dmWmSize, rootWmSize)
    }
}
