/*
 * Declares what a component controller offers: an opcode-keyed dispatch, listing components as
 * strings, and setting a component's state for a Context, each able to fail with
 * reflection-related exceptions.
 */
package app.component;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface ComponentController {
    Object dispatch(int opcode, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, ReflectiveException;

    List<String> listComponents() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, ReflectiveException;

    void setComponentState(Context context, ComponentName componentName, int state) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, ReflectiveException;
}
