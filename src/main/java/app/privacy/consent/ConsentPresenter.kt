package app.privacy.consent

/**
 * The attribute-sharing consents that a credential type's privacy configuration offers: the
 * first commit's `ShareIDConfigurationProvider` (ConsentPresenterFactory builds it from the
 * configuration service; PrivacyProvider takes it as its configuration provider).
 */
typealias ConsentPresenter = talverio.provider.ShareIDConfigurationProvider
