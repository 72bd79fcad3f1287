package registration;

@m0.s_2(parameters = 0)
public final class DelegateHolder {
    @org.jetbrains.annotations.NotNull
    public final RequestBuilder delegate;

    public DelegateHolder(@org.jetbrains.annotations.NotNull RequestBuilder delegate) {
        this.delegate = delegate;
    }
}
