/*
 * Builds a new SessionState and a TnepProcessor around one engagement state chosen by isHce:
 * DefaultEngagementState when true, NfcHandoverRequester otherwise. Both receive the same
 * HandoverSettings.
 */
package app.presentment;

public final class EngagementManager {
    public final String tag = EngagementManager.class.getName();
    public SessionState state;
    public final TnepProcessor engine;

    public EngagementManager(boolean isHce, byte[] ndefPayload, BleSettings bleSettings) {
        this.state = new SessionState();
        HandoverSettings handoverSettings = new HandoverSettings(ndefPayload, bleSettings);
        EngagementState2 engagementState2 = isHce ? new DefaultEngagementState(handoverSettings) : new NfcHandoverRequester(handoverSettings);
        this.engine = new TnepProcessor(engagementState2);
        // The processor's transport is asked for its final result, which is processed at once, so
        // construction already runs one processing step.
        this.engine.process(this.engine.getTransport().createFinal());
    }
}
