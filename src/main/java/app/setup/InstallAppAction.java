package app.setup;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

/**
 * 특정 앱 설치를 시작하는 액션.
 * kind에 따라 RetroArch, ES-DE Companion, Shizuku 중
 * 하나의 패키지명, 표시 이름, APK 파일명으로 beginInstall 을 호출.
 */
public final class InstallAppAction implements j2.a_2 {
	/**
	 * kind 0 installs RetroArch, 1 installs ES-DE Companion, and any other value installs Shizuku.
	 * InstallButtonLabel uses the same numbering.
	 */
	public final int kind;
	public final CoroutineScope scope;
	public final F.Z_2 installingPackage;
	public final F.Z_2 errorState;
	public final F.Z_2 progressState;
	public final F.Z_2 statusState;
	public final Context context;

	/**
	 * Every install shares the same installingPackage, error, progress and status states passed
	 * in here.
	 */
	public InstallAppAction(int i, F.Z_2 installingPackage, F.Z_2 errorState, F.Z_2 progressState, F.Z_2 statusState, Context context, CoroutineScope scope) {
		this.kind = i;
		this.scope = scope;
		this.installingPackage = installingPackage;
		this.errorState = errorState;
		this.progressState = progressState;
		this.statusState = statusState;
		this.context = context;
	}

	@Override
	public final Object d() {
		switch (this.kind) {
			case 0:
				// Each package name here must match the one InstallButtonLabel compares with
				// installingPackage. Otherwise that button never shows "진행 중...".
				SetupScreen.beginInstall(this.scope, this.installingPackage, this.errorState, this.progressState, this.statusState, this.context, "com.retroarch", "RetroArch", "ra.apk");
				return kotlin.Unit.INSTANCE;
			case 1:
				SetupScreen.beginInstall(this.scope, this.installingPackage, this.errorState, this.progressState, this.statusState, this.context, "com.esde.companion", "ES-DE Companion", "esde_companion.apk");
				return kotlin.Unit.INSTANCE;
			default:
				SetupScreen.beginInstall(this.scope, this.installingPackage, this.errorState, this.progressState, this.statusState, this.context, "moe.shizuku.privileged.api", "Shizuku", "shizuku.apk");
				return kotlin.Unit.INSTANCE;
		}
	}
}
