/*
 * A Volley POST string request that sends a single form parameter, id, set to the value given to
 * the constructor. The shown callers pass modes 2, 3 and 4, and getParams builds the same map
 * whatever the mode.
 */
package com.mileria.a10thsubjectiveobjective.sqlActivities;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import network.ErrorListener;
import network.ResponseListener;

public final class IdPostRequest extends StringRequest {
    public final int mode;
    public final String chapterId;

    public IdPostRequest(String str, Object obj, ErrorListener errorListener, String str2, int i) {
        // obj is cast to ResponseListener, so passing an object without that interface throws
        // ClassCastException at construction.
        super(Request.Method.POST, str, (ResponseListener) obj, errorListener);
        this.mode = i;
        this.chapterId = str2;
    }

    @Override
    public final Map getParams() {
        // Every branch, default included, returns a new map holding only id → chapterId. For
        // chapterId "12", Volley sends the form body id=12.
        switch (this.mode) {
            case 0:
                HashMap hashMap = new HashMap();
                hashMap.put("id", this.chapterId);
                return hashMap;
            case 1:
                HashMap hashMap2 = new HashMap();
                hashMap2.put("id", this.chapterId);
                return hashMap2;
            case 2:
                HashMap hashMap3 = new HashMap();
                hashMap3.put("id", this.chapterId);
                return hashMap3;
            case 3:
                HashMap hashMap4 = new HashMap();
                hashMap4.put("id", this.chapterId);
                return hashMap4;
            default:
                HashMap hashMap5 = new HashMap();
                hashMap5.put("id", this.chapterId);
                return hashMap5;
        }
    }
}
