package pdf417.detector;

import java.util.Map;
import java.util.TreeMap;

/**
 * Counts the values read for one metadata field; toArray() gives the values read most often, in
 * ascending order (none when nothing was added).
 */
public final class ValueCollector {
  private final Map<Integer, Integer> counts = new TreeMap<>();

  public void add(int value) {
    Integer count = counts.get(value);
    counts.put(value, count == null ? 1 : count + 1);
  }

  public int[] toArray() {
    int max = 0;
    for (int count : counts.values()) {
      max = Math.max(max, count);
    }
    int size = 0;
    for (int count : counts.values()) {
      if (count == max) size++;
    }
    int[] values = new int[size];
    int i = 0;
    for (Map.Entry<Integer, Integer> entry : counts.entrySet()) {
      if (entry.getValue() == max) values[i++] = entry.getKey();
    }
    return values;
  }
}
