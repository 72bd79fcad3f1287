package network

import com.google.gson.Gson

/** The JSON codec the API clients read and write their bodies with. */
open class JsonCodec(val gson: Gson = Gson())
