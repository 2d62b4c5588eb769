package app.setup;

import app.device.SettingsApplyCoroutine;
import app.device.ScanViewModel;
import app.device.WizardStep;
import app.emulation.EmulationConfig;
import app.emulation.SetupMode;
import app.model.DeviceInfo;
import app.util.DeviceInfoReader;

/**
 * 뷰모델과 동작 번호를 보유하는 UI 콜백.
 * 번호에 따라 화면 이동, 스캔 시작과 재시도, 오류 해제, 기기 정보 문자열 반환 등을 수행.
 */
public final class StepAction implements j2.a_2 {
	/**
	 * kind picks the action run by d(); 0 to 20 are matched explicitly and any other value takes
	 * the default branch, which returns the device detail string.
	 */
	public final int kind;
	public final ScanViewModel viewModel;

	public StepAction(ScanViewModel viewModel, int kind) {
		this.kind = kind;
		this.viewModel = viewModel;
	}

	@Override
	public final Object d() {
		switch (this.kind) {
			case 0: // LOGIN 화면으로 이동
				this.viewModel.setScreen(WizardStep.LOGIN);
				return kotlin.Unit.INSTANCE;

			case 1: // 진행 중이 아니면 상태를 초기화하고 스캔 시작
				ScanViewModel vm = this.viewModel;
				// A tap while busyFlow is already true does nothing, so a second scan coroutine is
				// never launched on top of a running one.
				if (!(Boolean) vm.busyFlow.getValue()) {
					// Busy, progress, message and result are all reset before the coroutine
					// starts, so the previous scan's values are never shown next to the new run.
					vm.busyFlow.i(null, Boolean.TRUE);
					vm.fractionFlow.i(null, Float.valueOf(0.0f));
					vm.messageFlow.i(null, "초기화 중...");
					vm.bootstrapFlow.g(null);
					t2.w_2.p(androidx.lifecycle.N_2.f(vm), null, 0, new SettingsApplyCoroutine(vm, null), 3);
				}
				return kotlin.Unit.INSTANCE;

			case 2:
				this.viewModel.reset();
				return kotlin.Unit.INSTANCE;

			case 3:
				this.viewModel.reset();
				return kotlin.Unit.INSTANCE;

			case 4: // 오류 해제
				this.viewModel.errorFlow.g(null);
				return kotlin.Unit.INSTANCE;

			case 5: // DISCLAIMER 화면으로 이동
				this.viewModel.setScreen(WizardStep.DISCLAIMER);
				return kotlin.Unit.INSTANCE;

			case 6:
				this.viewModel.startScan();
				return kotlin.Unit.INSTANCE;

			case 7: // MODE_SELECT 화면으로 이동
				this.viewModel.setScreen(WizardStep.MODE_SELECT);
				return kotlin.Unit.INSTANCE;

			case 8: // MODE_SELECT 화면으로 이동
				this.viewModel.setScreen(WizardStep.MODE_SELECT);
				return kotlin.Unit.INSTANCE;

			case 9: // ROMS 경로가 비어 있으면 에뮬레이션 폴더의 상위에 ROMS 를 지정한 뒤 DEVICE_SELECT 로 이동
				ScanViewModel wizardVm = this.viewModel;
				// A romsDir that is already set is kept. The derived path is written before the
				// screen change, so DEVICE_SELECT sees it.
				if (s2.g_2.I(EmulationConfig.romsDir)) {
					String romsDir = s2.g_2.X(EmulationConfig.emulationDir, '/') + "/ROMS";
					EmulationConfig.romsDir = romsDir;
				}
				wizardVm.setScreen(WizardStep.DEVICE_SELECT);
				return kotlin.Unit.INSTANCE;

			case 10: // BASE_APPS 화면으로 이동
				this.viewModel.setScreen(WizardStep.BASE_APPS);
				return kotlin.Unit.INSTANCE;

			case 11:
				this.viewModel.startScan();
				return kotlin.Unit.INSTANCE;

			case 12:
				this.viewModel.continueScan(false);
				return kotlin.Unit.INSTANCE;

			case 13: // LOGIN 화면으로 이동
				this.viewModel.setScreen(WizardStep.LOGIN);
				return kotlin.Unit.INSTANCE;

			case 14:
				this.viewModel.continueScan(false);
				return kotlin.Unit.INSTANCE;

			case 15:
				this.viewModel.continueScan(true);
				return kotlin.Unit.INSTANCE;

			case 16: // CUSTOM 모드면 SELECTION, 아니면 DEVICE_SELECT 로 이동
				ScanViewModel finalVm = this.viewModel;
				// setupMode is read when the action runs, not when it is built, so a mode changed
				// later still picks the right screen.
				if (EmulationConfig.setupMode == SetupMode.CUSTOM) {
					finalVm.setScreen(WizardStep.SELECTION);
				} else {
					finalVm.setScreen(WizardStep.DEVICE_SELECT);
				}
				return kotlin.Unit.INSTANCE;

			case 17:
				this.viewModel.reset();
				return kotlin.Unit.INSTANCE;

			case 18: // 오류 해제
				this.viewModel.errorFlow.g(null);
				return kotlin.Unit.INSTANCE;

			case 19: // 기기 정보의 제목
				// Each of the three device-info kinds reads the device info again on every call.
				// Nothing is cached between them.
				androidx.lifecycle.a_2 titleVm = this.viewModel;
				D2.m_2 titleSource = d0.c_2.R(titleVm.b());
				return DeviceInfoReader.readDeviceInfo(titleVm.b(), titleSource).title;

			case 20: // 제조사와 모델명을 공백으로 이은 문자열
				androidx.lifecycle.a_2 summaryVm = this.viewModel;
				D2.m_2 summarySource = d0.c_2.R(summaryVm.b());
				DeviceInfo info = DeviceInfoReader.readDeviceInfo(summaryVm.b(), summarySource);
				// Brand and model are joined with one space, for example brand "A" and model "B"
				// give "A B", and the result goes through g_2.W before it is returned.
				return s2.g_2.W(info.brand + " " + info.model).toString();

			default: // 기기 정보의 상세 문자열
				androidx.lifecycle.a_2 detailVm = this.viewModel;
				D2.m_2 detailSource = d0.c_2.R(detailVm.b());
				return DeviceInfoReader.readDeviceInfo(detailVm.b(), detailSource).detail;
		}
	}
}
