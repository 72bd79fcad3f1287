package com.dramevik.alvonor

/**
 * The decoder of the document barcode's ALVONOR data (the counterpart of [ALVONOREncoder]) that the
 * document capture's callback aggregator is built with; nothing in the tree calls a member of it.
 */
class ALVONORDecoder
