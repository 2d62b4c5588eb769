/*
 * Builds the body of a card showing four label-value rows about the setup environment: detected
 * device name, SoC tier, installed emulator count and ROM path. The constructor only stores the
 * four values. j reads them when the card content is invoked with a scope, a composer and an int
 * of flags. It emits a padded column with one row per value and a spacer of 4 between rows. Every
 * row repeats the same sequence of composer calls, so their order must be kept.
 */
package app.setup;

import D.l1_2;
import kotlin.jvm.internal.Intrinsics;

// Card content listing the detected device, SoC tier, installed emulator count and ROM path.
public final class DeviceInfoCard implements j2.f {
    /**
     * Null is allowed; the first row then shows a placeholder text instead of a name.
     */
    public final String deviceName;
    /**
     * Null is allowed; the tier row then shows a dash.
     */
    public final String socTier;
    /**
     * Shown as the number followed by a counter suffix, so 3 appears as "3개".
     */
    public final int emulatorCount;
    /**
     * Passed straight to the text call, with no null fallback like the one the device name and
     * tier get.
     */
    public final String romPath;

    /**
     * Parameter order differs from field order: the count comes first, then name, tier and path,
     * and positional callers must follow it.
     */
    public DeviceInfoCard(int emulatorCount, String deviceName, String socTier, String romPath) {
        this.deviceName = deviceName;
        this.socTier = socTier;
        this.emulatorCount = emulatorCount;
        this.romPath = romPath;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        s.p_2 scope = (s.p_2) obj;
        F.o_2 composer = (F.o_2) obj2;
        int intValue = ((Number) obj3).intValue();

        Intrinsics.checkNotNullParameter(scope, "$this$Card");

        // The body runs unless the flags masked with 17 equal exactly 16 and composer.z() returns
        // true; in that case only composer.M() is called and no rows are emitted. For example,
        // flags 16 with z() true skip, while flags 17 or 0 always run the body.
        if ((intValue & 17) != 16 || !composer.z()) {
            R.i_2 modifier = R.i_2.a;
            // Only the outer column gets the padding of 16; each row below is built from the bare
            // modifier.
            R.l_2 paddedModifier = androidx.compose.foundation.layout.a_2.e(modifier, 16);
            composer.R(-483455358);
            i0.I_2 columnPolicy = s.o_2.a(s.h_2.c, R.a_2.e, composer);
            composer.R(-1323940314);
            // The key hash is read before the node step so that the comparison below can check it
            // against composer.H().
            int columnKeyHash = composer.P_3;
            F.k0_2 columnLocals = composer.n();

            k0.k_2 nodeFactory = k0.f.b;

            N.b_2 columnContent = i0.V_2.h(paddedModifier);
            composer.U();
            // composer.O chooses between passing the node factory to m and calling g0; the same
            // flag also forces the key-hash write below.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.g0();
            }

            k0.e_2 setMeasurePolicy = k0.f.e;
            // The measure policy is set before the locals and the key hash, in the same order for
            // the column and every row.
            F.q.M(composer, setMeasurePolicy, columnPolicy);
            k0.e_2 setLocals = k0.f.d;
            F.q.M(composer, setLocals, columnLocals);

            k0.e_2 setKeyHash = k0.f.f;
            // The hash is written when composer.O is true or composer.H() holds a different value,
            // so an unchanged hash on a later pass is not written again.
            if (composer.O || !Intrinsics.areEqual(composer.H(), columnKeyHash)) {
                org.bouncycastle.pqc.crypto.xmss.a_2.i(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            org.bouncycastle.pqc.crypto.xmss.a_2.j(0, columnContent, new F.C0_2(composer), composer, 2058660585);

            composer.R(693286680);
            // Arrangement and alignment are fetched once and shared by all four rows, so changing
            // them here changes every row.
            s.c_2 rowArrangement = s.h_2.a;

            R.c_2 rowAlignment = R.a_2.c;
            i0.I_2 devicePolicy = s.B_2.a(rowArrangement, rowAlignment, composer);
            composer.R(-1323940314);
            int deviceKeyHash = composer.P_3;
            F.k0_2 deviceLocals = composer.n();

            N.b_2 deviceContent = i0.V_2.h(modifier);
            composer.U();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.g0();
            }

            F.q.M(composer, setMeasurePolicy, devicePolicy);
            F.q.M(composer, setLocals, deviceLocals);
            if (composer.O || !Intrinsics.areEqual(composer.H(), deviceKeyHash)) {
                org.bouncycastle.pqc.crypto.xmss.a_2.i(deviceKeyHash, composer, deviceKeyHash, setKeyHash);
            }
            org.bouncycastle.pqc.crypto.xmss.a_2.j(0, deviceContent, new F.C0_2(composer), composer, 2058660585);

            x0.k_2 boldWeight = x0.k_2.e;
            String name = this.deviceName;
            // Each row pairs a bold label, passed with the bold weight and flags 196614 and
            // 131038, with a value text in default style with flags 0 and 131070; a new row should
            // copy both call shapes.
            l1_2.b("감지된 기기: ", null, 0L, 0L, null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);

            // A null device name shows the placeholder text instead.
            l1_2.b(name == null ? "감지 중..." : name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);

            // Five calls of this form appear: one after each of the four rows and one more after
            // the last. That matches the one column plus four rows opened, so keep the counts
            // equal if a row is added or removed.
            org.bouncycastle.pqc.crypto.xmss.a_2.k(composer, false, true, false, false);

            float spacing = 4;
            // The same spacer of 4 sits between each pair of rows, three in total, and none
            // follows the last row.
            o.p_2.c(composer, androidx.compose.foundation.layout.b_2.b(modifier, spacing));

            composer.R(693286680);
            i0.I_2 tierPolicy = s.B_2.a(rowArrangement, rowAlignment, composer);
            composer.R(-1323940314);
            int tierKeyHash = composer.P_3;
            F.k0_2 tierLocals = composer.n();

            N.b_2 tierContent = i0.V_2.h(modifier);
            composer.U();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.g0();
            }

            F.q.M(composer, setMeasurePolicy, tierPolicy);
            F.q.M(composer, setLocals, tierLocals);

            if (composer.O || !Intrinsics.areEqual(composer.H(), tierKeyHash)) {
                org.bouncycastle.pqc.crypto.xmss.a_2.i(tierKeyHash, composer, tierKeyHash, setKeyHash);
            }
            org.bouncycastle.pqc.crypto.xmss.a_2.j(0, tierContent, new F.C0_2(composer), composer, 2058660585);
            l1_2.b("SoC 등급: ", null, 0L, 0L, null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);

            String tier = this.socTier;
            // A null tier shows a dash.
            l1_2.b(tier == null ? "—" : tier, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);

            org.bouncycastle.pqc.crypto.xmss.a_2.k(composer, false, true, false, false);
            o.p_2.c(composer, androidx.compose.foundation.layout.b_2.b(modifier, spacing));

            composer.R(693286680);
            i0.I_2 countPolicy = s.B_2.a(rowArrangement, rowAlignment, composer);
            composer.R(-1323940314);

            int countKeyHash = composer.P_3;
            F.k0_2 countLocals = composer.n();

            N.b_2 countContent = i0.V_2.h(modifier);
            composer.U();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.g0();
            }

