/*
 * Presents a MatchingCandidate's groups as a read-only java.util.List whose elements come from
 * native code on each access. get asks MLJNI for the group at an index and wraps a non-null buffer
 * in MatchingResultGroup. size narrows the native group count to int. Nothing is cached, so each
 * call goes back to the native handle.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;
import java.util.AbstractList;

import app.loader.RandomSource3;

public class MatchingCandidate$1 extends AbstractList
{
  /**
   * Candidate whose handle is read on every access; if that handle was cleared, pointer() throws
   * IllegalStateException.
   */
  public final MatchingCandidate this$0;

  public MatchingCandidate$1(MatchingCandidate candidate) {
    this.this$0 = candidate;
  }

  // Selects the member by the call key reduced modulo the runtime key.
  private Object dispatch(int methodMeph, Object... args) {
    Object res;
    switch (methodMeph % (0xebdd660 ^ RandomSource3.key())) {
      case 1:
      {
        int index = (Integer) args[0];
        MatchingCandidate candidate = this$0;
        ByteBuffer chCan = MLJNI.MatchingCandidate_getGroup(candidate.pointer(), index);
        // A missing native group shows up as a null element, and each wrapper shares the
        // candidate's container.
        res = chCan == null ? null : new MatchingResultGroup(chCan, candidate.container);
        break;
      }
      case 4651:
      {
        int index = (Integer) args[0];
        MatchingCandidate candidate = this$0;
        ByteBuffer chCan = MLJNI.MatchingCandidate_getGroup(candidate.pointer(), index);
        res = chCan == null ? null : new MatchingResultGroup(chCan, candidate.container);
        break;
      }
      case 8226:
        // The long count is narrowed to int, so counts above Integer.MAX_VALUE would wrap.
        res = (int) MLJNI.MatchingCandidate_getGroupCount(this$0.pointer());
        break;
      default:
        return null;
    }
    return res;
  }

  public MatchingResultGroup getGroup(int index) {
    return (MatchingResultGroup) dispatch(766619, index);
  }

  @Override
  public Object get(int index) {
    return dispatch(920853, index);
  }

  @Override
  public int size()
  {
    return (Integer) dispatch(924428);
  }

  public Object invoke(int methodMeph, Object... args)
  {
    return dispatch(methodMeph, args);
  }
}
