/*
 * Runs as a coroutine body. invoke binds a fresh instance to the completion and runs
 * invokeSuspend. That method sends a blocking GET for the device list and turns each JSON item
 * into a DeviceInfo. It returns an Outcome holding either the list or a failure, and network or
 * parse exceptions become failures instead of propagating.
 */
package app.setup;

import base.Outcome;
import kotlin.Unit;
import continuation.Completion;
import devices.DeviceClient;
import devices.DeviceInfo;
import functions.Callback2;
import json.JsonArray;
import json.JsonObject;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import results.ResultUtils;
import strings.StringFormat;
import support.Helpers;
import suspend.SuspendBlock;

import java.util.ArrayList;
import kotlinx.coroutines.CoroutineScope;

// Loads the device list from the server and wraps it, or the failure, in an outcome.
public final class DeviceListFetcher extends SuspendBlock implements Callback2 {
   @Override
   public final Completion create(Completion completion, Object value) {
      // The value argument is ignored, and each call gets a new instance with arity 2, so no state
      // carries over between runs.
      return new DeviceListFetcher(2, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope taskScope = (CoroutineScope) scope;
      return ((DeviceListFetcher) create((Completion) completion, taskScope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object state) {
      // If the body is resumed with a failure result, that failure is rethrown before any request
      // is made.
      ResultUtils.throwOnFailure(state);
      DeviceClient client = DeviceClient.INSTANCE;
      Object result;
      try {
         Request.Builder builder = new Request.Builder();
         builder.url(devices.DeviceClient.baseUrl() + "/api/devices");
         builder.method("GET", null);
         Request request = builder.build();
         // execute runs the call on the current thread and returns only once a response arrives or
         // an exception is thrown.
         Response response = DeviceClient.client.newCall(request).execute();
         try {
            ResponseBody body = response.body();
            // A missing body is read as "{}". That object has no success field, so it takes the
            // failure branch with the default error text.
            String text = body != null ? body.string() : "{}";
            JsonObject json = new JsonObject(text);
            // A failure is produced when success is absent or false. The server's error string is
            // used when present, otherwise a fixed message.
            if (!json.optBoolean("success", false)) {
               String error = json.optString("error", "\uae30\uc885 \ubaa9\ub85d \uc2e4\ud328");
               result = ResultUtils.createFailure(new Exception(error));
            } else {
               JsonArray array = json.getJsonArray("devices");
               // A missing devices array becomes an empty list rather than an error.
               if (array == null) {
                  array = new JsonArray();
               }
               ArrayList list = new ArrayList<>();
               int size = array.items.size();
               for (int i = 0; i < size; i++) {
                  JsonObject item = array.getJsonObject(i);
                  String id = item.optString("id", "");
                  String name = item.optString("name", "");
                  String manufacturer = item.optString("manufacturer", "");
                  String iconUrl = item.optString("icon_url", "");
                  // Missing string fields default to "", except tier, which defaults to
                  // "midrange".
                  String tier = item.optString("tier", "midrange");
                  Object aspectValue = item.get("aspect_ratio");
                  // The aspect ratio is kept only when it parses as an Integer. For example, 2 is
                  // kept, while 1.5 or a string becomes null.
                  Integer aspectRatio = aspectValue instanceof Integer ? (Integer) aspectValue : null;
                  boolean dualScreen = item.optBoolean("dual_screen", false);
                  list.add(new DeviceInfo(id, name, manufacturer, iconUrl, tier, aspectRatio, dualScreen));
               }
               result = list;
            }
         } catch (Throwable t) {
            // The response is closed before the throwable is rethrown; on the normal path it is
            // closed at the next step with no cause.
            Helpers.closeFinally(response, t);
            throw t;
         }
         Helpers.closeFinally(response, null);
      } catch (Exception e) {
         // Any Exception, including I/O, JSON and failures rethrown from the inner block, becomes
         // a failure whose message is prefixed with a fixed text. Errors are not caught here.
         String message = StringFormat.concat("\uc11c\ubc84 \uc5f0\uacb0 \uc2e4\ud328: ", e.getMessage());
         result = ResultUtils.createFailure(new Exception(message));
      }
      // The Outcome carries either the DeviceInfo list or the failure object built above.
      return new Outcome(result);
   }

   public DeviceListFetcher(int arity, Completion completion) {
      super(arity, completion);
   }
}
