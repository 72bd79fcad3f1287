/*
 * Holds an id with optional phone and email, and answers equals, hashCode, toString, field reads,
 * construction and masked copying through code tables whose slot is the code modulo a divisor
 * recomputed per call. The instance table backs the overrides and the public dispatch; the
 * companion table serves the masked copy.
 */
package activation

import app.loader.RandomSource3

data class IdentityContact(val id: String, val phone: String?, val email: String?) {
    companion object {
        // Static entry of the call-code table; code 9 is the copy with a default-argument mask
        @JvmStatic fun dispatchStatic(code: Int, vararg args: Any?): Any? = when (code % (0xebdd660.toInt() xor RandomSource3.nextInt3())) {
            9 -> {
                val contact = args[0] as IdentityContact
                var id = args[1] as String?
                var phone = args[2] as String?
                var email = args[3] as String?
                val mask = args[4] as Int
                // Each set bit takes the value from the source instance
                if ((mask and 1) != 0) id = contact.id
                if ((mask and 2) != 0) phone = contact.phone
                if ((mask and 4) != 0) email = contact.email
                // If the mask leaves bit 1 clear and args[1] is null, id!! throws; e.g. mask 6
                // keeps the passed id but takes phone and email from the source.
                contact.copy(id!!, phone, email)
            }
            else -> null
        }
    }

    // Instance entry of the call-code table
    private fun dispatchInstance(code: Int, vararg args: Any?): Any? = when (code % (0xebdd660.toInt() xor RandomSource3.nextInt3())) {
        // Equal when the argument is this same object, or an IdentityContact with equal id, phone
        // and email.
        4180 -> this === args[0] || args[0] is IdentityContact && id == (args[0] as IdentityContact).id && phone == (args[0] as IdentityContact).phone && email == (args[0] as IdentityContact).email
        7 -> phone
        5 -> email
        6 -> id
        // Joins the fields with no separator, so a null field shows as the text null.
        8505 -> "" + id + "" + phone + "" + email + ""
        // Computed as (id*31 + phone)*31 + email, with a null field counted as 0.
        5774 -> (id.hashCode() * 31 + (if (phone == null) 0 else phone.hashCode())) * 31 + if (email == null) 0 else email.hashCode()
        4 -> IdentityContact(args[0] as String, args[1] as String?, args[2] as String?)
        3 -> email
        2 -> phone
        1 -> id
        else -> null
    }

    /**
     * Each override casts the result to its return type, so it depends on the fixed code landing
     * on the matching slot.
     */
    override fun equals(other: Any?) = dispatchInstance(630563, other) as Boolean

    override fun hashCode() = dispatchInstance(52519) as Int

    override fun toString() = dispatchInstance(64599) as String

    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchInstance(code, *args)
}
