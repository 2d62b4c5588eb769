package app.setup;

import app.device.LoginCoroutine;
import app.device.ScanViewModel;

/**
 * 저장소 접근 권한이 없으면 onDenied 콜백을 실행하고 권한 안내 문구를 errorFlow 에 설정하는 액션.
 * 권한이 있으면 아이디와 비밀번호 길이를 확인한 뒤 로그인 코루틴을 시작하고,
 * 성공 시에는 BASE_APPS 화면으로 이동하는 콜백을 넘김.
 */
public final class StoragePermissionAction implements j2.a_2 {
	public final boolean hasPermission;
	public final j2.a_2 onDenied;
	public final ScanViewModel viewModel;

	public StoragePermissionAction(boolean hasPermission, j2.a_2 onDenied, ScanViewModel viewModel) {
		this.hasPermission = hasPermission;
		this.onDenied = onDenied;
		this.viewModel = viewModel;
	}

	@Override
	public final Object d() {
		ScanViewModel vm = this.viewModel;
		boolean z = this.hasPermission;
		w2.G_2 errorFlow = vm.errorFlow;
		// onDenied runs before the message is set. Without permission, no login coroutine is
		// started.
		if (!z) {
			this.onDenied.d();
			errorFlow.g("저장소 접근 권한이 필요합니다.\n권한 설정 화면이 열리면 '모든 파일 접근'을 허용해주세요.");
		} else {
			// onSuccess is StepAction kind 10, which moves to BASE_APPS. It is handed to the
			// coroutine to run after the login.
			StepAction onSuccess = new StepAction(vm, 10);
			// Both fields go through g_2.W before the length check. An id shorter than 3 or a
			// password shorter than 4, for example "ab", stops the login.
			String id = s2.g_2.W((String) vm.getUserId().getValue()).toString();
			String pw = s2.g_2.W((String) vm.getUserPw().getValue()).toString();
			if (id.length() < 3 || pw.length() < 4) {
				errorFlow.i(null, "아이디 3자, 비밀번호 4자 이상 입력해주세요");
			} else {
				Boolean bool = Boolean.TRUE;
				w2.G_2 loadingFlow = vm.loadingFlow;
				// The loading flag is set before launch, so it is already true while the coroutine
				// runs.
				loadingFlow.i(null, bool);
				t2.w_2.p(androidx.lifecycle.N_2.f(vm), null, 0, new LoginCoroutine(vm, id, pw, onSuccess, null), 3);
			}
		}
		return kotlin.Unit.INSTANCE;
	}
}
