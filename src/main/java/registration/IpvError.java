package registration;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public abstract class IpvError {

    public IpvError() {
    }

    // The argument is ignored; this only delegates to the no-argument constructor.
    public IpvError(int marker) {
        this();
    }
}
