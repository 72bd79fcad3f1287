/*
 * Returns the root scope from the component's Koin scope registry.
 */
package registration;

public final class KoinHelper {
    public static org.koin.core.scope.Scope getRepository(org.koin.core.component.KoinComponent component) {
        return component.getKoin().getScopeRegistry().getRootScope();
    }
}
