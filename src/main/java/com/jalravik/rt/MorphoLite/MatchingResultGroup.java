/*
 * Wraps a native matching result group held as a ByteBuffer handle, reading its modality, score,
 * segment count and segments through MLJNI. Every public accessor goes through a private dispatch
 * that picks a case from the remainder of an integer key divided by a value derived from
 * RandomSource3.nextInt3(). Native reads take the handle from pointer(), which throws once the
 * handle has been cleared. One case builds a list view whose get and size go back to the native
 * group on each call, so it is not a snapshot. The cases that clear the handle only null the field
 * under the object's lock.
 */
package com.jalravik.rt.MorphoLite;

import app.loader.RandomSource3;
import java.nio.ByteBuffer;
import java.util.AbstractList;
import java.util.List;

public class MatchingResultGroup
{
   /**
    * Native handle; after it is set to null, pointer() throws IllegalStateException and no native
    * read can run.
    */
   public ByteBuffer pointer;
   public MatchingResult container;

   public MatchingResultGroup(ByteBuffer p_o_Pointer, MatchingResult p_o_Instance)
   {
      this.pointer = p_o_Pointer;
      this.container = p_o_Instance;
   }

   /**
    * Static entry that returns the handle of ctx[0], cast to MatchingResultGroup, only for
    * remainder 9; other remainders and a null group give null, while a group with a cleared handle
    * throws from pointer().
    */
   public static Object pointerOf(int state, Object... ctx)
   {
      // The divisor is recomputed from RandomSource3.nextInt3() on every call, so the case a key
      // reaches depends on what that call returns.
      switch (state % (RandomSource3.nextInt3() ^ 0xebdd660))
      {
        case 9: 
        {
          MatchingResultGroup p_o_Object = (MatchingResultGroup)ctx[0];
          return p_o_Object == null ? null : p_o_Object.pointer();
        }
        default:
          return null;
      }
   }

   public static ByteBuffer pointer(MatchingResultGroup p)
   {
      // Wraps the group as the single ctx element that pointerOf reads.
      return (ByteBuffer)pointerOf(168291, new Object[] { p });
   }

   // Selects the operation by the remainder of the key.
   private Object dispatch(int state, Object... ctx)
   {
      Object retVal = null;
      switch (state % (RandomSource3.nextInt3() ^ 0xebdd660))
      {
        case 1: 
          // Clearing under the instance lock orders it against the other synchronized clear and
          // against finalize on the collector thread.
          synchronized (this)
          {
            this.pointer = null;
          }
          break;
        case 2: 
          // BiometricModality.valueOf turns the native modality code into the enum.
          retVal = BiometricModality.valueOf(MLJNI.MatchingResultGroup_getBiometry(pointer()));
          break;
        case 3: 
          retVal = Long.valueOf(MLJNI.MatchingResultGroup_getScore(pointer()));
          break;
        case 4: 
        {
          // ctx[0] must be a Long index; a null native segment gives null rather than an empty
          // MatchingSegment.
          ByteBuffer p = MLJNI.MatchingResultGroup_getSegment(pointer(), ((Long)ctx[0]).longValue());
          // MatchingSegment copies score and ids out in its constructor, so the result keeps no
          // reference to the native segment.
          retVal = p == null ? null : new MatchingSegment(p);
          break;
        }
        case 5: 
          retVal = Long.valueOf(MLJNI.MatchingResultGroup_getSegmentCount(pointer()));
          break;
        case 6: 
          // AbstractList supplies iteration and rejects add and set with
          // UnsupportedOperationException; only get and size are defined, each reading native
          // state when called.
          retVal = new AbstractList()
          {
            @Override
            public MatchingSegment get(int index)
            {
              // The index is boxed as Integer because the inner segment cases cast ctx[0] to
              // Integer, unlike the outer case that expects Long.
              return (MatchingSegment)dispatch(719874, new Object[] { Integer.valueOf(index) });
            }

            @Override
            public int size()
            {
              return ((Integer)dispatch(195206, new Object[0])).intValue();
            }

            // Selects the operation by the remainder of the key.
            private Object dispatch(int state, Object... ctx)
            {
              Object retVal;
              switch (state % (RandomSource3.nextInt3() ^ 0xebdd660))
              {
                case 1: 
                {
                  // Uses the outer group's handle, so a cleared outer handle makes get throw
                  // IllegalStateException.
                  ByteBuffer p = MLJNI.MatchingResultGroup_getSegment(MatchingResultGroup.this.pointer(), ((Integer)ctx[0]).intValue());
                  retVal = p == null ? null : new MatchingSegment(p);
                  break;
                }
                case 4651: 
                {
                  ByteBuffer s = MLJNI.MatchingResultGroup_getSegment(MatchingResultGroup.this.pointer(), ((Integer)ctx[0]).intValue());
                  retVal = s == null ? null : new MatchingSegment(s);
                  break;
                }
                case 8226: 
                  // Narrows the native long count to int as List.size requires; a count above
                  // Integer.MAX_VALUE would wrap.
                  retVal = Integer.valueOf((int)MLJNI.MatchingResultGroup_getSegmentCount(MatchingResultGroup.this.pointer()));
                  break;
                default:
                  return null;
              }
              return retVal;
            }

            public Object invoke(int state, Object... ctx)
            {
              return dispatch(state, ctx);
            }
          };
          break;
        case 7: 
          // Guard for every native call in this class: a null handle throws instead of passing
          // null into native code.
          retVal = this.pointer;
          if (retVal == null) {
            throw new IllegalStateException();
          }
          break;
        case 10: 
          synchronized (this)
          {
            this.pointer = null;
          }
          break;
        default:
          return null;
      }
      return retVal;
   }

   public void delete()
   {
      dispatch(65444, new Object[0]);
   }

   @Override
   public void finalize()
   {
      dispatch(308527, new Object[0]);
   }

   public BiometricModality getBiometry()
   {
      return (BiometricModality)dispatch(46747, new Object[0]);
   }

   public long getScore()
   {
      return ((Long)dispatch(177634, new Object[0])).longValue();
   }

   public MatchingSegment getSegment(long index)
   {
      return (MatchingSegment)dispatch(46749, new Object[] { Long.valueOf(index) });
   }

   public long getSegmentCount()
   {
      return ((Long)dispatch(532898, new Object[0])).longValue();
   }

   public List<MatchingSegment> getSegments()
   {
      return (List)dispatch(205684, new Object[0]);
   }

   public ByteBuffer pointer()
   {
      return (ByteBuffer)dispatch(243081, new Object[0]);
   }

   public Object invoke(int state, Object... ctx)
   {
      return dispatch(state, ctx);
   }
}
