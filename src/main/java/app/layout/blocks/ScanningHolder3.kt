package app.layout.blocks

import app.di2.ScanningContinuationProvider

class ScanningHolder3 : ScanningContinuationProvider
