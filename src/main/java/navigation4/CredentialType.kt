/*
 * Models credential kinds as a sealed Parcelable hierarchy, each kind carrying a string code in
 * value. The parameterless kinds are singletons that write one marker int to a parcel, and their
 * CREATOR reads that int back and returns the same instance. ErrorCredentialType writes its
 * mrzReaderError instead and rebuilds a new object from it. Each call passes through a per-class
 * select that reduces the id by a divisor built from DispatchKey. Remainders a subclass does not
 * handle fall through to the base select, which returns value for 1 and null otherwise.
 */
package navigation4

import android.os.Parcel
import android.os.Parcelable
import guard.DispatchKey

/**
 * value is fixed at construction; getValue reaches it only through the base select.
 */
sealed class CredentialType(@JvmField val value: String) : Parcelable {
    object PrimaryCredentialType : CredentialType("6038101") {
        /**
         * Handles the Parcelable remainders itself and passes all others, already reduced, to
         * CredentialType.dispatch, whose select returns value for 1 or null.
         */
        private fun select(
            id: Int,
            vararg args: Any?
        ): Any? {
            // The divisor depends on the salt at run time; if the xor came out zero, this
            // remainder would throw ArithmeticException before any branch ran.
            val index = id % (0xebdd660 xor DispatchKey.salt())
            return when (index) {
                // Zero tells the Parcelable contract that no file descriptors are written.
                3885 -> 0
                8946 -> {
                    val parcel = args[0] as Parcel
                    val flags = args[1] as Int
                    // Writing one int keeps the parcel in step with the single readInt in CREATOR;
                    // without it the reader would take the next field's int.
                    parcel.writeInt(1)
                    null
                }

                else -> super.dispatch(index, *args)
            }
        }

        /**
         * The id must reduce to 3885 for the Int cast to succeed; remainder 1 yields a String and
         * others yield null, and both make it throw.
         */
        override fun describeContents() = select(125422) as Int
        override fun dispatch(p: Int, vararg args: Any?): Any? {
            return select(p, *args)
        }

        /**
         * If the id misses 8946, nothing is written and the later readInt in CREATOR reads past
         * this object's data.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            select(906450, dest, flags)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PrimaryCredentialType> =
            object : Parcelable.Creator<PrimaryCredentialType> {
                // Unlike the outer select, unknown remainders return null here instead of reaching
                // a superclass.
                private fun select(
                    id: Int,
                    vararg args: Any?
                ): Any? {
                    return when (id % (0xebdd660 xor DispatchKey.salt())) {
                        3532 -> {
                            val parcel = args[0] as Parcel
                            // apply runs readInt only to consume the marker, then returns the
                            // singleton itself, so unparcelling keeps object identity.
                            PrimaryCredentialType.apply { parcel.readInt() }
                        }

                        6754 -> {
                            val size = args[0] as Int
                            // A negative size throws NegativeArraySizeException; otherwise every
                            // slot starts null.
                            arrayOfNulls<PrimaryCredentialType>(
                                size
                            )
                        }

                        else -> null
                    }
                }

                // The non-null cast means a remainder other than 3532 throws here rather than
                // returning null.
                override fun createFromParcel(
                    source: Parcel
                ): PrimaryCredentialType {
                    return select(
                        611217,
                        source
                    ) as PrimaryCredentialType
                }

                override fun newArray(size: Int): Array<PrimaryCredentialType?> {
                    return select(
                        894909,
                        size
                    ) as Array<PrimaryCredentialType?>
                }

                // Not an override: CREATOR is typed as Parcelable.Creator, so callers cannot reach
                // this through that field.
                fun dispatch(
                    p: Int,
                    vararg args: Any?
                ): Any? {
                    return select(p, *args)
                }

            }
    }

    /**
     * Takes its code from the companion's DEFAULT_CODE; its parcel handling mirrors
     * PrimaryCredentialType.
     */
    object DefaultCredentialType : CredentialType(DEFAULT_CODE) {
        private fun select(
            id: Int,
            vararg args: Any?
        ): Any? {
            val index = id % (0xebdd660 xor DispatchKey.salt())
            return when (index) {
                3885 -> 0
                8946 -> {
                    val parcel = args[0] as Parcel
                    val flags = args[1] as Int
                    // Same single marker int as the other singletons, so each parameterless kind
                    // occupies exactly one int in a parcel.
                    parcel.writeInt(1)
                    null
                }

                else -> super.dispatch(index, *args)
            }
        }

