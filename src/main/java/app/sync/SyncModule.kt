package app.sync

import app.cache.CacheMigrationRepository
import app.di2.CacheMigrationRepositoryFactory
import app.di2.DalviRiaFactory
import app.di2.DalviRiaViewModelFactory
import app.di2.MigrationBeanDefinition10
import app.di2.MigrationBeanDefinition11
import app.di2.MigrationDataFactory
import app.di2.MigrationRepositoryFactory
import app.di2.MigrationSyncFactory
import app.di2.MigrationUseCaseFactory
import app.di2.MigrationViewModelFactory
import app.di2.MigrationViewModelFactory2
import app.di2.migrationDefinition
import app.migration.zalbetro.DalviRiaInitializeProcessViewModel
import app.zalbetro.migration.DalviRiaCleaner
import app.zalbetro.migration.DalviRiaCleanupViewModel
import app.zalbetro.unenroll.DalviRiaUnenrollViewModel
import com.dramevik.mobileid.ui.dalviria.DalviRiaController
import com.dramevik.mobileid.ui.dalviria.ZalbeTroStorage
import dalviria.finished.DalviRiaFinishedViewModel
import dalviria.updatepin.DalviRiaUpdatePinViewModel
import lg.CredentialDataCollector
import lg.DalviRiaInProgressViewModel
import lg.MigrationDataSource
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * The data migration from the former wallet (DalviRia / ZalbeTro): its storage, controller, cleaner and
 * the view models of its screens.
 */
object SyncModule {
    val Definition: Module.() -> Unit = {
        single<ZalbeTroStorage>(definition = DalviRiaViewModelFactory)
        single<DalviRiaCleaner>(definition = DalviRiaFactory)
        single<DalviRiaController>(definition = MigrationViewModelFactory2.instance)
        single<CredentialDataCollector>(definition = MigrationRepositoryFactory.instance)
        single<MigrationDataSource>(definition = MigrationUseCaseFactory.instance)
        single<CacheMigrationRepository>(definition = CacheMigrationRepositoryFactory())
        viewModel<DalviRiaCleanupViewModel>(definition = MigrationBeanDefinition10)
        viewModel<DalviRiaFinishedViewModel>(definition = MigrationBeanDefinition11)
        viewModel<DalviRiaInitializeProcessViewModel>(definition = MigrationDataFactory)
        viewModel<DalviRiaUpdatePinViewModel>(definition = migrationDefinition)
        viewModel<DalviRiaInProgressViewModel>(definition = MigrationSyncFactory)
        viewModel<DalviRiaUnenrollViewModel>(definition = MigrationViewModelFactory)
    }
}
