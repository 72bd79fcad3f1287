package builders

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.builder.MapBuilder

/** Starts a CBOR map on its own builder: `newMap().put(...).end().build().first()` is the map. */
object CborMaps {
    @JvmStatic
    fun newMap(): MapBuilder<CborBuilder> = CborBuilder().addMap()
}
