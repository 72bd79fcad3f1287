/*
 * Keeps a registry that maps names to g_2 callbacks in a HashMap and forwards named reads and
 * writes to them. A shared instance is held in the static field b. Registering puts a name into
 * the map and replaces any callback already stored under it, and removal deletes by name. Every
 * forward looks the callback up by name first and, when none is stored, does nothing or returns a
 * default, so callers may address names that were never registered without an exception.
 */
package androidx.constraintlayout.core.state;

import java.util.HashMap;
import java.util.Set;

import app.loader.RandomSource3;

public class f_2 {
    /**
     * Created once in the static initializer and returned by c(); an instance made with the public
     * constructor has its own separate map.
     */
    public static final f_2 b;
    /**
     * A plain HashMap, so concurrent registration and lookup need coordination outside this class.
     */
    public HashMap<String, g_2> a;

    static {
        b = new f_2();
    }

    public f_2()
    {
        this.a = new HashMap<String, g_2>();
        return;
    }

    // Picks the static implementation from the reduced call key.
    public static Object $dispatch_static(int key, Object... args)
    {
        Object result;
        switch (key % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 14:
                result = f_2.b;
                break;
            default:
                result = null;
                break;
        }
        return result;
    }

    public static f_2 c()
    {
        return ((f_2) f_2.$dispatch_static(542256, new Object[0]));
    }

    // Picks the implementation from the reduced call key.
    private Object $dispatch(int key, Object[] args)
    {
        Object result = null;
        switch (key % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1: {
                String name = (String) args[0];
                g_2 callback = this.a.get(name);
                // A name with no callback gives null instead of throwing.
                result = callback != null ? callback.g() : null;
                break;
            }
            case 2: {
                String name = (String) args[0];
                g_2 callback = this.a.get(name);
                result = callback != null ? callback.h() : null;
                break;
            }
            case 3: {
                String name = (String) args[0];
                g_2 callback = this.a.get(name);
                // Long.MAX_VALUE marks a missing name, so callers can tell the two apart only if
                // no registered callback returns that value itself.
                result = callback != null ? callback.e() : Long.MAX_VALUE;
                break;
            }
            case 4:
                // keySet returns the map's live view, so later registrations and removals show
                // through the set the caller already holds.
                result = this.a.keySet();
                break;
            case 5: {
                String name = (String) args[0];
                g_2 callback = (g_2) args[1];
                // HashMap.put replaces an earlier callback under the same name, and a null name is
                // accepted as a key.
                this.a.put(name, callback);
                break;
            }
            case 6: {
                String name = (String) args[0];
                int value = ((Integer) args[1]).intValue();
                g_2 callback = this.a.get(name);
                // A write to a name with no callback is dropped silently.
                if (callback != null) {
                    callback.a(value);
                }
                break;
            }
            case 7: {
                String name = (String) args[0];
                int value = ((Integer) args[1]).intValue();
                g_2 callback = this.a.get(name);
                if (callback != null) {
                    callback.b(value);
                }
                break;
            }
            case 8: {
                String name = (String) args[0];
                // Removal goes by name alone: whatever callback is stored under that name is
                // deleted.
                g_2 callback = (g_2) args[1];
                this.a.remove(name);
                break;
            }
            case 9: {
                String name = (String) args[0];
                String text = (String) args[1];
                g_2 callback = this.a.get(name);
                if (callback != null) {
                    // The text reaches the callback as given, null included.
                    callback.f(text);
                }
                break;
            }
            case 10: {
                String name = (String) args[0];
                int first = ((Integer) args[1]).intValue();
                int second = ((Integer) args[2]).intValue();
                g_2 callback = this.a.get(name);
                if (callback != null) {
                    callback.d(first, second);
                }
                break;
            }
            case 11: {
                String name = (String) args[0];
                float value = ((Float) args[1]).floatValue();
                g_2 callback = this.a.get(name);
                if (callback != null) {
                    callback.c(value);
                }
                break;
            }
            default:
                // A key that reduces to no case returns null without touching the map.
                return null;
        }
        return result;
    }

    public String a(String name)
    {
        return ((String) this.$dispatch(355263, new Object[] {name}));
    }

    public String b(String name)
    {
        return ((String) this.$dispatch(261774, new Object[] {name}));
    }

    public long d(String name)
    {
        return ((Long) this.$dispatch(168285, new Object[] {name})).longValue();
    }

    public Set<String> e()
    {
        return ((Set<String>) this.$dispatch(916206, new Object[0]));
    }

    public void f(String name, g_2 callback)
    {
        this.$dispatch(532898, new Object[] {name, callback});
        return;
    }

    public void g(String name, int value)
    {
        this.$dispatch(654436, new Object[] {name, Integer.valueOf(value)});
        return;
    }

    public void h(String name, int value)
    {
        this.$dispatch(570296, new Object[] {name, Integer.valueOf(value)});
        return;
    }

    public void i(String name, g_2 callback)
    {
        this.$dispatch(308525, new Object[] {name, callback});
        return;
    }

    public void j(String name, String text)
    {
        this.$dispatch(850768, new Object[] {name, text});
        return;
    }

    public void k(String name, int first, int second)
    {
        this.$dispatch(504856, new Object[] {name, Integer.valueOf(first), Integer.valueOf(second)});
        return;
    }

    public void l(String name, float value)
    {
        this.$dispatch(205689, new Object[] {name, Float.valueOf(value)});
        return;
    }

    public Object dispatch(int key, Object... args)
    {
        return this.$dispatch(key, args);
    }
}
