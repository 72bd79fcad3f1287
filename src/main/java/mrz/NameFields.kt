package mrz

/**
 * The name fields of a machine readable zone, from the engine MRZ record's field `l` (the one
 * app.capture8.MrzParserFactory switches on for the zone's format; app.capture8.MrzData's getNameFields). Only [of] is called; it takes
 * the record's field as it is, as com.dramevik.mrz.MrzRecord holds it.
 */
class NameFields private constructor(val value: Any) {

    companion object {
        @JvmStatic
        fun of(value: Any): NameFields = NameFields(value)
    }
}
