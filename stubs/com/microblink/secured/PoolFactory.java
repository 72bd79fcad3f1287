// Stand-in for the document scanning SDK (not served by any registry): makes a new pooled object
// when ObjectPool has none left to hand out.
package com.microblink.secured;

public interface PoolFactory {
    Lifecycle create();
}
