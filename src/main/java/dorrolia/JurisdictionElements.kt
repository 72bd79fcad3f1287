package dorrolia

import com.dramevik.mid.aamva.encoder.common.AamvaElements
import com.dramevik.mid.aamva.encoder.common.DataElements

/**
 * The Missouri encoder's own subfile elements. Nothing in the tree names their codes in the
 * jurisdiction's subfile, so, like the other states' own fields that nothing describes, they add no
 * data element.
 */
object JurisdictionElements {
    class AddressLookup : DataElements.NotEncoded("ZM"), AamvaElements.AamvaElement
    class ClassLookup : DataElements.NotEncoded("ZM"), AamvaElements.AamvaElement
    class CountryLookup : DataElements.NotEncoded("ZM"), AamvaElements.AamvaElement
    class DocumentClasses : DataElements.NotEncoded("ZM"), AamvaElements.AamvaElement
    class EyeLookup : DataElements.NotEncoded("ZM"), AamvaElements.AamvaElement
    class HairLookup : DataElements.NotEncoded("ZM"), AamvaElements.AamvaElement
    class HeightLookup : DataElements.NotEncoded("ZM"), AamvaElements.AamvaElement
    class NameLookup : DataElements.NotEncoded("ZM"), AamvaElements.AamvaElement
    class OrganLookup : DataElements.NotEncoded("ZM"), AamvaElements.AamvaElement
    class RestrictionLookup : DataElements.NotEncoded("ZM"), AamvaElements.AamvaElement
    class SexLookup : DataElements.NotEncoded("ZM"), AamvaElements.AamvaElement
    class WeightLookup : DataElements.NotEncoded("ZM"), AamvaElements.AamvaElement
    class ZipLookup : DataElements.NotEncoded("ZM"), AamvaElements.AamvaElement
}
