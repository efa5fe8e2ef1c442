package app.core

import org.junit.Assert.assertEquals
import org.junit.Test

class CoordinateTest {
    @Test
    fun theOffsetShiftsOnlyPointsInsideTheRegionAndTheInverseUndoesIt() {
        // Tiananmen: its well-known offset position, and back.
        val shifted = AppUtils.offsetCoordinate(39.908823, 116.39747)
        assertEquals(39.910226, shifted.latitude, 1e-5)
        assertEquals(116.403714, shifted.longitude, 1e-5)
        val back = AppUtils.inverseOffset(shifted.latitude, shifted.longitude)
        assertEquals(39.908823, back.latitude, 1e-8)
        assertEquals(116.39747, back.longitude, 1e-8)
        // Paris lies outside: both ways leave it as it is.
        for (point in listOf(AppUtils.offsetCoordinate(48.8566, 2.3522), AppUtils.inverseOffset(48.8566, 2.3522))) {
            assertEquals(listOf(48.8566, 2.3522), listOf(point.latitude, point.longitude))
        }
    }
}
