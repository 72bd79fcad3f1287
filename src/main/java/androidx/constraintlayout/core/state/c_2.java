/*
 * Holds a state object, a type tag and one widget slot, and reads or replaces them through a keyed
 * dispatch whose divisor comes from RandomSource3 at each call. The state goes both to the
 * superclass constructor and to j0, so the two share one object. Any key whose reduced value has
 * no case here passes on, reduced, to the superclass dispatch, which is where a() and apply() end
 * up unless their keys happen to land on a local case.
 */
package androidx.constraintlayout.core.state;

import java.util.ArrayList;

import app.loader.RandomSource3;

public class c_2 extends a_2 implements androidx.constraintlayout.core.state.helpers.e_2 {
    public final h_2 j0;
    public androidx.constraintlayout.core.widgets.j_2 m0;
    public ArrayList<Object> l0;
    public final h_2.e_2 k0;

    public c_2(h_2 state, h_2.e_2 type)
    {
        super(state);
        // Each instance starts with its own empty list, created before the other fields are set.
        this.l0 = new ArrayList<Object>();
        this.j0 = state;
        this.k0 = type;
        return;
    }

    // Picks the implementation from the reduced call key; unknown keys go to the superclass.
    private Object $dispatch(int key, Object[] args)
    {
        Object result = null;
        int index = key % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (index) {
            case 1:
                result = this.m0;
                break;
            case 2:
                result = this.k0;
                break;
            case 3:
                // There is no break after the store, so control falls into the empty case and the
                // result stays null.
                this.m0 = ((androidx.constraintlayout.core.widgets.j_2) args[0]);
            case 2460:
                break;
            case 1685:
                result = this.K0();
                break;
            default:
                result = super.dispatch(index, args);
                break;
        }
        return result;
    }

    public androidx.constraintlayout.core.widgets.j_2 K0()
    {
        return ((androidx.constraintlayout.core.widgets.j_2) this.$dispatch(560941, new Object[0]));
    }

    public h_2.e_2 L0()
    {
        return ((h_2.e_2) this.$dispatch(551593, new Object[0]));
    }

    public void M0(androidx.constraintlayout.core.widgets.j_2 widget)
    {
        this.$dispatch(392661, new Object[] {widget});
        return;
    }

    @Override
    public Object dispatch(int key, Object... args)
    {
        return this.$dispatch(key, args);
    }

    @Override
    public androidx.constraintlayout.core.widgets.e_2 a()
    {
        return ((androidx.constraintlayout.core.widgets.e_2) this.$dispatch(665464, new Object[0]));
    }

    @Override
    public void apply()
    {
        this.$dispatch(208138, new Object[0]);
        return;
    }
}
