/*
 * Immutable copy of a native matching segment: the constructor reads its score and its search and
 * reference ids through MLJNI once, so later reads touch no native memory. Getters return those
 * fields through a dispatch chosen by the remainder of a key.
 */
package com.jalravik.rt.MorphoLite;

import app.loader.RandomSource3;
import java.nio.ByteBuffer;

public class MatchingSegment
{
   public final MatchingSegmentId searchIds;
   public final MatchingSegmentId refIds;
   public final long score;

   public MatchingSegment(ByteBuffer pointer)
   {
     // A null handle gives score 0 and two ids built from null, which take MatchingSegmentId's own
     // defaults.
     if (pointer == null) {
       this.score = 0L;
       this.searchIds = new MatchingSegmentId(null);
       this.refIds = new MatchingSegmentId(null);
     } else {
       this.score = MLJNI.MatchingSegment_getScore(pointer);
       this.searchIds = new MatchingSegmentId(MLJNI.MatchingSegment_getSearchIds(pointer));
       this.refIds = new MatchingSegmentId(MLJNI.MatchingSegment_getRefIds(pointer));
     }
   }

   // Selects the operation by the remainder of the key.
   private Object dispatch(int state, Object... ctx)
   {
      Object retVal;
      // Remainders other than 1, 2 and 3 return null, on which getScore would throw
      // NullPointerException while unboxing.
      switch (state % (RandomSource3.nextInt3() ^ 0xebdd660))
      {
        case 1: 
          retVal = this.refIds;
          break;
        case 2: 
          retVal = Long.valueOf(this.score);
          break;
        case 3: 
          retVal = this.searchIds;
          break;
        default:
          return null;
      }
      return retVal;
   }

   public MatchingSegmentId getSearchIds()
   {
      return (MatchingSegmentId)dispatch(140238, new Object[0]);
   }
   
   public MatchingSegmentId getRefIds()
   {
      return (MatchingSegmentId)dispatch(673129, new Object[0]);
   }
   
   public long getScore()
   {
      return ((Long)dispatch(280472, new Object[0])).longValue();
   }

   public Object invoke(int state, Object... ctx)
   {
      return dispatch(state, ctx);
   }
}
