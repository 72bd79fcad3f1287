/*
 * Subclass of MatchingResult whose own dispatch returns null for remainder 13 and passes every
 * other remainder to MatchingResult.invoke; finalize and invoke both enter through this dispatch.
 */
package com.jalravik.rt.MorphoLite;

import app.loader.RandomSource3;
import java.nio.ByteBuffer;

public class MatchingResultNoNativeFree
  extends MatchingResult
{
   public MatchingResultNoNativeFree(ByteBuffer p_o_Pointer)
   {
      super(p_o_Pointer);
   }

   // Selects the operation by the remainder of the key; other keys go to the superclass.
   private Object dispatch(int state, Object... ctx)
   {
      int state_index = state % (RandomSource3.nextInt3() ^ 0xebdd660);
      switch (state_index)
      {
        case 13: 
          return null;
        default: 
          // Hands on the reduced remainder, not the original key, so the superclass divides it a
          // second time.
          return super.invoke(state_index, ctx);
      }
   }

   @Override
   public void finalize()
   {
      dispatch(897517, new Object[0]);
   }

   @Override
   public Object invoke(int state, Object... ctx)
   {
      return dispatch(state, ctx);
   }
}
