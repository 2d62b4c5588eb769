/*
 * Packs five unrelated callbacks into one Function1, so each call site builds it from a kind
 * number and a delegate. invoke switches on kind, casts obj and the delegate to the types that
 * kind expects, and returns either Unit or a string. Both fields are final, so one instance keeps
 * one behaviour for its whole life.
 */
package app.bootstrap;

import app.ui.compose.ComposeLambda;
import lazylist.LazyItemContent;

import android.net.Uri;

import com.tortator.es_ez.shizuku.IShizukuFileService;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A single Function1 whose behaviour depends on kind. The delegate's type follows kind: 0
 * BootstrapWriter, 1 Function1, 2 BootstrapResult, 3 AbstractCollection, anything else
 * AbstractMap.
 */
public final class DelegatingFunction implements Function1 {
    public final int kind;
    public final Object delegate;

    public DelegatingFunction(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        // The casts are only checked when they run. A kind paired with a delegate or argument of
        // another type throws ClassCastException here, not at construction.
        switch (kind) {
            case 0:
                IShizukuFileService iShizukuFileService = (IShizukuFileService) obj;
                // The cast runs first, so a wrong type fails as a cast error. A null passes the
                // cast and is then rejected by the parameter check under the name svc.
                Intrinsics.checkNotNullParameter(iShizukuFileService, "svc");
                ((BootstrapWriter) delegate).invoke(iShizukuFileService);
                return Unit.INSTANCE;
            case 1:
                Uri uri = (Uri) obj;
                // A null URI is dropped, so the delegate only ever receives a non-null one.
                if (uri != null) {
                    ((Function1) delegate).invoke(uri);
                }
                return Unit.INSTANCE;
            case 2:
                t.f lazyListScope = (t.f) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // The list is read once. The size and both lambdas share this same ArrayList, so
                // later changes to it reach the lambdas but not the count passed below.
                ArrayList arrayList = ((BootstrapResult) delegate).items;
                int size = arrayList.size();
                LazyItemContent lazyItemContent = new LazyItemContent(3, arrayList);
                ComposeLambda composeLambda = new ComposeLambda(1, arrayList);
                // Creates one lazy item per result entry. The count and the item content read the
                // same list.
                lazyListScope.a.a(size, new t.e_2(lazyItemContent, new N.b_2(-632812321, composeLambda, true)));
                return Unit.INSTANCE;
            case 3:
                // The identity check makes a collection that contains itself print a marker
                // instead of recursing.
                return obj == (AbstractCollection) delegate ? "(this Collection)" : String.valueOf(obj);
            default:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                AbstractMap map = (AbstractMap) delegate;
                // Calling getClass on the delegate fails with NullPointerException when the
                // delegate is null, before any string is built.
                map.getClass();
                StringBuilder sb = new StringBuilder();
                // Example: an entry with key "a" and value 1 gives "a=1", and one whose value is
                // the map itself gives "a=(this Map)".
                Object key = entry.getKey();
                // The key and the value each get the identity check, so a map that contains itself
                // does not recurse.
                sb.append(key == map ? "(this Map)" : String.valueOf(key));
                sb.append('=');
                Object value = entry.getValue();
                sb.append(value != map ? String.valueOf(value) : "(this Map)");
                return sb.toString();
        }
    }
}
