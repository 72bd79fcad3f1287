package com.dramevik.aamva

enum class Version {
    AAMVA_2000,
    AAMVA_2003,
    AAMVA_2005,
    AAMVA_2009,
    AAMVA_2010,
    AAMVA_2011,
    AAMVA_2012,
    AAMVA_2013,
    AAMVA_2016
}
