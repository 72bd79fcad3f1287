/*
 * Keeps a bounded stack of reusable Lifecycle objects. One branch of runOp pops a stored item, or
 * builds a new one through the factory when the stack is empty, and starts it. Another branch
 * stops a returned item and pushes it back if there is room. The items array and topIndex are
 * shared state that both branches change only while holding the pool's monitor. acquire, release
 * and invoke all reach runOp with an operation code.
 */
package com.microblink.secured;

import app.loader.RandomSource3;

public class ObjectPool {

    public final int maxIndex;

    public PoolFactory factory;

    public Lifecycle[] items;

    /**
     * Index of the top stored item; -1 means the stack is empty, so a fresh pool creates instances
     * until items are returned.
     */
    public int topIndex = -1;

    public ObjectPool(@androidx.annotation.NonNull PoolFactory factory, int capacity) {
        this.factory = factory;
        items = new Lifecycle[capacity];
        // Highest usable slot; with capacity 0 it is -1, so release never stores and every acquire
        // builds a new instance.
        this.maxIndex = capacity - 1;
    }

    private Object runOp(int op, Object... args) {
        // The branch is picked by the op code modulo a value mixed from RandomSource3; only
        // remainders 1 and 2 do work, and any other remainder returns null.
        switch (op % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1: {
                Lifecycle instance;
                synchronized (this) {
                    if (topIndex == -1) {
                        instance = factory.create();
                    } else {
                        instance = items[topIndex];
                        // adds -1 to the index bit by bit
                        int index = topIndex;
                        int carry = -1;
                        do {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        } while (carry != 0);
                        // Popping leaves the old reference in its slot; for example topIndex 0
                        // becomes -1, marking the stack empty again.
                        topIndex = index;
                    }
                    instance.start();
                }
                return instance;
            }
            case 2: {
                Lifecycle item = (Lifecycle) args[0];
                synchronized (this) {
                    if (item != null) {
                        // The item is stopped even when the stack is full, in which case it is
                        // then dropped rather than stored.
                        item.stop();
                        int index = topIndex;
                        if (index < maxIndex) {
                            // adds 1 to the index bit by bit
                            int carry = 1;
                            do {
                                int sum = index ^ carry;
                                carry = (index & carry) << 1;
                                index = sum;
                            } while (carry != 0);
                            topIndex = index;
                            items[topIndex] = item;
                        }
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    @androidx.annotation.NonNull
    public Lifecycle acquire() {
        return (Lifecycle) runOp(327216);
    }

    public final void release(@androidx.annotation.NonNull Lifecycle item) {
        runOp(383311, item);
    }

    public Object invoke(int op, Object... args) {
        return this.runOp(op, args);
    }
}
