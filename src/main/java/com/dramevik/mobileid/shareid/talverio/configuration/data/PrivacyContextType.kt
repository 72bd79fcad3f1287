package com.dramevik.mobileid.shareid.talverio.configuration.data

/** The privacy contexts (attribute sets) of share ID, by the context id the configuration gives them. */
enum class PrivacyContextType(val value: String) {
    FULL_INFORMATION("fullInformation"),
    FEATURED("featured"),
    PROVE_MY_AGE("proveMyAge"),
    BOARD_A_PLANE("boardAPlane"),
    RENT_A_CAR("rentACar"),
    STATE_SERVICES("stateServices");

    companion object {
        /** The context of this id; an unknown id shows the full information. */
        fun fromValue(value: String?): PrivacyContextType = entries.firstOrNull { it.value == value } ?: FULL_INFORMATION

        fun fromId(id: String?): PrivacyContextType = fromValue(id)

        fun fromString(id: String?): PrivacyContextType = fromValue(id)

        fun from(id: String?): PrivacyContextType = fromValue(id)
    }
}
