/*
 * When the application starts, this takes the lock on the instance from Z2.f.a() and then on its
 * config. It sets the config's flag i only if the instance's c is still null and the config's l is
 * false; otherwise it throws Z2.c.
 */
package com.mileria.a10thsubjectiveobjective;

import android.app.Application;

public class ModelPaper extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        final Z2.f database = Z2.f.a();
        synchronized (database) {
            if (database.c != null) {
                throw new Z2.c("Calls to setPersistenceEnabled() must be made before any other usage of FirebaseDatabase instance.");
            }
            final e3.c config = database.b;
            synchronized (config) {
                if (config.l) {
                    throw new Z2.c("Modifications to DatabaseConfig objects must occur before they are in use");
                }
                config.i = true;
            }
        }
    }
}
