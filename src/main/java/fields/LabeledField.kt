package fields

/**
 * One field of a credential as the extended-data screen shows it: its [id] (the ISO attribute name,
 * later replaced by its privacy string), its [label] and its [value].
 */
data class LabeledField(
    val id: String,
    val label: String,
    val value: ExtendedDataModel,
)

/** One entry of a [ExtendedDataModel.FieldList]: an attribute's [id] and its text [value]. */
data class OrderedField(
    val id: String,
    val value: String,
)

/** The driving privileges as the mDL's "driving_privileges" JSON holds them. */
typealias DrivingPrivilege = app.driving.privilege.DrivingPrivilege

/** The domestic driving privileges as the mDL's "domestic_driving_privileges" JSON holds them. */
typealias DomesticDrivingPrivilege = app.driving.privilege.DomesticDrivingPrivilege
