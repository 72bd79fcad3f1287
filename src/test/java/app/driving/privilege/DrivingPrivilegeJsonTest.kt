package app.driving.privilege

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The credential details read a licence's driving privileges from the JSON that the credential holds. */
class DrivingPrivilegeJsonTest {

    @Test
    fun readsThePrivilegesUnderTheirJsonNames() {
        val json = """[{"vehicle_category_code":"B","issue_date":"2020-01-02","expiry_date":"2030-01-02",
            "codes":[{"code":"78","value":"automatic"}]}]"""
        val type = object : TypeToken<List<DrivingPrivilege>>() {}.type
        val privilege = Gson().fromJson<List<DrivingPrivilege>>(json, type).single()

        assertEquals("B", privilege.vehicleCategoryCode)
        assertEquals("2020-01-02", privilege.issueDate)
        assertEquals("2030-01-02", privilege.expiryDate)
        assertEquals(VehicleCodes("78", null, "automatic"), privilege.codes!!.single())
        assertNull(privilege.codes!!.single().sign)
    }
}
