package fields

/**
 * The value of a [LabeledField]: plain text, a list of fields shown together (the age_over_ ones),
 * the driving privileges, or an image decoded from the attribute (signature, portrait).
 */
sealed interface ExtendedDataModel {

    data class FieldItem(val value: String) : ExtendedDataModel

    data class FieldList(val fields: List<OrderedField>) : ExtendedDataModel

    data class DrivingPrivilegesSection(val privileges: List<DrivingPrivilege>) : ExtendedDataModel

    data class DrivingPrivilegesDisclosure(val privileges: List<DomesticDrivingPrivilege>) : ExtendedDataModel

    class Signature(val value: ByteArray) : ExtendedDataModel

    class Portrait(val value: ByteArray) : ExtendedDataModel
}
