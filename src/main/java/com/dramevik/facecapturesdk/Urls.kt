/*
 * Gson-mapped pair of a video record URL string and a ttl integer.
 */
package com.dramevik.facecapturesdk

import com.google.gson.annotations.SerializedName

data class Urls(
    @SerializedName("videoRecord")
    var videoRecord: String,
    @SerializedName("ttl")
    var ttl : Int
){

}
