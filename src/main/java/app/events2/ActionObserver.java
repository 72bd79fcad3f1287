package app.events2;

import androidx.compose.runtime.h2_2;
import androidx.lifecycle.B_2;
import androidx.lifecycle.I_2;
import androidx.lifecycle.M_2;

import app.loader.RandomSource3;

public final class ActionObserver implements I_2 {
    public final B_2.a_2 event;
    public final h2_2 callback;

    private Object runOnEvent(int op, Object... args) {
        switch (op % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 4352:
                M_2 owner = (M_2) args[0];
                // Runs the current action only for the observed lifecycle event
                if ((B_2.a_2) args[1] == event) {
                    AlvonorEncoder.getAction(callback).invoke();
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void f(M_2 owner, B_2.a_2 state) {
        runOnEvent(153936, owner, state);
    }

    public ActionObserver(B_2.a_2 event, h2_2 callback) {
        this.event = event;
        this.callback = callback;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return runOnEvent(op, args);
    }
}
