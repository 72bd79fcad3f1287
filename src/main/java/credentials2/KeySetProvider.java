/*
 * Offers two ways to choose which DocType keys a Session exposes. DirectKeySetProvider takes the
 * key set of the credentials' validity results. ConditionalKeySetProvider does the same only for
 * an active session, and otherwise takes the key set of the validity infos. Both route keySets
 * through a private method with a fixed routing value, cast the Object result to Set, and return
 * null from the default branch.
 */
package credentials2;

import java.util.Set;

import app.document2.DocType;
import app.domain.Session;
import app.loader.RandomSource3;
import org.jetbrains.annotations.NotNull;

public interface KeySetProvider {
    @NotNull
    Set<DocType> keySets(@NotNull Session session);

    Object dispatch(int i, Object... objArr);

    final class DirectKeySetProvider implements KeySetProvider {

        /**
         * Returns the document types of the session's primary documents.
         */
        private Object computeKeySetDirect(int i, Object... objArr) {
            switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
                case 1918:
                    // The Session comes from objArr[0], so any call through dispatch that reaches
                    // this branch must pass the session first.
                    return ((Session) objArr[0]).getCredentials().getValidityResults().keySet();
                default:
                    return null;
            }
        }

        @Override
        @NotNull
        public final Set<DocType> keySets(@NotNull Session session) {
            return (Set) computeKeySetDirect(890073, session);
        }

        @Override
        public Object dispatch(int i, Object... objArr) {
            return computeKeySetDirect(i, objArr);
        }
    }

    final class ConditionalKeySetProvider implements KeySetProvider {

        /**
         * Returns the primary document types when the session is active, otherwise the fallback ones.
         */
        private Object computeKeySet(int i, Object... objArr) {
            switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
                case 1918:
                    Session session = (Session) objArr[0];
                    // isActive is checked on every call. The same session can therefore yield keys
                    // from validity results at one moment and from validity infos after its state
                    // changes.
                    return (session.isActive() ? session.getCredentials().getValidityResults() : session.getCredentials().getValidityInfos()).keySet();
                default:
                    return null;
            }
        }

        @Override
        @NotNull
        public final Set<DocType> keySets(@NotNull Session session) {
            return (Set) computeKeySet(824630, session);
        }

        @Override
        public Object dispatch(int i, Object... objArr) {
            return computeKeySet(i, objArr);
        }
    }
}
