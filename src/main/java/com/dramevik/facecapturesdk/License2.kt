/*
 * Holds one profile id that Gson reads and writes under the key profileId; two instances are equal
 * exactly when their ids match.
 */
package com.dramevik.facecapturesdk

import com.google.gson.annotations.SerializedName

class License2(@field:SerializedName(value = "profileId") private val profileId: String) {
   override fun equals(other: Any?): Boolean {
      return this === other || other is License2 && this.profileId == other.profileId
   }

   override fun hashCode(): Int {
      return this.profileId.hashCode()
   }

   override fun toString(): String {
      return "License(profileId=$profileId)"
   }
}
