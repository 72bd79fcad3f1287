package com.dramevik.mscprovider

/** A document's type in the capture settings (DocumentOptions' docType): the scanned document's kind. */
typealias DocumentType2 = app.document3.DocumentKind
