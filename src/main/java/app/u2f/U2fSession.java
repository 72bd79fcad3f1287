/*
 * Holds a TransportContext plus a TopicLogger that each session creates for itself. The static
 * properties array keeps one Kotlin property reference, to a property named logger of this class.
 */
package app.u2f;

import androidx.annotation.NonNull;
import app.log.TopicLogger;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class U2fSession {
	public static final KProperty[] properties = {
		Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(U2fSession.class, "logger",
			"getLogger()Lcom/dramevik/android/commons/log/Logger;", 0))
	};

    @NonNull
    public final TransportContext context;

	@NonNull
	public final TopicLogger store;

    public U2fSession(@NonNull TransportContext context) {
        super();
        this.context = context;
        store = new TopicLogger();
    }
}
