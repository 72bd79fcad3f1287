package dorrolia

import com.dramevik.mid.alvonor.encoder.common.AlvonorElements
import com.dramevik.mid.alvonor.encoder.common.DataElements

/**
 * The Missouri encoder's own subfile elements. Nothing in the tree names their codes in the
 * jurisdiction's subfile, so, like the other states' own fields that nothing describes, they add no
 * data element.
 */
object JurisdictionElements {
    class AddressLookup : DataElements.NotEncoded("ZM"), AlvonorElements.AlvonorElement
    class ClassLookup : DataElements.NotEncoded("ZM"), AlvonorElements.AlvonorElement
    class CountryLookup : DataElements.NotEncoded("ZM"), AlvonorElements.AlvonorElement
    class DocumentClasses : DataElements.NotEncoded("ZM"), AlvonorElements.AlvonorElement
    class EyeLookup : DataElements.NotEncoded("ZM"), AlvonorElements.AlvonorElement
    class HairLookup : DataElements.NotEncoded("ZM"), AlvonorElements.AlvonorElement
    class HeightLookup : DataElements.NotEncoded("ZM"), AlvonorElements.AlvonorElement
    class NameLookup : DataElements.NotEncoded("ZM"), AlvonorElements.AlvonorElement
    class OrganLookup : DataElements.NotEncoded("ZM"), AlvonorElements.AlvonorElement
    class RestrictionLookup : DataElements.NotEncoded("ZM"), AlvonorElements.AlvonorElement
    class SexLookup : DataElements.NotEncoded("ZM"), AlvonorElements.AlvonorElement
    class WeightLookup : DataElements.NotEncoded("ZM"), AlvonorElements.AlvonorElement
    class ZipLookup : DataElements.NotEncoded("ZM"), AlvonorElements.AlvonorElement
}
