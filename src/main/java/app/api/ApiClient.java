/*
 * A static wrapper that cannot be instantiated: post hands path, body and useAuth unchanged to
 * DeviceClient.INSTANCE, and any IOException reaches the caller.
 */
package app.api;

import java.io.IOException;

import devices.DeviceClient;
import json.JsonObject;

/** The server client as the view model calls it: devices.DeviceClient's encrypted POST. */
public final class ApiClient {
    private ApiClient() {
    }

    public static JsonObject post(String path, JsonObject body, boolean useAuth) throws IOException {
        return DeviceClient.INSTANCE.sendEncryptedRequest(path, body, useAuth);
    }
}
