package registration;

import android.content.Intent;

@m0.s_2(parameters = 0)
public final class IntentRequest {
    @tp.l_2
    public final CaptureConfiguration request;
    @tp.l_2
    public final Intent intent;

    public IntentRequest(@tp.l_2 CaptureConfiguration request, @tp.l_2 Intent intent) {
        this.request = request;
        this.intent = intent;
    }
}
