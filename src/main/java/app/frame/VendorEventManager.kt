package app.frame

import app.di2.VendorEventHolder

class VendorEventManager : VendorEventHolder