        override fun describeContents() = select(209563) as Int
        override fun dispatch(p: Int, vararg args: Any?): Any? {
            return select(p, *args)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            select(915799, dest, flags)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DefaultCredentialType> =
            object : Parcelable.Creator<DefaultCredentialType> {
                private fun select(
                    id: Int,
                    vararg args: Any?
                ): Any? {
                    return when (id % (0xebdd660 xor DispatchKey.salt())) {
                        3532 -> {
                            val parcel = args[0] as Parcel
                            // Returns the shared DefaultCredentialType object, never a fresh one.
                            DefaultCredentialType.apply { parcel.readInt() }
                        }

                        6754 -> {
                            val size = args[0] as Int
                            arrayOfNulls<DefaultCredentialType>(
                                size
                            )
                        }

                        else -> null
                    }
                }

                override fun createFromParcel(
                    source: Parcel
                ): DefaultCredentialType {
                    return select(
                        901036,
                        source
                    ) as DefaultCredentialType
                }

                override fun newArray(size: Int): Array<DefaultCredentialType?> {
                    return select(
                        838815,
                        size
                    ) as Array<DefaultCredentialType?>
                }

                fun dispatch(
                    p: Int,
                    vararg args: Any?
                ): Any? {
                    return select(p, *args)
                }

            }
    }

