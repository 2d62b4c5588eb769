/*
 * Coroutine body that may rescan the device for ROMs and BIOS files, posts the roms and bios
 * listings with a bearer token to the server's /api/bios-status endpoint, and turns the reply into
 * a BiosStatusResult. b builds a fresh copy bound to the given scope value, and l calls b and then
 * runs p. p does all the work in one pass without suspending. Scan results are written into the
 * shared static fields of EmulationConfig, so later readers see them too. Every outcome, success
 * or failure, is returned wrapped in a Result.
 */
package app.setup;


import android.content.Context;

import app.emulation.DeviceScanner;
import app.emulation.EmulationConfig;
import continuation.Continuation;
import coroutines.SuspendLambda;
import devices.BiosStatusEntry;
import devices.BiosStatusResult;
import devices.DeviceClient;
import functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import W1.Result;
import kotlin.Unit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class BiosStatusLoader extends SuspendLambda implements Function2 {
   public Object scope;
   /**
    * Read in p: the rescan runs only while its value is above zero.
    */
   public final F.Z_2 loadAttempts;
   public final Context context;

   public BiosStatusLoader(F.Z_2 loadAttempts, Context context, Continuation completion) {
      super(2, completion);
      this.loadAttempts = loadAttempts;
      this.context = context;
   }

   /**
    * Copies the captured loadAttempts and context into a new instance and stores the incoming
    * value as its scope; l depends on this copy before it calls p.
    */
   @Override
   public final Continuation b(Continuation completion, Object value) {
      BiosStatusLoader loader = new BiosStatusLoader(this.loadAttempts, this.context, completion);
      loader.scope = value;
      return loader;
   }

   @Override
   public final Object l(Object receiver, Object completion) {
      return ((BiosStatusLoader)this.b((Continuation)completion, receiver)).p(Unit.INSTANCE);
   }

   @Override
   public final Object p(Object resumeValue) {
      d0.c_2.W(resumeValue);
      CoroutineScope scope = (CoroutineScope)this.scope;
      // With a value of 0 the scan is skipped, and whatever romsJson and biosJson EmulationConfig
      // already holds is sent unchanged.
      if (((Number)this.loadAttempts.getValue()).intValue() > 0) {
         Context context = this.context;
         // Refresh the cached ROM/BIOS scan; a failed scan keeps the previous values
         try {
            // scan returns the ROM listing as the first element and the BIOS listing as the
            // second.
            Pair scanned = (new DeviceScanner(context)).scan();
            String scannedRoms = (String)scanned.getFirst();
            String scannedBios = (String)scanned.getSecond();
            String scanCoreDir = EmulationConfig.coreDir;
            Intrinsics.checkNotNullParameter(scannedRoms, "<set-?>");
            EmulationConfig.romsJson = scannedRoms;
            Intrinsics.checkNotNullParameter(scannedBios, "<set-?>");
            EmulationConfig.biosJson = scannedBios;
         } catch (Throwable scanError) {
            d0.c_2.y(scanError);
         }
      }

      DeviceClient client = DeviceClient.INSTANCE;
      String coreDir = EmulationConfig.coreDir;
      String romsJson = EmulationConfig.romsJson;
      String biosJson = EmulationConfig.biosJson;
      Intrinsics.checkNotNullParameter(romsJson, "romsJson");
      Intrinsics.checkNotNullParameter(biosJson, "biosJson");

      Object outcome;
      try {
         // Checked before any request is built, so a missing token throws an IOException that the
         // outer catch reports with the same prefix as a connection failure.
         String token = DeviceClient.getAuthToken();
         if (token == null) {
            throw new IOException("로그인 토큰이 없습니다");
         }

         T2.c_2 payload = new T2.c_2();
         boolean romsBlank = s2.g_2.I(romsJson);
         T2.c_2 roms;
         // Depending on s2.g_2.I, roms is either a new empty T2.c_2 or one built from the romsJson
         // text; bios follows the same rule below.
         if (romsBlank) {
            roms = new T2.c_2();
         } else {
            roms = new T2.c_2(romsJson);
         }

         payload.r("roms", roms);
         T2.c_2 bios;
         if (s2.g_2.I(biosJson)) {
            bios = new T2.c_2();
         } else {
            bios = new T2.c_2(biosJson);
         }

         payload.r("bios", bios);
         Request.Builder requestBuilder = new Request.Builder();
         requestBuilder.url(devices.DeviceClient.baseUrl() + "/api/bios-status");
         requestBuilder.header("Authorization", "Bearer ".concat(token));
         MediaType mediaType = DeviceClient.JSON_MEDIA_TYPE;
         String requestJson = payload.toString();
         Intrinsics.checkNotNullExpressionValue(requestJson, "toString(...)");
         requestBuilder.method("POST", RequestBody.create(requestJson, mediaType));
         Request request = requestBuilder.build();
         Response response = DeviceClient.client.newCall(request).execute();

         Object parsed;
         try {
            ResponseBody responseBody = response.body();
            String responseText;
            if (responseBody != null) {
               responseText = responseBody.string();
            } else {
               // With no body, the text {} is parsed in its place instead of this step failing.
               responseText = "{}";
            }

            T2.c_2 json = new T2.c_2(responseText);
            // When success is not set, the reply's error field, or the fixed fallback text,
            // becomes the message of the exception handed to d0.c_2.y.
            if (!json.k("success", false)) {
               parsed = d0.c_2.y(new Exception(json.p("error", "BIOS 현황 조회 실패")));
            } else {
               T2.a_2 systems = json.m("systems");
               // A missing systems value is replaced by a fresh T2.a_2, so the loop below still
               // has something to iterate.
               if (systems == null) {
                  systems = new T2.a_2();
               }

               p2.b_2 range = o.t_2.y(0, systems.a.size());
               ArrayList entries = new ArrayList<>(X1.n_2.R0(range, 10));
               Iterator iterator = range.iterator();

               // One BiosStatusEntry is built for each element of systems, with each field read by
               // its key and an empty string, 0 or false passed as the fallback.
               while (((p2.c_2)iterator).c) {
                  T2.c_2 item = systems.c(((p2.c_2)iterator).a());
                  String system = item.p("system", "");
                  Intrinsics.checkNotNullExpressionValue(system, "optString(...)");
                  String display = item.p("display", "");
                  Intrinsics.checkNotNullExpressionValue(display, "optString(...)");
                  int romCount = item.l(0, "rom_count");
                  boolean requiresBios = item.k("requires_bios", false);
                  List requiredFiles = DeviceClient.readStringList(item, "required_files");
                  List presentFiles = DeviceClient.readStringList(item, "present_files");
                  List missingFiles = DeviceClient.readStringList(item, "missing_files");
                  boolean userDumpsBios = item.k("user_dumps_bios", false);
                  String status = item.p("status", "");
                  Intrinsics.checkNotNullExpressionValue(status, "optString(...)");
                  String guideUrlText = item.p("guide_url", "");
                  Intrinsics.checkNotNull(guideUrlText);
                  String guideUrl;
                  // A blank guide_url or the literal text null both become a null guideUrl, so a
                  // stored "null" is not passed on as a link.
                  if (!s2.g_2.I(guideUrlText) && !guideUrlText.equals("null")) {
                     guideUrl = guideUrlText;
                  } else {
                     guideUrl = null;
                  }

                  entries.add(new BiosStatusEntry(system, display, romCount, requiresBios, requiredFiles, presentFiles, missingFiles, userDumpsBios, status, guideUrl));
               }

               T2.c_2 summary = json.n("summary");
               if (summary == null) {
                  summary = new T2.c_2();
               }

               // The five counts come from the summary object under ok, partial, missing,
               // not_needed and no_rom; a missing summary is swapped for a fresh T2.c_2 first.
               parsed = new BiosStatusResult(entries, summary.l(0, "ok"), summary.l(0, "partial"), summary.l(0, "missing"), summary.l(0, "not_needed"), summary.l(0, "no_rom"));
            }
         } catch (Throwable parseError) {
            // Close the response before passing the error on
            m2.a_2.r(response, parseError);
            // The rethrown error still reaches the outer catches: an IOException gets the
            // connection-failure message, and any other Exception is kept as it is.
            throw parseError;
         }

         m2.a_2.r(response, null);
         outcome = parsed;
      } catch (IOException ioError) {
         // Only Exception subclasses become results here; other throwables leave p uncaught.
         outcome = d0.c_2.y(new Exception("서버 연결 실패: " + ioError.getMessage()));
      } catch (Exception error) {
         outcome = d0.c_2.y(error);
      }

      return new Result(outcome);
   }
}
