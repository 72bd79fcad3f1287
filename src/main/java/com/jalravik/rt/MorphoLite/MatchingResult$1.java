/*
 * Presents a MatchingResult's candidates as a read-only java.util.List. get forwards the int index
 * to getCandidate and size narrows getCandidateCount to int. Every access goes back to the result,
 * so nothing is copied or cached.
 */
package com.jalravik.rt.MorphoLite;

import java.util.AbstractList;

import app.loader.RandomSource3;

public class MatchingResult$1 extends AbstractList
{
  public final MatchingResult this$0;

  public MatchingResult$1(MatchingResult result) {
    this.this$0 = result;
  }

  // Selects the member by the call key reduced modulo the runtime key.
  private Object dispatch(int methodMeph, Object... args) {
    Object candidate;
    switch (methodMeph % (0xebdd660 ^ RandomSource3.key())) {
      case 1:
      {
        int index = (Integer) args[0];
        // The int index widens to the long parameter of getCandidate, which can return null when
        // native code finds no candidate.
        candidate = this$0.getCandidate(index);
        break;
      }
      case 4651:
      {
        int index = (Integer) args[0];
        candidate = this$0.getCandidate(index);
        break;
      }
      case 8226:
        // Narrowing cast; a count above Integer.MAX_VALUE would wrap.
        candidate = (int) this$0.getCandidateCount();
        break;
      default:
        return null;
    }
    return candidate;
  }

  public MatchingCandidate getCandidate(int index) {
    return (MatchingCandidate) dispatch(757270, index);
  }

  @Override
  public Object get(int index) {
    return dispatch(219678, index);
  }

  @Override
  public int size()
  {
    return (Integer) dispatch(92367);
  }

  public Object invoke(int methodMeph, Object... args)
  {
    return dispatch(methodMeph, args);
  }
}
