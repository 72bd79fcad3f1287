package com.dramevik.aamva

/**
 * The decoder of the document barcode's AAMVA data (the counterpart of [AAMVAEncoder]) that the
 * document capture's callback aggregator is built with; nothing in the tree calls a member of it.
 */
class AAMVADecoder
