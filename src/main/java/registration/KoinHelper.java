package registration;

public final class KoinHelper {
    /**
     * Returns an inner element of the component's Koin instance.
     */
    public static Zp.a_2 getRepository(Op.a_2 component) {
        return component.getKoin().a.d;
    }
}
