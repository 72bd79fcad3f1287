package config

/**
 * The main screen's two-value view model as MainActivityModule's first-commit definition names it:
 * the renewal banner's view model (banner service, visibility controller), which HomeFlowFactory
 * builds by name.
 */
typealias ConfigLoader = banner.BannerViewModel
