/*
 * Engagement state used by EngagementManager when isHce is true. The three cases of resolveState
 * each return TransferResult.NoResult.INSTANCE. The idle, per-message and final steps reach those
 * cases through their own selectors.
 */
package app.presentment;

import app.loader.RandomSource3;

public final class DefaultEngagementState extends EngagementState2 {

    public DefaultEngagementState(HandoverSettings session) {
        super(session);
    }

    private final Object resolveState(int _method, Object... args) {
        // The case is chosen by the selector's remainder against the value built from the constant
        // and RandomSource3.nextInt3(). Unmatched selectors fall through to null.
        switch (_method % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1: {
                return TransferResult.NoResult.INSTANCE;
            }
            case 2: {
                NdefMessageHolder message = (NdefMessageHolder) args[0];
                return TransferResult.NoResult.INSTANCE;
            }
            case 3: {
                return TransferResult.NoResult.INSTANCE;
            }
        }

        return null;
    }

    @Override
    public TransferResult createIdle() {
        return (TransferResult) resolveState(
                158934);
    }

    @Override
    public TransferResult createFor(NdefMessageHolder message) {
        return (TransferResult) resolveState(
                925553,
                message);
    }

    @Override
    public TransferResult createFinal() {
        return (TransferResult) resolveState(
                373963);
    }

    @Override
    public Object dispatch(int _method, Object... ags) {
        return this.resolveState(_method, ags);
    }
}
