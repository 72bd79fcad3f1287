package app.document3

import android.app.Application
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An MRZ reading is handed between screens as a parcel and comes back field for field. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MrzRecordParcelTest {

    @Test
    fun aReadRecordSurvivesTheParcel() {
        val record = MrzRecord(DocumentKind.PASSPORT, "UTO", "UTO", "L898902C3", "ANNA MARIA", "ERIKSSON",
            52, "740812", "120415", DocumentSex.FEMALE)
        val parcel = Parcel.obtain()
        record.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        val read = MrzRecord.CREATOR.createFromParcel(parcel)

        assertEquals(record, read)
        assertEquals("L898902C3", read.documentNumber)
        assertEquals(DocumentSex.FEMALE, read.gender)
        parcel.recycle()
    }
}
