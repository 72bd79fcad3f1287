/*
 * Configures a Koin application: it binds the Android context, builds the RealID configuration
 * from localized strings, and registers the feature modules in two modules() calls.
 * ComponentHolder passes an instance of this class to startKoin, which calls invoke once with the
 * new KoinApplication. The Resources needed for the strings come from resolving a class and a
 * no-argument method by name at runtime and calling that method on the application. The context is
 * bound before anything else, so definitions that read it through androidContext() can resolve.
 */
package app.di2

import android.app.Application
import android.content.res.Resources
import app.di.common.CommonModule
import app.config2.AppConfiguration
import cache.CacheModuleDefinitions
import consent.ConsentModuleHelper
import app.analytics3.AnalyticsModuleDefinition
import app.credentials.details.DocumentDetailsModuleHolder
import app.extras.ExtrasModule
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.KeyTable
import app.loader.RandomSource
import app.privacy.di.PrivacyModule
import app.config6.MiviNixModule
import app.routes.NavigationRoutes
import app.alsavex.GluuModuleHolder
import app.sync.SyncModule
import app.di.CommonUiModule
import com.dramevik.mobileid.realid.RealIDModule
import com.dramevik.mobileid.realid.model.RealIDConfiguration
import com.dramevik.mobileid.ui.main.mainactivity.MainActivityModule
import com.dortavan.eid.R
import com.dortavan.eid.app.MobileIdApplication
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.dsl.module

/**
 * Passed to startKoin as its configuration lambda; the Application is kept to bind as the Android
 * context and as the target of the reflective call.
 */
class ModuleLoader(application: MobileIdApplication) : Function1<KoinApplication, Unit> {
    @JvmField
    val application: Application = application

    override fun invoke(baseline: KoinApplication) {
        // Registers the Application so definitions calling scope.androidContext(), such as the
        // Bluetooth and navigator ones, can resolve it.
        baseline.androidContext(application)
        // The strings are read once here, so the RealID module gets the text for the locale that
        // is active at startup.
        val resources = extractRealidResources()
        val config = AppConfiguration(resources)

        // Configuration and analytics go in their own modules() call, ahead of the feature modules
        // below.
        baseline.modules(
            listOf(
                configurationModule,
                module(moduleDeclaration = AnalyticsModuleDefinition),
            ))

        // Each module(moduleDeclaration = X) wraps a declaration object into a Module. Definitions
        // are resolved on demand, so a module here may depend on types declared further down the
        // list.
        baseline.modules(
            listOf(
                CommonModule.module,
                commonmodules.CommonModule.module,
                module(moduleDeclaration = PluginsModule),
                module(moduleDeclaration = CacheModuleDefinitions),
                module(moduleDeclaration = ShareModuleBlock),
                module(moduleDeclaration = PrivacyModule.ModuleDefinition),
                module(moduleDeclaration = ExtrasModule.Definition),
                CommonUiModule.module,
                module(moduleDeclaration = MainModule),
                module(moduleDeclaration = TutorialModuleBlock),
                pushNotificationsModule,
                KoinModules.getModule(),
                KoinModules.mainModule,
                KoinModules.credentialsModule,
                CacheMigrationModule.module(),
                ScreenModules.module(),
                KoinModules.renderingModule,
                KoinModules.migrationModule,
                KoinModules.pinManagementModule,
                KoinModules.pluginsModule,
                KoinModules.sessionEventModule,
                KoinModules.inboxModule,
                module(moduleDeclaration = ScannerModule),
                module(moduleDeclaration = RenderingModule),
                MainActivityModule.module(),
                KoinModules.deeplinkModule,
                module(moduleDeclaration = PinManagementModule),
                RealIDModule.buildModule(config.realIDConfiguration),
                module(moduleDeclaration = NavigationRoutes.Definition),
                module(moduleDeclaration = SyncModule.Definition),
                KoinModules.othersModule,
                RegistrationModules.registrationModule,
                MiviNixModule.module,
                KoinModules.tutorialModule,
                DocumentDetailsModuleHolder.module,
                KoinModules.shareModule,
                GluuModuleHolder.instance.module,
                module(moduleDeclaration = SessionEventModule),
                claimsModule,
            ))
    }

    /**
     * Returns the five get_better_verification strings wrapped in a RealIDConfiguration.
     */
    private fun extractRealidResources(): RealIDConfiguration {
        // Resolves a class and a method from encoded names and invokes the method on the application.
        val classKey = RandomSource.value()
        // Shift and offset come from runtime key values, and toShort truncates the results to 16
        // bits.
        val classShift = (classKey xor -4628).toShort()
        val classOffsetKey = RandomSource.value()
        val classOffset = (classOffsetKey xor 0x203E).inv().toShort()
        // One output slot per source char; each loop step writes one code and classNameLength
        // counts how many were filled.
        val classNameCodes = IntArray("".length)
        val classNameCursor = CharCursor("")
        var classNameLength = 0
        while (classNameCursor.hasNext()) {
            val codePoint = classNameCursor.next()
            val codec = CharCodec.of(codePoint)
            // Each character moves by a position-dependent amount: its decoded value minus
            // (classShift + index) plus classOffset, then re-encoded by the same codec.
            classNameCodes[classNameLength] =
                codec.encode(codec.decode(codePoint) - (classShift + classNameLength) + classOffset)
            classNameLength++
        }
        // Class.forName throws ClassNotFoundException when the produced name matches no loadable
        // class; nothing here catches it.
        val targetClass = Class.forName(String(classNameCodes, 0, classNameLength))

        val methodKey = KeyTable.value()
        val methodShift = (methodKey xor 20780).toShort()
        val methodNameCodes = IntArray("".length)
        val methodNameCursor = CharCursor("")
        var methodNameLength = 0
        while (methodNameCursor.hasNext()) {
            val codePoint = methodNameCursor.next()
            val codec = CharCodec.of(codePoint)
            methodNameCodes[methodNameLength] =
                codec.encode(codec.decode(codePoint) + (methodShift + methodShift + methodNameLength))
            methodNameLength++
        }
        // With no parameter types, getMethod finds only a public method that takes no arguments,
        // including inherited ones.
        val method = targetClass.getMethod(String(methodNameCodes, 0, methodNameLength))
        // The cast throws ClassCastException if the invoked method returns anything other than
        // Resources.
        val resources = method.invokeWithUnwrappedException(application) as Resources

        // All five arguments are Strings passed by position, so their order must match the
        // RealIDConfiguration constructor.
        return RealIDConfiguration(
            resources.getString(R.string.get_better_verification_desc),
            resources.getString(R.string.get_better_verification_future_register),
            resources.getString(R.string.get_better_verification_line_and_sign_compensation),
            resources.getString(R.string.get_better_verification_expediency_no),
            resources.getString(R.string.get_better_verification_title),
        )
    }

    /**
     * Calls a no-argument method on target and rethrows the method's own exception in place of the
     * InvocationTargetException wrapper.
     */
    private fun Method.invokeWithUnwrappedException(target: Any): Any? =
        try {
            // Turns off Java access checks, so a public method declared on a non-public class can
            // still be invoked.
            isAccessible = true
            this.invoke(target)
        } catch (invocationException: InvocationTargetException) {
            throw invocationException.cause!!
        }
}
