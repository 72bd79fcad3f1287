/*
 * A successful SdkResult holding a possibly null PrepareLivenessResponse, compared by that
 * response alone.
 */
package com.dramevik.facecapturesdk

class SendDeviceIdSuccess(val result: PrepareLivenessResponse?) : SdkResult() {
   override fun equals(other: Any?): Boolean {
      return this === other || other is SendDeviceIdSuccess && this.result == other.result
   }

   override fun hashCode(): Int {
      // A null result hashes to 0, which keeps hashCode consistent with equals.
      return this.result?.hashCode() ?: 0
   }

   override fun toString(): String {
      return "SendDeviceIdSuccess(result=$result)"
   }
}
