/*
 * Holds a login and password pair in public fields; the constructor sets both directly, while the
 * setters pass their value through a numbered dispatcher that picks the field to write by the
 * remainder of the call number.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network;

import runtime.DispatchSeed;

public class Credentials
{
    public String login;
    public String password;


    public Credentials(String login, String password)
    {
        this.login = login;
        this.password = password;
    }



    public void setLogin(String login) { dispatchSet(682478, login);}

    public void setPassword(String password) { dispatchSet(888157, password);}

    /**
     * Dispatcher.
     */
    private Object dispatchSet(int __no, Object... args)
    {
        // Call numbers whose remainder matches neither case change nothing, and the dispatcher
        // returns null.
        switch (__no % (0xebdd660 ^ DispatchSeed.value())) {
            case 2:
                password = ((String) args[0]);
                break;
            case 1:
                login = ((String) args[0]);
                break;
        }
        return null;
    }

    public Object dispatch(int __no, Object... args)
    {
        return dispatchSet(__no, args);
    }
}
