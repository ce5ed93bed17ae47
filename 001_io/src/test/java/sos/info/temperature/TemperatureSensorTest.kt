package sos.info.temperature

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import io.torronix.android.app.injection.TemperatureModule_Companion_TemperatureSensorFactory
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import sos.info.temperature.android.AndroidTemperatureSensor
import sos.info.temperature.philips.PhilipsTemperatureSensor
import sos.info.temperature.tpv.TpvTemperatureSensor
import sos.info.temperature.virtual.VirtualTemperatureSensor

@RunWith(RobolectricTestRunner::class)
class TemperatureSensorTest {

    @Test
    fun `with an ambient sensor the module reads the temperature from it`() {
        val sensors = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val ambient = ShadowSensor.newInstance(Sensor.TYPE_AMBIENT_TEMPERATURE)
        shadowOf(sensors).addSensor(ambient)
        val sensor = TemperatureModule_Companion_TemperatureSensorFactory.TemperatureSensor(
            AndroidTemperatureSensor.Factory(sensors),
            Provider<TpvTemperatureSensor> { error("not a Philips device") },
            Provider<PhilipsTemperatureSensor> { error("not a Philips display") },
            VirtualTemperatureSensor.Factory(),
        )
        assertTrue(runBlocking { sensor.canSense() })

        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        val reading = GlobalScope.async(Dispatchers.IO) { sensor.getTemperature() }
        while (!reading.isCompleted) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(ambient, floatArrayOf(21.5f)).build())
            Thread.sleep(20)
        }

        assertEquals(21.5, runBlocking { reading.await() }.inDegreesCelsius, 1e-9)
    }

    @Test
    fun `celsius readings convert to kelvins and print in kelvins`() {
        assertEquals(294.65, 21.5.degreesCelsius.inKelvins, 1e-9)
        assertEquals("295K", 21.5.degreesCelsius.toString())
        assertEquals("0.5K", (-272.65).degreesCelsius.toString())
    }
}
