/*
 * Keeps the last target point reported for each id and tells whether a new report differs from it.
 * Id 0 is special: its first report is stored as shown and sets pending. While pending is set, a
 * known id's show flag is forced to true for id 0 and false for others. A report for id 0 with
 * show false clears pending first.
 */
package app.capture8;

import java.util.HashMap;

import capture2.Cr2dCurrentPoint;
import capture2.Cr2dTargetPoint;

public final class ChangeTracker {
    /**
     * Raw map from boxed int id to the stored Cr2dTargetPoint.
     */
    public HashMap entries = new HashMap();
    public int lastId = -1;
    public int lastIndex = -1;
    public Cr2dCurrentPoint initial;
    public Cr2dTargetPoint latest;
    public boolean pending = false;

    /**
     * Returns false only for a known id whose stored point matches the new values; a first report
     * always returns true.
     */
    public final boolean recordChanged(int x, int y, int radius, boolean current, int id, boolean show) {
        boolean changed = true;
        if(id == 0 && !show)
            pending = false;
        if(!entries.isEmpty() && entries.containsKey(id)) {
            // Example: with pending set and id 5 already stored, a call with show true stores show
            // false.
            if(pending) show = id == 0;
            if(!entries.containsKey(id)) {
                latest = new Cr2dTargetPoint(x,y,radius,current,id,show);
                entries.put(id, latest);
            } else {
                Cr2dTargetPoint o = (Cr2dTargetPoint) entries.get(id);
                if(o.x == x && o.y == y && o.radius == radius &&
                        o.show == current && o.current == show
                ) {
                    changed = false;
                } else {
                    latest = new Cr2dTargetPoint(x,y,radius,current,id,show);
                    entries.put(id, latest);
                }
            }
        } else {
            if(id == 0) {
                latest = new Cr2dTargetPoint(x,y,radius,current,id,true);
                entries.put(id, latest);
                pending = true;
            } else {
                latest = new Cr2dTargetPoint(x,y,radius,current,id,false);
                entries.put(id, latest);
            }
        }

        return changed;
    }
}
