package com.dramevik.mobileid;

/** Ids of the data binding variables of the app layouts, as the binding compiler numbers them. */
public class BR {
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int card = 2;
    public static final int countryAdapter = 3;
    public static final int documents = 4;
    public static final int dropdownAdapter = 5;
    public static final int item = 6;
    public static final int model = 7;
    public static final int stateAdapter = 8;
    public static final int title = 9;
    public static final int viewModel = 10;
}
