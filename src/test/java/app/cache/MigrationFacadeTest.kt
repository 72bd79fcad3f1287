package app.cache

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.MapStore

/** The 2.9.0 migration turns the legacy enrollment step into the two enrollment flags. */
class MigrationFacadeTest {

    @Test
    fun enrolledUserGetsBothFlags() {
        val store = MapStore().apply { put("SCIM_ID", "user") }
        val migration = MigrationFacade(store)
        assertTrue(migration.needsMigration)

        migration.apply()
        migration.clear2()

        assertEquals("true", store.get("issuance_package_downloaded"))
        assertEquals("true", store.get("gluu_enrolled"))
        assertNull(store.get("POST_REGISTRATION_STEP"))
        assertFalse(migration.needsMigration)
    }

    @Test
    fun noEnrollmentNeedsNoMigration() {
        val store = MapStore()
        val migration = MigrationFacade(store)
        assertFalse(migration.needsMigration)
        migration.apply()
        assertTrue(store.values.isEmpty())
    }
}
