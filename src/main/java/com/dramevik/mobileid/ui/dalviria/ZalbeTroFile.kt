package com.dramevik.mobileid.ui.dalviria

/**
 * The files that the non-wallet app kept in its "issuance" store: the signed attributes and the
 * render assets (DalviRiaService reads both for the migration; ZalbeTroStorage removes every one,
 * under the name AcceptedDocumentsAdapter). The stored file names are in no file of the tree: these
 * are the entries' own names.
 */
enum class ZalbeTroFile(val fileName: String) {
    Attributes("attributes"),
    RenderAssets("renderAssets"),
}
