package mrz

/**
 * The issuing country code of a machine readable zone as the engine's MRZ record holds it
 * (app.capture8.MrzData's getCountryCode). Only [of] is called; it takes
 * the record's field as it is, as com.dramevik.mrz.MrzRecord holds it.
 */
class CountryCode private constructor(val value: Any) {

    companion object {
        @JvmStatic
        fun of(value: Any): CountryCode = CountryCode(value)
    }
}
