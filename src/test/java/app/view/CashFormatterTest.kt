package app.view

import org.junit.Assert.assertEquals
import org.junit.Test

class CashFormatterTest {
    @Test
    fun roundsHalfUpOnTheDecimalValue() {
        assertEquals(0.13, CashFormatter.round(0.125, 2), 0.0)
        // 1.005 is stored just below 1.005; rounding the written value still gives 1.01.
        assertEquals(1.01, CashFormatter.round(1.005), 0.0)
        assertEquals(0.002, CashFormatter.round(0.0015, 3), 0.0)
    }

    @Test
    fun formatsWithoutTrailingZerosAndWithTheUnitOnRequest() {
        assertEquals("0.3", CashFormatter.format(0.1 + 0.2))
        assertEquals("50", 50f.formatDecimal())
        assertEquals("0.002", CashFormatter.format(0.0015))
        assertEquals("2元", CashFormatter.format(2.0, showUnit = true))
    }
}
