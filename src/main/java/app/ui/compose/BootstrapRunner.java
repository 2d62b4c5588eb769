/*
 * Drives one settings bootstrap from a JSON manifest asset. run renders and parses the manifest,
 * picks a device spec and its optional overlay, keeps only emulators with at least one installed
 * package, and sums their templates as the progress total. It then builds one BootstrapWriter over
 * all of this and hands it to ShizukuWriter.withService. When that returns false, the results are
 * cleared and the same writer runs directly with null.
 */
package app.ui.compose;

import android.app.Application;
import android.os.Build;

import app.bootstrap.BootstrapOptions;
import app.bootstrap.BootstrapResult;
import app.bootstrap.BootstrapWriter;
import app.bootstrap.DelegatingFunction;
import app.bootstrap.DeviceOverlay;
import app.bootstrap.DeviceSpec;
import app.bootstrap.EmuManifest;
import app.bootstrap.EmuTemplate;
import app.bootstrap.TemplateRenderer;
import app.device.ScanProgressCallback;

import com.tortator.es_ez.shizuku.ShizukuWriter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Writes each installed emulator's settings from the templates that assets/bootstrap/manifest.json
 * names: picks this device (Build.DEVICE or Build.MODEL, else the entry with no match list) and
 * its overlay, then runs BootstrapWriter with the Shizuku file service, or without it when the
 * service cannot be bound (other apps' files then fail with the reason).
 */
public final class BootstrapRunner extends BootstrapHost {
    public static final String MANIFEST = "bootstrap/manifest.json";

    public BootstrapRunner(Application application) {
        super(application);
    }

    public final BootstrapResult run(BootstrapOptions options, ScanProgressCallback progress) throws Exception {
        // renderAsset gets an empty LinkedHashMap as its third argument, and the rendered text
        // must be a JSON object or the JSONObject constructor throws JSONException.
        JSONObject root = new JSONObject(TemplateRenderer.renderAsset(application, MANIFEST, new LinkedHashMap()));
        // Each tier name maps to its raw JSON value, and the device's entry is later cast to
        // Integer, so tier ranks need to be plain JSON integers.
        LinkedHashMap<String, Object> ranks = map(root.getJSONObject("tiers"));
        DeviceSpec device = null;
        DeviceSpec fallback = null;
        JSONArray devices = root.getJSONArray("devices");
        // The first spec in file order with a name equal, ignoring case, to Build.DEVICE or
        // Build.MODEL wins, and the last spec with an empty match list is the fallback. For
        // example, with specs A:["x"], B:[] and C:["Pixel"], a phone whose MODEL is pixel gets C,
        // and with no matching name it gets B.
        for (int i = 0; i < devices.length(); i++) {
            DeviceSpec spec = device(devices.getJSONObject(i));
            if (spec.buildDeviceMatch.isEmpty()) {
                fallback = spec;
            }
            for (Object name : spec.buildDeviceMatch) {
                if (device == null && (((String) name).equalsIgnoreCase(Build.DEVICE) || ((String) name).equalsIgnoreCase(Build.MODEL))) {
                    device = spec;
                }
            }
        }
        // If there is neither a match nor a spec with an empty list, device stays null and the
        // deviceId read below throws NullPointerException.
        if (device == null) {
            device = fallback;
        }
        DeviceOverlay overlay = null;
        // The overlays object itself is required, but a device with no key under it leaves overlay
        // null, and the writer is built with null.
        JSONObject o = root.getJSONObject("overlays").optJSONObject(device.deviceId);
        if (o != null) {
            LinkedHashMap emulatorPlaceholders = map(o.getJSONObject("emulatorPlaceholders"));
            // Each emulator's entry is replaced in place by a map of its keys; a put over an
            // existing key does not change a LinkedHashMap's structure, so iterating keySet can go
            // on.
            for (Object key : emulatorPlaceholders.keySet()) {
                emulatorPlaceholders.put(key, map((JSONObject) emulatorPlaceholders.get(key)));
            }
            overlay = new DeviceOverlay(device.deviceId, device.socTier, map(o.getJSONObject("placeholders")), emulatorPlaceholders, map(o.getJSONObject("emulatorSupported")));
        }
        String tier = device.socTier;
        // A tier missing from tiers gives null here, which becomes 0 when the writer is built.
        Integer maxTier = (Integer) ranks.get(tier);
        // Only emulators with an installed package id are written.
        LinkedHashSet<String> installed = new LinkedHashSet<>();
        ArrayList<EmuManifest> manifests = new ArrayList<>();
        int total = 0;
        JSONArray emulators = root.getJSONArray("emulators");
        for (int i = 0; i < emulators.length(); i++) {
            EmuManifest manifest = manifest(emulators.getJSONObject(i));
            boolean any = false;
            // packageId is checked first, ahead of the alternates, and every installed id goes
            // into installed, not just the first one found.
            ArrayList<String> ids = new ArrayList<>((List<String>) manifest.altPackageIds);
            ids.add(0, manifest.packageId);
            for (String id : ids) {
                try {
                    application.getPackageManager().getPackageInfo(id, 0);
                    installed.add(id);
                    any = true;
                } catch (Exception e) {
                    // not installed
                }
            }
            if (any) {
                manifests.add(manifest);
                // Only installed emulators add to total, so two installed emulators with 3 and 2
                // templates give the writer 5.
                total += manifest.templates.size();
            }
        }
        ArrayList results = new ArrayList();
        BootstrapWriter writer = new BootstrapWriter(manifests, overlay, ranks, maxTier != null ? maxTier : 0, this, installed, progress, total, device, results, tier, options);
        // Both paths use the same writer, progress and results list, and clearing drops any
        // entries already in results before the direct run.
        if (!ShizukuWriter.INSTANCE.withService(application, new DelegatingFunction(0, writer))) {
            results.clear();
            writer.invoke(null);
        }
        return new BootstrapResult(device.deviceId, tier, results);
    }

    /**
     * Required keys are read with get methods, which throw JSONException when a key is missing or
     * has the wrong type; only socAlt and notes may be absent, and they give null.
     */
    private static DeviceSpec device(JSONObject d) throws Exception {
        return new DeviceSpec(d.getString("deviceId"), d.getString("manufacturer"), d.getString("displayName"), strings(d.getJSONArray("buildDeviceMatch")),
                d.getString("soc"), d.optString("socAlt", null), d.getString("socTier"), d.getString("gpu"), d.getString("resolution"),
                d.getDouble("screenSizeIn"), d.getString("screenType"), d.getInt("refreshHz"), d.getInt("dpi"), d.getBoolean("hasGamepad"),
                d.getBoolean("hasDualDisplay"), d.getInt("ramGb"), d.optString("notes", null));
    }

    private static EmuManifest manifest(JSONObject e) throws Exception {
        ArrayList<EmuTemplate> templates = new ArrayList<>();
        JSONArray t = e.getJSONArray("templates");
        for (int i = 0; i < t.length(); i++) {
            templates.add(new EmuTemplate(t.getJSONObject(i).getString("src"), t.getJSONObject(i).getString("dstSubpath")));
        }
        return new EmuManifest(e.getString("key"), e.getString("packageId"), strings(e.getJSONArray("altPackageIds")), e.optString("minTier", null), templates);
    }

    private static ArrayList<String> strings(JSONArray a) throws Exception {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) {
            list.add(a.getString(i));
        }
        return list;
    }

    /**
     * Copies every key in iteration order, and nested objects and arrays stay as JSONObject and
     * JSONArray values.
     */
    private static LinkedHashMap<String, Object> map(JSONObject o) throws Exception {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        for (Iterator<String> it = o.keys(); it.hasNext(); ) {
            String key = it.next();
            map.put(key, o.get(key));
        }
        return map;
    }
}
