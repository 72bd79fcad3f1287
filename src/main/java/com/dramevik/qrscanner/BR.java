package com.dramevik.qrscanner;

/** Ids of the data binding variables of the qrscanner layouts, as its DataBinderMapperImpl names them. */
public class BR {
    public static final int _all = 0;
    public static final int toolbarText = 1;
    public static final int viewModel = 2;
}
