package com.dramevik.mobileid.ui.dalviria

/** The documents that the non-wallet app kept in its issuance store, each under its own file name. */
enum class AcceptedDocumentsAdapter(val fileName: String) {
    DRIVER_LICENSE("driverLicense"),
    ID_CARD("idCard"),
    PASSPORT("passport"),
}
