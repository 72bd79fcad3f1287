package app.capture8

/**
 * Represents sensor data retrieved from hardware sensors.
 */
sealed class SensorReading {
    /**
     * Components default to zero, so a bare Vector3() is the origin reading.
     */
    class Vector3(@JvmField val accelX: Float = 0f, @JvmField val accelY: Float = 0f, @JvmField val accelZ: Float = 0f) : SensorReading()
}