            F.q.M(composer, setMeasurePolicy, countPolicy);
            F.q.M(composer, setLocals, countLocals);

            if (composer.O || !Intrinsics.areEqual(composer.H(), countKeyHash)) {
                org.bouncycastle.pqc.crypto.xmss.a_2.i(countKeyHash, composer, countKeyHash, setKeyHash);
            }
            org.bouncycastle.pqc.crypto.xmss.a_2.j(0, countContent, new F.C0_2(composer), composer, 2058660585);
            l1_2.b("설치된 에뮬: ", null, 0L, 0L, null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);

            // The count is concatenated as is, so 0 shows as "0개" and a negative value keeps its
            // sign.
            l1_2.b(this.emulatorCount + "개", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            org.bouncycastle.pqc.crypto.xmss.a_2.k(composer, false, true, false, false);

            o.p_2.c(composer, androidx.compose.foundation.layout.b_2.b(modifier, spacing));
            composer.R(693286680);

            i0.I_2 pathPolicy = s.B_2.a(rowArrangement, rowAlignment, composer);
            composer.R(-1323940314);
            int pathKeyHash = composer.P_3;
            F.k0_2 pathLocals = composer.n();

            N.b_2 pathContent = i0.V_2.h(modifier);
            composer.U();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.g0();
            }

            F.q.M(composer, setMeasurePolicy, pathPolicy);
            F.q.M(composer, setLocals, pathLocals);

            if (composer.O || !Intrinsics.areEqual(composer.H(), pathKeyHash)) {
                org.bouncycastle.pqc.crypto.xmss.a_2.i(pathKeyHash, composer, pathKeyHash, setKeyHash);
            }
            org.bouncycastle.pqc.crypto.xmss.a_2.j(0, pathContent, new F.C0_2(composer), composer, 2058660585);
            l1_2.b("ROM 경로: ", null, 0L, 0L, null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);

            l1_2.b(this.romPath, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);

            org.bouncycastle.pqc.crypto.xmss.a_2.k(composer, false, true, false, false);

            // This second call comes with no row opened in between, so it matches the outer column
            // opened at the top.
            org.bouncycastle.pqc.crypto.xmss.a_2.k(composer, false, true, false, false);
        } else {
            composer.M();
        }

        return kotlin.Unit.INSTANCE;
    }
}
