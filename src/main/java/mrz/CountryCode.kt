package mrz

/**
 * The issuing country code of a machine readable zone as the engine's MRZ record holds it
 * (app.capture8.MrzData's getCountryCode). Only [of] is called; it takes
 * the record's field as it is, whose type is the engine's (com.dramevik.mrz.d_2, not in the tree yet).
 */
class CountryCode private constructor(val value: Any) {

    companion object {
        @JvmStatic
        fun of(value: Any): CountryCode = CountryCode(value)
    }
}
