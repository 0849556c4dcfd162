/*
 * A fresh instance is made whenever the current Application object changes, so each test's app
 * gets its own.
 */
package Z2;

import android.app.ActivityThread;
import android.app.Application;

/**
 * Stand-in for the realtime database (Firebase, not served here), under the compiled short names:
 * a() the app's one instance, b() its root location. {@code b} is the configuration; {@code c},
 * set on first use, is where the tree is read: the web API stand-in at the app's base address.
 */
public final class f {
    private static f instance;
    private static Application owner;

    public final e3.c b = new e3.c();
    public String c;

    public static synchronized f a() {
        Application application = ActivityThread.currentApplication();
        if (instance == null || owner != application) {
            instance = new f();
            owner = application;
        }
        return instance;
    }

    public synchronized d_2 b() {
        if (c == null) {
            c = config.Constants.BASE_URL + "db/";
            b.l = true;
        }
        return new d_2(this, "");
    }
}
