/*
 * Downloads each custom-system XML named in sources and writes it into the ES-DE folder, gathering
 * per-file outcomes into an XmlApplyResult. invoke builds a fresh copy through b and runs
 * invokeSuspend. invokeSuspend walks the filename-to-URL map, reads each body fully into memory,
 * and tries a direct file write first, then a write under the configured tree URI. Any exception
 * for one entry is logged and recorded as a failure, and the loop goes on to the next entry, so
 * one bad URL does not stop the others.
 */
package app.installer;

import android.content.Context;
import android.util.Log;

import a2.Continuation;
import app.emulation.EmulationConfig;
import coroutines.SuspendLambda;
import j2.Function2;
import kotlin.jvm.internal.Intrinsics;
import W1.Pair;
import W1.Result;
import kotlin.Unit;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;

public final class ApplyXmlToEsdeJob extends SuspendLambda implements Function2 {
    public final LinkedHashMap sources;
    public final Context context;

    public ApplyXmlToEsdeJob(LinkedHashMap sources, Context context, Continuation completion) {
        // Arity 2 matches Function2: the coroutine scope and the completion.
        super(2, completion);
        this.sources = sources;
        this.context = context;
    }

    @Override
    public final Continuation b(Continuation completion, Object value) {
        return new ApplyXmlToEsdeJob(this.sources, this.context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((ApplyXmlToEsdeJob) b((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        d0.c_2.W(result);
        String esDeDir = EmulationConfig.esDeDir;
        // When EmulationConfig.esDeDir passes the s2.g_2.I check, the fixed shared-storage ES-DE
        // path is used in its place.
        if (s2.g_2.I(esDeDir)) {
            esDeDir = "/storage/emulated/0/ES-DE";
        }
        String esDeRoot = s2.g_2.X(esDeDir, '/');
        String biosNote = EmulationConfig.esDeTreeUri;
        ArrayList<String> written = new ArrayList<>();
        ArrayList<String> backedUp = new ArrayList<>();
        ArrayList<Pair> failed = new ArrayList<>();
        // sources is a LinkedHashMap, so files are fetched and written in insertion order.
        Iterator it = this.sources.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String filename = (String) entry.getKey();
            String url = (String) entry.getValue();
            try {
                URL xmlUrl = new URL(url);
                Charset charset = (Charset) s2.a_2.a;
                InputStream stream = xmlUrl.openStream();
                byte[] bytesCopy;
                try {
                    Intrinsics.checkNotNull(stream);
                    // The buffer starts at the larger of 8192 and available(). When available()
                    // reports 0, it starts at 8192 bytes.
                    ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(8192, stream.available()));
                    d0.c_2.w(stream, out, 8192);
                    bytesCopy = out.toByteArray();
                    Intrinsics.checkNotNullExpressionValue(bytesCopy, "toByteArray(...)");
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        m2.a_2.r(stream, th);
                    }
                }
                m2.a_2.r(stream, null);
                String xmlContent = new String(bytesCopy, charset);
                // backedUp is passed to both write calls and is returned as is in the result.
                boolean ok = BiosInstaller.writeCustomSystemFile(esDeRoot, filename, xmlContent, backedUp);
                // Fall back to the configured tree location when the direct write fails.
                if (!ok && !s2.g_2.I(biosNote)) ok = BiosInstaller.writeCustomSystemDocument(this.context, biosNote, filename, xmlContent, backedUp);
                // To reach this line, the direct write failed and either the tree write also
                // failed or no tree URI passed the check. The throw sends this entry into failed.
                if (!ok) throw new Exception("쓰기 실패 (권한 또는 경로). 폴더를 직접 선택해 주세요.");
                written.add(filename);
            } catch (Exception e) {
                Log.e("AdminInstaller", "applyXmlToEsde(" + filename + ") failed", e);
                String msg = e.getMessage();
                // An exception with no message is recorded with a fixed unknown-error text, so
                // every Pair has a non-null message.
                if (msg == null) {
                    msg = "알 수 없는 오류";
                }
                failed.add(new Pair(filename, msg));
            }
        }
        // written, backedUp and failed are handed over as is, without copies.
        return new Result(new XmlApplyResult(written, backedUp, failed));
    }
}
