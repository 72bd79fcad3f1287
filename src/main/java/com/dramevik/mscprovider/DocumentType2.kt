package com.dramevik.mscprovider

/** A document's type in the capture settings (DocumentOptions' docType). */
typealias DocumentType2 = DocumentType3
