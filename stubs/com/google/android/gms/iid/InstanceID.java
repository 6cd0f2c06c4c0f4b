/*
 * Stand-in for Google's InstanceID (play-services-gcm / iid is not served; the push service is
 * not rebuilt). A token for a sender id is made once on this device and kept.
 */
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.IOException;
import java.util.UUID;

public class InstanceID {
    private final SharedPreferences tokens;

    private InstanceID(Context context) {
        tokens = context.getSharedPreferences("instance_id_tokens", Context.MODE_PRIVATE);
    }

    public static InstanceID getInstance(Context context) {
        return new InstanceID(context);
    }

    public String getToken(String authorizedEntity, String scope) throws IOException {
        if (TextUtils.isEmpty(authorizedEntity)) {
            throw new IOException("INVALID_PARAMETERS");
        }
        String key = authorizedEntity + "/" + scope;
        String token = tokens.getString(key, null);
        if (token == null) {
            // The token is a random value made on the device, whereas the real getToken obtains
            // one from Google's servers.
            token = UUID.randomUUID().toString().replace("-", "");
            tokens.edit().putString(key, token).commit();
        }
        return token;
    }
}
