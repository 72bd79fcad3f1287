package com.dramevik.alvonor

enum class Version {
    ALVONOR_2000,
    ALVONOR_2003,
    ALVONOR_2005,
    ALVONOR_2009,
    ALVONOR_2010,
    ALVONOR_2011,
    ALVONOR_2012,
    ALVONOR_2013,
    ALVONOR_2016
}
