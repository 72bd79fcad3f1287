/*
 * Builds the credentials Room database for Koin. It takes the Android context from the scope,
 * loads a class and one of its methods by reflection, and calls that method on the context to get
 * the Context given to Room. Room then builds the database with one migration registered. Each
 * class, method or database name comes from a decoder given an empty string and two shorts, which
 * are computed from two separate calls to a key source.
 */
package credentials2

import android.content.Context
import androidx.room.Room
import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase
import java.lang.reflect.InvocationTargetException
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.loader.ClassKeySource
import app.loader.ClassNameDecoder
import app.loader.DatabaseKeySource
import app.loader.DatabaseNameDecoder
import app.loader.MethodKeySource
import app.loader.MethodNameDecoder

internal object CredentialsDatabaseDefinition : (Scope, ParametersHolder) -> CredentialsDatabase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CredentialsDatabase {
        val context = scope.androidContext()

        // The context handed to Room is obtained through a reflective call on the Koin-provided context.
        val classKey = ClassKeySource.classKey()
        // Each key source is called twice, and each result goes through its own bitwise mix before
        // toShort keeps its low 16 bits, so each decoder gets two separately derived arguments.
        val classKey2 = ClassKeySource.classKey()
        // Class.forName throws ClassNotFoundException if the decoded name matches no loadable
        // class, and that ends this definition.
        val contextClass = Class.forName(
            ClassNameDecoder.decodeClassName(
                "",
                ((classKey or 0xffffeeb4.toInt()) and (classKey.inv() or (-4428).inv())).toShort(),
                (((-26095).inv() and classKey2) or (classKey2.inv() and 0x65ee.inv())).toShort()
            )
        )
        val methodKey = MethodKeySource.methodKey()
        val methodKey2 = MethodKeySource.methodKey()
        // getMethod gets no parameter types, so the decoded name must resolve to a public method
        // that takes no arguments, or NoSuchMethodException propagates.
        val method = contextClass.getMethod(
            MethodNameDecoder.decodeMethodName(
                "",
                ((methodKey or 0x2447) and (methodKey.inv() or 9287.inv())).toShort(),
                ((1912.inv() and methodKey2) or (methodKey2.inv() and 0x778)).toShort()
            )
        )
        // The cast applies to the whole try expression, so a result that is not a Context fails
        // with ClassCastException.
        val applicationContext = try {
            method.isAccessible = true
            method.invoke(context)
        } catch (e: InvocationTargetException) {
            // Unwrapping InvocationTargetException rethrows the exception the invoked method
            // itself raised, instead of the reflection wrapper.
            throw e.cause!!
        } as Context

        val databaseKey = DatabaseKeySource.databaseKey()
        val databaseKey2 = DatabaseKeySource.databaseKey()
        // Room applies the registered migration when the stored schema version is older than the
        // CredentialsDatabase version.
        return Room.databaseBuilder(
            applicationContext,
            CredentialsDatabase::class.java,
            DatabaseNameDecoder.decodeDatabaseName(
                "",
                ((databaseKey or 0xffff89ef.toInt()) and (databaseKey.inv() or (-30225).inv())).toShort(),
                ((databaseKey2 or 0xffff8115.toInt()) and (databaseKey2.inv() or (-32491).inv())).toShort()
            )
        )
            .addMigrations(Migration1To2())
            .build()
    }

}
