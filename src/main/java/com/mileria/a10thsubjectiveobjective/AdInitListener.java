/*
 * Receives the callback that Mobile Ads initialisation has finished. The status it is given is
 * ignored, so the callback's arrival starts no further work here.
 */
package com.mileria.a10thsubjectiveobjective;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {
    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // nothing to do once the ads are initialised
    }
}
