/*
 * Draws the text inside one install button. The kind picks a package name: 0 is com.retroarch, 1
 * is com.esde.companion, and any other value is moe.shizuku.privileged.api. On every call j()
 * compares the current value of the shared installingPackage state with that name and picks either
 * the in-progress label or the install label.
 */
package app.setup;

import D.l1_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * 설치 버튼 안의 텍스트를 그리는 컴포저블 콜백.
 *
 * 설치 중인 패키지가 kind에 해당하는 패키지(RetroArch, ES-DE Companion, Shizuku)와
 * 같으면 "진행 중...", 아니면 "설치"를 표시한다.
 */
public final class InstallButtonLabel implements j2.f {
    public final int kind;
    public final F.Z_2 installingPackage;

    public InstallButtonLabel(F.Z_2 installingPackage, int i) {
        this.kind = i;
        this.installingPackage = installingPackage;
    }

    @Override
    public final Object j(Object obj1, Object obj2, Object obj3) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                F.o_2 composer = (F.o_2) obj2;
                int mask = ((Number) obj3).intValue();
                // Only bits 0 and 4 of the mask are tested. A mask of 16 leaves 16, so if z() is
                // true, M() runs and no text is drawn. A mask of 17 leaves 17, so the label is
                // drawn.
                if ((mask & 0x11) == 16 && composer.z()) {
                    composer.M();
                    return unit;
                }
                // Intrinsics.areEqual accepts null, so an empty installingPackage shows the
                // install label, and so does a different package being installed.
                String label = Intrinsics.areEqual((String) this.installingPackage.getValue(), "com.retroarch") ? "진행 중..." : "설치";
                l1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return unit;
            }
            case 1: {
                F.o_2 composer = (F.o_2) obj2;
                int mask = ((Number) obj3).intValue();
                if ((mask & 0x11) == 16 && composer.z()) {
                    composer.M();
                    return unit;
                }
                String label = Intrinsics.areEqual((String) this.installingPackage.getValue(), "com.esde.companion") ? "진행 중..." : "설치";
                l1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return unit;
            }
            default: {
                F.o_2 composer = (F.o_2) obj2;
                int mask = ((Number) obj3).intValue();
                if ((mask & 0x11) == 16 && composer.z()) {
                    composer.M();
                    return unit;
                }
                String label = Intrinsics.areEqual((String) this.installingPackage.getValue(), "moe.shizuku.privileged.api") ? "진행 중..." : "설치";
                l1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return unit;
            }
        }
    }
}
