package com.dramevik.mobileid.ui.dalviria

/** ZalbeTroStorage's name for the non-wallet app's issuance-store files: the one enum [ZalbeTroFile]. */
typealias AcceptedDocumentsAdapter = ZalbeTroFile
