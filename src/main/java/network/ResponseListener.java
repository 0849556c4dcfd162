/*
 * Volley calls onResponse, which passes the body straight to onSuccess; implementers write only
 * onSuccess.
 */
package network;

import com.android.volley.Response;

/** A string request's success callback under the app's name. */
public interface ResponseListener extends Response.Listener<String> {
    void onSuccess(String response);

    @Override
    default void onResponse(String response) {
        onSuccess(response);
    }
}