    /**
     * value is 60381 followed by the decimal code: 7 gives 603817 and 23 gives 6038123. Int text
     * has no leading zero, so no code matches the singletons' codes, which follow 60381 with a 0
     * and one more digit; 0 gives 603810, and a negative code puts a minus sign after 60381.
     */
    class ErrorCredentialType(@JvmField val mrzReaderError: Int) : CredentialType(
        "60381$mrzReaderError"
    ) {
        /**
         * Adds remainder 2, the raw code, on top of the shared Parcelable remainders; everything
         * else goes to the base select.
         */
        private fun select(
            id: Int,
            vararg args: Any?
        ): Any? {
            val index = id % (0xebdd660 xor DispatchKey.salt())
            return when (index) {
                2 -> mrzReaderError
                3885 -> 0
                8946 -> {
                    val parcel = args[0] as Parcel
                    val flags = args[1] as Int
                    // The payload is the code itself, and CREATOR passes it straight back to the
                    // constructor, so a round trip keeps both mrzReaderError and value.
                    parcel.writeInt(mrzReaderError)
                    null
                }

                else -> super.dispatch(index, *args)
            }
        }

        /**
         * The result is mrzReaderError only when the id reduces to 2; remainder 3885 would return
         * 0, and remainders that yield a String or null make the cast throw.
         */
        fun getCode() = select(588989) as Int
        override fun describeContents() = select(555476) as Int
        override fun dispatch(p: Int, vararg args: Any?): Any? {
            return select(p, *args)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            select(850356, dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ErrorCredentialType> =
                object : Parcelable.Creator<ErrorCredentialType> {
                    private fun select(
                        id: Int,
                        vararg args: Any?
                    ): Any? {
                        return when (id % (0xebdd660 xor DispatchKey.salt())) {
                            3532 -> {
                                val parcel = args[0] as Parcel
                                // Builds a new instance from the int that writeToParcel wrote, so
                                // two unparcelled errors with the same code are still distinct
                                // objects.
                                ErrorCredentialType(
                                    parcel.readInt()
                                )
                            }

                            6754 -> {
                                val size = args[0] as Int
                                arrayOfNulls<ErrorCredentialType>(
                                    size
                                )
                            }

                            else -> null
                        }
                    }

                    override fun createFromParcel(
                        source: Parcel
                    ): ErrorCredentialType {
                        return select(
                            480331,
                            source
                        ) as ErrorCredentialType
                    }

                    override fun newArray(size: Int): Array<ErrorCredentialType?> {
                        return select(
                            679882,
                            size
                        ) as Array<ErrorCredentialType?>
                    }

                    fun dispatch(
                        p: Int,
                        vararg args: Any?
                    ): Any? {
                        return select(p, *args)
                    }

                }
        }
    }

    /**
     * Follows the same contract as the other singletons: one marker int out, one int consumed in,
     * the same instance returned.
     */
    object FaceCredentialType : CredentialType("6038103") {
        private fun select(
            id: Int,
            vararg args: Any?
        ): Any? {
            val index = id % (0xebdd660 xor DispatchKey.salt())
            return when (index) {
                3885 -> 0
                8946 -> {
                    val parcel = args[0] as Parcel
                    val flags = args[1] as Int
                    parcel.writeInt(1)
                    null
                }

                else -> super.dispatch(index, *args)
            }
        }

        override fun describeContents() = select(200214) as Int
        override fun dispatch(p: Int, vararg args: Any?): Any? {
            return select(p, *args)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            select(616631, dest, flags)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FaceCredentialType> =
            object : Parcelable.Creator<FaceCredentialType> {
                private fun select(
                    id: Int,
                    vararg args: Any?
                ): Any? {
                    return when (id % (0xebdd660 xor DispatchKey.salt())) {
                        3532 -> {
                            val parcel = args[0] as Parcel
                            FaceCredentialType.apply { parcel.readInt() }
                        }

                        6754 -> {
                            val size = args[0] as Int
                            arrayOfNulls<FaceCredentialType>(
                                size
                            )
                        }

                        else -> null
                    }
                }

                override fun createFromParcel(
                    source: Parcel
                ): FaceCredentialType {
                    return select(
                        508378,
                        source
                    ) as FaceCredentialType
                }

                override fun newArray(size: Int): Array<FaceCredentialType?> {
                    return select(
                        894909,
                        size
                    ) as Array<FaceCredentialType?>
                }

                fun dispatch(
                    p: Int,
                    vararg args: Any?
                ): Any? {
                    return select(p, *args)
                }

            }
    }

    /**
     * Follows the singleton marker-int contract with its own code and ids.
     */
    object SignatureCredentialType : CredentialType("6038102") {
        private fun select(
            id: Int,
            vararg args: Any?
        ): Any? {
            val index = id % (0xebdd660 xor DispatchKey.salt())
            return when (index) {
                3885 -> 0
                8946 -> {
                    val parcel = args[0] as Parcel
                    val flags = args[1] as Int
                    parcel.writeInt(1)
                    null
                }

                else -> super.dispatch(index, *args)
            }
        }

        /**
         * 3885 stays 3885 after reduction whenever the divisor's magnitude exceeds 3885, which
         * lands on the branch that returns 0.
         */
        override fun describeContents() = select(3885) as Int
        override fun dispatch(p: Int, vararg args: Any?): Any? {
            return select(p, *args)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            select(102436, dest, flags)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SignatureCredentialType> =
            object : Parcelable.Creator<SignatureCredentialType> {
                private fun select(
                    id: Int,
                    vararg args: Any?
                ): Any? {
                    return when (id % (0xebdd660 xor DispatchKey.salt())) {
                        3532 -> {
                            val parcel = args[0] as Parcel
                            SignatureCredentialType.apply { parcel.readInt() }
                        }

                        6754 -> {
                            val size = args[0] as Int
                            arrayOfNulls<SignatureCredentialType>(
                                size
                            )
                        }

                        else -> null
                    }
                }

                override fun createFromParcel(
                    source: Parcel
                ): SignatureCredentialType {
                    return select(
                        760801,
                        source
                    ) as SignatureCredentialType
                }

                override fun newArray(size: Int): Array<SignatureCredentialType?> {
                    return select(
                        16103,
                        size
                    ) as Array<SignatureCredentialType?>
                }

                fun dispatch(
                    p: Int,
                    vararg args: Any?
                ): Any? {
                    return select(p, *args)
                }

            }
    }

    /**
     * Repeats the singleton pattern with its own code and dispatch ids.
     */
    object ImageCredentialType : CredentialType("6038104") {
        private fun select(
            id: Int,
            vararg args: Any?
        ): Any? {
            val index = id % (0xebdd660 xor DispatchKey.salt())
            return when (index) {
                3885 -> 0
                8946 -> {
                    val parcel = args[0] as Parcel
                    val flags = args[1] as Int
                    parcel.writeInt(1)
                    null
                }

                else -> super.dispatch(index, *args)
            }
        }

        override fun describeContents() = select(499382) as Int
        override fun dispatch(p: Int, vararg args: Any?): Any? {
            return select(p, *args)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            select(728819, dest, flags)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ImageCredentialType> =
            object : Parcelable.Creator<ImageCredentialType> {
                private fun select(
                    id: Int,
                    vararg args: Any?
                ): Any? {
                    return when (id % (0xebdd660 xor DispatchKey.salt())) {
                        3532 -> {
                            val parcel = args[0] as Parcel
                            ImageCredentialType.apply { parcel.readInt() }
                        }

                        6754 -> {
                            val size = args[0] as Int
                            arrayOfNulls<ImageCredentialType>(
                                size
                            )
                        }

                        else -> null
                    }
                }

                override fun createFromParcel(
                    source: Parcel
                ): ImageCredentialType {
                    return select(
                        349445,
                        source
                    ) as ImageCredentialType
                }

                override fun newArray(size: Int): Array<ImageCredentialType?> {
                    return select(
                        296573,
                        size
                    ) as Array<ImageCredentialType?>
                }

                fun dispatch(
                    p: Int,
                    vararg args: Any?
                ): Any? {
                    return select(p, *args)
                }

            }
    }

    /**
     * Calls the base select directly because it is private; the remainder must be 1, otherwise
     * select returns null and the String cast throws.
     */
    fun getValue(): String {
        return select(738572) as String
    }

    // Routes a call by its id reduced with the runtime dispatch key.
    private fun select(
        id: Int,
        vararg args: Any?
    ): Any? {
        // Ids from every subclass's else branch end here; reducing an already reduced remainder
        // leaves it unchanged, so 1 still selects value.
        return when (id % (0xebdd660 xor DispatchKey.salt())) {
            1 -> value
            else -> null
        }
    }

    /**
     * Subclasses override this to try their own select first, so on a subclass it checks the
     * Parcelable branches before reaching value.
     */
    open fun dispatch(p: Int, vararg args: Any?): Any? {
        return select(p, *args)
    }

    companion object {
        /**
         * Compile-time constant used as DefaultCredentialType's code; by the rule above, no
         * ErrorCredentialType value can equal it.
         */
        const val DEFAULT_CODE = "6038100"
    }

}
