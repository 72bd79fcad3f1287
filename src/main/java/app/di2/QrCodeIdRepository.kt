package app.di2

/** Keeps the ids read from QR codes; the scanner module registers it. */
interface QrCodeIdRepository
