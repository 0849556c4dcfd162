/*
 * Bridges Volley's error callback to a no-argument onFailure, so an implementer writes only
 * onFailure.
 */
package network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** A request's failure callback under the app's name; the error's detail is not needed. */
public interface ErrorListener extends Response.ErrorListener {
    void onFailure();

    @Override
    default void onErrorResponse(VolleyError error) {
        onFailure();
    }
}
