package registration;

@m0.s_2(parameters = 0)
public final class DelegateHolder {
    @tp.l_2
    public final RequestBuilder delegate;

    public DelegateHolder(@tp.l_2 RequestBuilder delegate) {
        this.delegate = delegate;
    }
}
