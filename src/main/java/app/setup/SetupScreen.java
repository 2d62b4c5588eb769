/*
 * Renders the required-apps setup screen, along with the package checks and install launch it
 * relies on. SetupContent remembers four installed flags plus installing-package, progress, status
 * and error slots, hands them to the effect objects and per-app cards, and draws one ComponentItem
 * card per app. beginInstall writes starting values into those slots before launching a download
 * job, and refreshInstallStates writes the installed flags from isPackageInstalled. The Continue
 * button is enabled only while the RetroArch and ES-DE flags are both true.
 */
package app.setup;

import D.l1_2;

import F.S0_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.compose.ComposeCallback;
import app.installer.ResumeRefreshEffect;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public abstract class SetupScreen {
    /**
     * Package names of the RetroArch variants. refreshInstallStates marks RetroArch installed as
     * soon as any one of them is found, so adding a variant here widens what counts as installed.
     */
    public static final Set<String> REQUIRED_PACKAGES = X1.y_2.W(new String[]{"com.retroarch", "com.retroarch.aarch64", "com.retroarch.ra32"});

    /**
     * Draws one app card whose color depends on installed, with InstallCard supplying the body
     * from the other arguments. changed holds a three-bit group per parameter, in order title,
     * tag, packageName, installed, required, content (masks 6, 48, 384, 3072, 24576, 196608).
     */
    public static final void ComponentItem(final String title, final String tag, final String packageName, final boolean installed, final boolean required, final N.b_2 content, F.o_2 composer, int changed) {
        int dirty;
        composer.S(405138946);
        // If the caller left a group empty, the composer is asked whether the value differs from
        // last time: for title, 4 means changed and 2 unchanged. Each later parameter uses the
        // same pair shifted left three bits (32/16, 256/128 and so on).
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(tag) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(packageName) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.g(installed) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.g(required) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.h(content) ? 131072 : 65536;
        }
        // 74898 is the sum of every unchanged bit (2+16+128+1024+8192+65536). The body is skipped
        // through composer.M() only when all six parameters report unchanged, the low bit is
        // clear, and composer.z() returns true.
        if ((dirty & 74899) != 74898 || !composer.z()) {
            R.l_2 modifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.b_2.a, 0.0F, 4, 1);
            long cardColor;
            // Installed and missing cards read different fields (l and r) of the color object from
            // D.c0_2.a. Each branch opens and closes its own keyed group.
            if (installed) {
                composer.R(-2068998904);
                cardColor = ((D.a0_2) composer.k(D.c0_2.a)).l;
                composer.r(false);
            } else {
                composer.R(-2068996411);
                cardColor = ((D.a0_2) composer.k(D.c0_2.a)).r;
                composer.r(false);
            }
            D.e0_2.b(modifier, null, D.e0_2.i(cardColor, 0L, composer, 0, 14), null, null, N.g_2.b(composer, -386096432, new InstallCard(installed, content, tag, packageName, title, required)), composer, 196614, 26);
        } else {
            composer.M();
        }
        // composer.t() may return null. Otherwise its d field gets a ComponentItemContent holding
        // the same arguments and the original changed value, not dirty.
        F.p0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ComponentItemContent(title, tag, packageName, installed, required, content, changed);
        }
    }

    /**
     * showCompanion decides whether the Companion card and its note are composed. onContinue goes
     * only to the Continue button.
     */
    public static final void SetupContent(final boolean showCompanion, final j2.a_2 onContinue, F.o_2 composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onContinue, "onContinue");
        composer.S(-250878423);
        if ((changed & 6) == 0) {
            dirty = (composer.g(showCompanion) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onContinue's group is 48. A differing lambda gives 32 and an equal one 16, mirroring
        // showCompanion's 4/2.
        int dirtyFlags = (changed & 48) == 0 ? dirty | (composer.h(onContinue) ? 32 : 16) : dirty;
        // 19 keeps showCompanion's unchanged bit (2), onContinue's (16) and the low bit. 18 means
        // both arguments are unchanged, and only then, with composer.z() true, is the whole screen
        // skipped.
        if ((dirtyFlags & 19) != 18 || !composer.z()) {
            Context context = (Context) composer.k(l0.Q_2.b);
            composer.R(773894976);
            composer.R(-492369756);
            // The coroutine scope is created from the composer only while the slot still holds the
            // empty marker, then wrapped in F.y_2 and stored, so later recompositions reuse the
            // same scope.
            Object scopeHolder = composer.H();
            F.U_2 empty = F.k_2.a;
            if (scopeHolder == empty) {
                CoroutineScope coroutineScope = F.q.v(composer);
                F.y_2 newScopeHolder = new F.y_2(coroutineScope);
                composer.d0(newScopeHolder);
                scopeHolder = newScopeHolder;
            }
            composer.r(false);
            CoroutineScope scope = ((F.y_2) scopeHolder).a;
            composer.r(false);
            final androidx.lifecycle.u_2 lifecycleOwner = (androidx.lifecycle.u_2) composer.k(l0.Q_2.d);
            composer.R(1629089942);
            // Every state holder below follows this pattern: read the next slot and, only if it
            // still holds the empty marker, create the state with F.q.F under the shared policy
            // and store it. The four installed flags start false, installingPackage and
            // installError start null, progress starts at 0 and status starts empty.
            Object retroArchValue = composer.H();
            F.U_2 policy = F.U_2.e;
            if (retroArchValue == empty) {
                retroArchValue = F.q.F(Boolean.FALSE, policy);
                composer.d0(retroArchValue);
            }
            final F.Z_2 retroArchInstalled = (F.Z_2) retroArchValue;
            Object esDeValue = org.bouncycastle.pqc.crypto.xmss.a_2.b(composer, false, 1629091862);
            if (esDeValue == empty) {
                esDeValue = F.q.F(Boolean.FALSE, policy);
                composer.d0(esDeValue);
            }
            final F.Z_2 esDeInstalled = (F.Z_2) esDeValue;
            Object companionValue = org.bouncycastle.pqc.crypto.xmss.a_2.b(composer, false, 1629093942);
            if (companionValue == empty) {
                companionValue = F.q.F(Boolean.FALSE, policy);
                composer.d0(companionValue);
            }
            final F.Z_2 companionInstalled = (F.Z_2) companionValue;
            Object shizukuValue = org.bouncycastle.pqc.crypto.xmss.a_2.b(composer, false, 1629095958);
            if (shizukuValue == empty) {
                shizukuValue = F.q.F(Boolean.FALSE, policy);
                composer.d0(shizukuValue);
            }
            final F.Z_2 shizukuInstalled = (F.Z_2) shizukuValue;
            Object installingValue = org.bouncycastle.pqc.crypto.xmss.a_2.b(composer, false, 1629097630);
            if (installingValue == empty) {
                installingValue = F.q.F(null, policy);
                composer.d0(installingValue);
            }
            final F.Z_2 installingPackage = (F.Z_2) installingValue;
            Object progressValue = org.bouncycastle.pqc.crypto.xmss.a_2.b(composer, false, 1629099731);
            if (progressValue == empty) {
                progressValue = F.q.F(Float.valueOf(0.0f), policy);
                composer.d0(progressValue);
            }
            final F.Z_2 installProgress = (F.Z_2) progressValue;
            Object statusValue = org.bouncycastle.pqc.crypto.xmss.a_2.b(composer, false, 1629101555);
            if (statusValue == empty) {
                statusValue = F.q.F("", policy);
                composer.d0(statusValue);
            }
            F.Z_2 installStatus = (F.Z_2) statusValue;
            Object errorValue = org.bouncycastle.pqc.crypto.xmss.a_2.b(composer, false, 1629103262);
            if (errorValue == empty) {
                errorValue = F.q.F(null, policy);
                composer.d0(errorValue);
            }
            final F.Z_2 installError = (F.Z_2) errorValue;
            composer.r(false);
            composer.R(1629118279);
            // The non-short-circuit | makes both comparisons run every time. The effect is rebuilt
            // when either the context or the lifecycle owner differs, or on first use.
            boolean lifecycleChanged = composer.h(context) | composer.h(lifecycleOwner);
            Object resumeEffect = composer.H();
            if (lifecycleChanged || resumeEffect == empty) {
                resumeEffect = new ResumeRefreshEffect(lifecycleOwner, context, retroArchInstalled, esDeInstalled, companionInstalled, shizukuInstalled);
                composer.d0(resumeEffect);
            }
            j2.c_2 disposableEffect = (j2.c_2) resumeEffect;
            composer.r(false);
            // The effect is registered keyed on lifecycleOwner and carries the context and all
            // four installed flags.
            F.q.c(lifecycleOwner, disposableEffect, composer);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            composer.R(1629126657);
            boolean contextChanged = composer.h(context);
            Object initialRefresh = composer.H();
            if (contextChanged || initialRefresh == empty) {
                // SetupCoroutine receives the four flags and context. It is rebuilt only when
                // context changes and is passed to F.q.d keyed on Unit, a key that never changes.
                composer.d0(initialRefresh = new SetupCoroutine(retroArchInstalled, esDeInstalled, companionInstalled, shizukuInstalled, null, context));
            }
            j2.e_2 launchedEffect = (j2.e_2) initialRefresh;
            composer.r(false);
            F.q.d(composer, launchedEffect, unit);
            // Only RetroArch and ES-DE gate continuing, since Companion and Shizuku are passed
            // required=false. For example, RetroArch true with ES-DE false gives canContinue
            // false.
            boolean canContinue = ((Boolean) retroArchInstalled.getValue()).booleanValue() && ((Boolean) esDeInstalled.getValue()).booleanValue();
            R.i_2 modifier = R.i_2.a;
            R.l_2 columnModifier = androidx.compose.foundation.layout.a_2.e(m0.a_2.r(androidx.compose.foundation.layout.b_2.b, m0.a_2.p(composer)), 20);
            composer.R(-483455358);
            i0.I_2 measurePolicy = s.o_2.a(s.h_2.c, R.a_2.e, composer);
            composer.R(-1323940314);
            // keyHash is read before the column node is emitted. It is written through k0.f.f only
            // when inserting or when the stored value no longer matches.
            int keyHash = composer.P_3;
            F.k0_2 localMap = composer.n();
            k0.g_2.o.getClass();
            k0.k_2 nodeFactory = k0.f.b;
            N.b_2 skippableContent = i0.V_2.h(columnModifier);
            composer.U();
            // composer.O chooses between creating a new node with nodeFactory and reusing the
            // current one through g0. The measure policy and local map are written with F.q.M in
            // both cases.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.g0();
            }
            F.q.M(composer, k0.f.e, measurePolicy);
            F.q.M(composer, k0.f.d, localMap);
            k0.e_2 setKeyHash = k0.f.f;
            if (composer.O || !Intrinsics.areEqual(composer.H(), Integer.valueOf(keyHash))) {
                org.bouncycastle.pqc.crypto.xmss.a_2.i(keyHash, composer, keyHash, setKeyHash);
            }
            org.bouncycastle.pqc.crypto.xmss.a_2.j(0, skippableContent, new F.C0_2(composer), composer, 2058660585);
            // The heading and intro text are fixed Korean strings. The intro says Continue unlocks
            // once ES-DE and RetroArch are both installed, which matches canContinue.
            l1_2.b("📥 필수 앱 설치", null, 0L, m2.a_2.C(24), null, x0.k_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
            float smallGap = 6;
            o.p_2.c(composer, androidx.compose.foundation.layout.b_2.b(modifier, smallGap));
            long introSize = m2.a_2.C(13);
            S0_2 colorsLocal = D.c0_2.a;
            l1_2.b("스캔·적용 전에 프론트엔드(ES-DE)와 RetroArch가 먼저 설치돼야 합니다.\n둘 다 설치되면 아래 '계속'이 활성화됩니다.", null, ((D.a0_2) composer.k(colorsLocal)).s, introSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            float sectionGap = 16;
            o.p_2.c(composer, androidx.compose.foundation.layout.b_2.b(modifier, sectionGap));
            // This card shows com.retroarch as its package, but its installed flag is true for any
            // variant in REQUIRED_PACKAGES. SetupStepContent's first argument is 0 here, 1 for
            // Companion and 2 for Shizuku, and every card gets the same installing, error,
            // progress and status slots, so one install state is shared by all cards.
            ComponentItem("RetroArch", "멀티 코어 에뮬레이터 (필수)", "com.retroarch", ((Boolean) retroArchInstalled.getValue()).booleanValue(), true, N.g_2.b(composer, -1577447993, new SetupStepContent(0, (ComposeCallback) installingPackage, (ComposeCallback) installError, (ComposeCallback) installProgress, (ComposeCallback) installStatus, context, scope)), composer, 221622);
            // The ES-DE card uses ScanLoginContent, which receives only the installing and error
            // slots, not progress or status.
            ComponentItem("ES-DE (프론트엔드)", "게임 런처 UI (필수) — Play Store에서 설치", "org.es_de.frontend", ((Boolean) esDeInstalled.getValue()).booleanValue(), true, N.g_2.b(composer, 1531084784, new ScanLoginContent(context, (ComposeCallback) installingPackage, (ComposeCallback) installError)), composer, 221622);
            composer.R(-1226469199);
            // The Companion card sits inside its own keyed group whose contents exist only while
            // showCompanion is true.
            if (showCompanion) {
                ComponentItem("ES-DE Companion", "듀얼스크린 보조 화면 (권장)", "com.esde.companion", ((Boolean) companionInstalled.getValue()).booleanValue(), false, N.g_2.b(composer, 2014598732, new SetupStepContent(1, (ComposeCallback) installingPackage, (ComposeCallback) installError, (ComposeCallback) installProgress, (ComposeCallback) installStatus, context, scope)), composer, 221622);
            }
            composer.r(false);
            ComponentItem("Shizuku", "설정 자동적용 권한 도우미 (권장)", "moe.shizuku.privileged.api", ((Boolean) shizukuInstalled.getValue()).booleanValue(), false, N.g_2.b(composer, 1398761039, new SetupStepContent(2, (ComposeCallback) installingPackage, (ComposeCallback) installError, (ComposeCallback) installProgress, (ComposeCallback) installStatus, context, scope)), composer, 221622);
            composer.R(-1226435631);
            // The Shizuku activation hint appears only once Shizuku is detected. It explains
            // starting it with root, or once through wireless debugging, so this app can apply
            // emulator settings.
            if (((Boolean) shizukuInstalled.getValue()).booleanValue()) {
                long hintSize = m2.a_2.C(11);
                long hintColor = ((D.a0_2) composer.k(colorsLocal)).s;
                float verticalPadding = 2;
                l1_2.b("Shizuku 활성화: 루팅 기기는 Shizuku 앱에서 '시작(root)'을 누르면 끝. 비루팅은 Shizuku 앱 안내대로 '무선 디버깅'으로 1회 시작하세요. 활성화하면 ES-EZ가 각 에뮬 설정을 자동 적용합니다.", androidx.compose.foundation.layout.a_2.h(modifier, 4, verticalPadding, 0.0f, verticalPadding, 4), hintColor, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
            }
            composer.r(false);
            composer.R(-1226421061);
            // The progress bar and status line appear only while installingPackage is non-null,
            // which beginInstall and StartInstallAction set before launching their jobs.
            if (((String) installingPackage.getValue()) != null) {
                o.p_2.c(composer, androidx.compose.foundation.layout.b_2.b(modifier, 10));
                composer.R(-1226417389);
                Object progressSource = composer.H();
                if (progressSource == empty) {
                    // ProgressReader wraps the progress state and is remembered once with no keys,
                    // so the bar receives a function rather than a snapshot value.
                    progressSource = new ProgressReader(installProgress, 0);
                    composer.d0(progressSource);
                }
                j2.a_2 progressReader = (j2.a_2) progressSource;
                composer.r(false);
                R.l_2 barModifier = androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.b_2.a, smallGap);
                D.I0_2.b(progressReader, barModifier, 0L, 0L, 0, composer, 54, 28);
                String status = (String) installStatus.getValue();
                long statusSize = m2.a_2.C(12);
                long statusColor = ((D.a0_2) composer.k(colorsLocal)).s;
                l1_2.b(status, androidx.compose.foundation.layout.a_2.h(modifier, 0.0f, 4, 0.0f, 0.0f, 13), statusColor, statusSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            }
            composer.r(false);
            // The error line shows whenever installError is non-null, whether or not an install is
            // running. It uses color field a instead of the s used by the other notes.
            String error = (String) installError.getValue();
            composer.R(-1226407138);
            if (error != null) {
                o.p_2.c(composer, androidx.compose.foundation.layout.b_2.b(modifier, 8));
                long errorSize = m2.a_2.C(12);
                l1_2.b(error, null, ((D.a0_2) composer.k(colorsLocal)).a, errorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            composer.r(false);
            o.p_2.c(composer, androidx.compose.foundation.layout.b_2.b(modifier, sectionGap));
            composer.R(-1226400448);
            boolean refreshContextChanged = composer.h(context);
            Object refreshSource = composer.H();
            if (refreshContextChanged || refreshSource == empty) {
                // RefreshAction holds the context and the four flags and is rebuilt only when
                // context changes.
                refreshSource = new RefreshAction(context, retroArchInstalled, esDeInstalled, companionInstalled, shizukuInstalled);
                composer.d0(refreshSource);
            }
            j2.a_2 refreshAction = (j2.a_2) refreshSource;
            composer.r(false);
            FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
            D.e0_2.f(refreshAction, fillWidth, false, null, null, null, null, null, null, SetupStepLambdas.refreshStatusContent, composer, 805306416, 508);
            o.p_2.c(composer, androidx.compose.foundation.layout.b_2.b(modifier, 8));
            // The flags move onContinue's change bits into the first slot: (dirtyFlags >> 3) & 14
            // turns 32 into 4 and 16 into 2, which is then ORed with the fixed 805306416.
            D.e0_2.a(onContinue, fillWidth, canContinue, null, null, null, null, null, null, N.g_2.b(composer, -1724719997, new SetupButtonText(canContinue, 0)), composer, ((dirtyFlags >> 3) & 14) | 805306416, 504);
            composer.R(-1226388284);
            // This note appears only when Companion is offered but missing, stating that Continue
            // does not wait for it.
            if (showCompanion && !((Boolean) companionInstalled.getValue()).booleanValue()) {
                long noteSize = m2.a_2.C(11);
                long noteColor = ((D.a0_2) composer.k(colorsLocal)).s;
                l1_2.b("Companion은 선택사항입니다 — 미설치여도 계속 진행할 수 있습니다.", androidx.compose.foundation.layout.a_2.h(modifier, 0.0f, smallGap, 0.0f, 0.0f, 13), noteColor, noteSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
            }
            composer.r(false);
            long tipSize = m2.a_2.C(11);
            long tipColor = ((D.a0_2) composer.k(colorsLocal)).s;
            l1_2.b("팁: 설치 다이얼로그가 뜨면 '설치'를 누르세요. ES-EZ로 돌아오면 자동 갱신됩니다.", androidx.compose.foundation.layout.a_2.h(modifier, 0.0f, smallGap, 0.0f, 0.0f, 13), tipColor, tipSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
            org.bouncycastle.pqc.crypto.xmss.a_2.k(composer, false, true, false, false);
        } else {
            composer.M();
        }
        // As in ComponentItem, a non-null restart scope gets a SetupContentUpdate built from the
        // original changed, not dirtyFlags.
        F.p0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new SetupContentUpdate(showCompanion, onContinue, changed);
        }
    }

    /**
     * Any exception from getPackageInfo, including the not-found case, yields false, so a lookup
     * failure reads as not installed.
     */
    public static final boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * All four flags are written on every call, each from a fresh lookup. The RetroArch loop stops
     * at the first variant it finds.
     */
    public static final void refreshInstallStates(Context context, F.Z_2 retroArchInstalled, F.Z_2 esDeInstalled, F.Z_2 companionInstalled, F.Z_2 shizukuInstalled) {
        // RetroArch counts as installed when any of its package variants is present
        boolean anyInstalled = false;
        for (String packageName : REQUIRED_PACKAGES) {
            if (isPackageInstalled(context, packageName)) {
                anyInstalled = true;
                break;
            }
        }
        retroArchInstalled.setValue(Boolean.valueOf(anyInstalled));
        esDeInstalled.setValue(Boolean.valueOf(isPackageInstalled(context, "org.es_de.frontend")));
        companionInstalled.setValue(Boolean.valueOf(isPackageInstalled(context, "com.esde.companion")));
        shizukuInstalled.setValue(Boolean.valueOf(isPackageInstalled(context, "moe.shizuku.privileged.api")));
    }

    /**
     * packageId becomes the installing value, which makes the progress row appear in SetupContent.
     * displayName builds the status text, for example "RetroArch 준비 중...". source and context go
     * to the download job.
     */
    public static final void beginInstall(CoroutineScope scope, F.Z_2 installingState, F.Z_2 errorState, F.Z_2 progressState, F.Z_2 statusState, Context context, String packageId, String displayName, String source) {
        installingState.setValue(packageId);
        // The old error is cleared and progress reset to 0 so nothing from an earlier attempt
        // stays on screen.
        errorState.setValue(null);
        progressState.setValue(Float.valueOf(0.0f));
        statusState.setValue(displayName.concat(" 준비 중..."));
        // The job is launched through t2.w_2.p on the caller's scope only after all four states
        // are set, so it starts from these values.
        t2.w_2.p(scope, null, 0, new EmulatorDownloadCoroutine(packageId, displayName, source, context, progressState, statusState, installingState, errorState, null), 3);
    }
}
