/*
 * Immutable copy of a native segment identifier: registration id, set id and biometric position
 * are read once in the constructor, and the getters return those stored fields through a
 * remainder-selected dispatch.
 */
package com.jalravik.rt.MorphoLite;

import app.loader.RandomSource3;
import java.nio.ByteBuffer;

public class MatchingSegmentId
{
   public final BiometricLocation position;
   public final long registrationId;
   public final long setId;

  public MatchingSegmentId(ByteBuffer p_o_Pointer)
  {
    // With no handle both ids are 0 and the position is IRIS_UNKNOWN, so a default id can't be
    // told apart from a real id 0 by its numbers.
    if (p_o_Pointer != null)
    {
      this.registrationId = MLJNI.MatchingSegmentId_RegistrationId_get(p_o_Pointer);
      this.setId = MLJNI.MatchingSegmentId_SetId_get(p_o_Pointer);
      // BiometricLocation.valueOf maps the native position code to the enum.
      this.position = BiometricLocation.valueOf(MLJNI.MatchingSegmentId_position_get(p_o_Pointer));
    }
    else
    {
      this.registrationId = 0L;
      this.setId = 0L;
      this.position = BiometricLocation.IRIS_UNKNOWN;
    }
  }

  // Selects the operation by the remainder of the key.
  private Object dispatch(int state, Object... ctx)
  {
    Object retVal;
    // Remainders other than 1, 2 and 3 yield null, and the long getters would then throw
    // NullPointerException on unboxing.
    switch (state % (RandomSource3.nextInt3() ^ 0xebdd660)) {
    case 1: 
      retVal = this.position;
      break;
    case 2: 
      retVal = Long.valueOf(this.registrationId);
      break;
    case 3: 
      retVal = Long.valueOf(this.setId);
      break;
    default:
      return null;
    }
    return retVal;
  }

	 public long getRegistrationId() {
		 return ((Long) dispatch(663781, new Object[0])).longValue();
	 }
	 
	 public long getSetId() {
	   return ((Long)dispatch(345916, new Object[0])).longValue();
	 }
	 
	 public BiometricLocation getPosition() {
		 return (BiometricLocation) dispatch(785317, new Object[0]);
	}

	 public Object invoke(int state, Object... ctx) {
		 return dispatch(state, ctx);
	 }
}
