package com.dramevik.mscprovider
