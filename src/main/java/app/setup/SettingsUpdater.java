package app.setup;

import app.device.ScanViewModel;
import app.emulation.EmuOption;

/**
 * 2-인자 콜백 구현. 두 가지 용도로 사용됨:
 *<ol>
 *     <li>{@code kind=0}: 시스템 키와 {@code EmuOption}(또는 null)을 받아
 *       {@code packageMap}에 등록하거나 삭제.</li>
 *     <li>그 외: 진행률({@code Float})과 상태({@code String})를 {@code ViewModel}의
 *       {@code progressFlow}/{@code statusFlow}에 전달.</li>
 *</ol>
 */
public final class SettingsUpdater implements j2.e_2 {
	/**
	 * Kind 0 expects a String and an EmuOption. Every other kind expects a Float and a String, and
	 * other types fail the cast.
	 */
	public final int kind;
	public final ScanViewModel viewModel;

	public SettingsUpdater(ScanViewModel scanViewModel, int i) {
		this.kind = i;
		this.viewModel = scanViewModel;
	}

	// The scanner's progress call: kind 1 publishes the fraction and status text.
	public final void reportProgress(float fraction, String status) {
		l(fraction, status);
	}

	@Override
	public final Object l(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				String sysKey = (String) obj;
				EmuOption emuOption = (EmuOption) obj2;
				ScanViewModel vm = this.viewModel;
				P.w_2 packageMap = vm.packageMap;
				// A null option removes the key, so the map never holds null values. A repeated
				// key overwrites the previous option.
				if (emuOption == null) {
					packageMap.remove(sysKey);
				} else {
					packageMap.put(sysKey, emuOption);
				}
				return kotlin.Unit.INSTANCE;
			default:
				float f = ((Float) obj).floatValue();
				String str = (String) obj2;
				ScanViewModel vm2 = this.viewModel;
				// Progress is published before status for each update.
				vm2.progressFlow.i(null, Float.valueOf(f));
				vm2.statusFlow.g(str);
				return kotlin.Unit.INSTANCE;
		}
	}
}
