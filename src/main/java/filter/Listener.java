/*
 * Start and stop callback interface with a salted dispatch entry. NONE is a ready-made instance
 * whose callbacks only call dispatch, and that dispatch returns null for every key without
 * touching any state.
 */
package filter;

import androidx.annotation.NonNull;

import app.loader.RandomSource3;

public interface Listener {
    Object dispatch(int salt, Object... args);

    @NonNull
    Listener NONE = new Listener() {
        @Override
        public final void onStart() {
            dispatch(0x9a04);
        }

        @Override
        public final void onStop() {
            dispatch(0x32e21);
        }

        @Override
        public Object dispatch(int salt, Object... args) {

            // Both cases break at once, so every key ends with a null result.
            switch (salt % (0xebdd660 ^ RandomSource3.indexOff())) {
                case 0x7f0:
                case 0xab3:
                    break;
            }
            return null;
        }
    };

    void onStart();

    void onStop();
}
