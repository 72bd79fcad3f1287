/*
 * Forwards step lifecycle events to a wrapped StepListener and turns bare error codes from the
 * ReportListener side into messages. onStart, onError and onFinish pass straight through.
 * reportError looks the code up in MessageResolver, runs the text through ErrorMessageFormatter,
 * and then calls the delegate's onError with both code and text. The delegate therefore receives
 * the events of both interfaces through one channel.
 */
package registration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import listener.ReportListener;
import app.loader.RandomSource3;
import messages.MessageResolver;

public final class ResultForwarder implements ReportListener, StepListener {
    @NonNull
    public final StepListener delegate;
    @NonNull
    public final MessageResolver messageResolver;
    @NonNull
    public final ErrorMessageFormatter messageFormatter;

    public ResultForwarder(
            @NonNull StepListener delegate,
            @NonNull MessageResolver messageResolver,
            @NonNull ErrorMessageFormatter messageFormatter
    ) {
        this.delegate = delegate;
        this.messageResolver = messageResolver;
        this.messageFormatter = messageFormatter;
    }

    @Override
    public final void onStart() {
        delegate.onStart();
    }

    @Override
    public final void onError(@Nullable Integer error, @Nullable String message) {
        delegate.onError(error, message);
    }

    @Override
    public final void onFinish() {
        delegate.onFinish();
    }

    // Looks up the message for the error code and formats it before forwarding.
    @Override
    public final void reportError(int error) {
        // Resolution must come before formatting, because the formatter works on the resolved
        // text; the int code is boxed to Integer for onError.
        String resolved = messageResolver.resolve(error);
        String formatted = messageFormatter.format(resolved);

        delegate.onError(error, formatted);
    }

    // Routes an encoded opcode to the matching method.
    public Object dispatch(int opcode, Object... args) {
        // Each matched case runs its method and reaches the shared return null, and unmatched
        // remainders return null as well. Case 3706 unboxes args[0], so a null argument throws
        // NullPointerException.
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2032:
                onStart();
                break;
            case 2823:
                onError((Integer) args[0], (String) args[1]);
                break;
            case 3186:
                onFinish();
                break;
            case 3706:
                reportError((Integer) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
