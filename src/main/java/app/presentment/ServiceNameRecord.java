/*
 * Carries the two-byte UTF-8 record type that HandoverResolverImpl matches when it looks for the
 * service-select record, plus an empty Tag2 instance created once at class load.
 */
package app.presentment;

public final class ServiceNameRecord extends NdefRecord2 {
    public static final Tag2 TYPE_HOLDER;
    public static final byte[] SERVICE_TAG;
    static {
        ServiceNameRecord.Tag2 tag2 = new ServiceNameRecord.Tag2();
        TYPE_HOLDER = tag2;
        SERVICE_TAG = "Ts".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    protected ServiceNameRecord() {
        super(null, null);
    }

    public static final class Tag2 {}
}
