/*
 * Checks two rules of the device's state as JUnit asserts them: only losing an existing connection
 * counts as an alarm, and a patch records the new version and who applied it under a PATCH event.
 */
package kr.co.telmetro.mgr.domain.device;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;

class DeviceTest {

	@Test
	void onlyALostConnectionIsAnAlarm() {
		Device device = Device.create("COM1-ETH0", "PLC", null);

		// The first NOT_CONNECTED reports no alarm; only the CONNECTED to NOT_CONNECTED step at
		// the third call returns true.
		assertThat(device.changeStatus(DeviceStatus.NOT_CONNECTED)).isFalse();
		assertThat(device.changeStatus(DeviceStatus.CONNECTED)).isFalse();
		assertThat(device.getStatus()).isEqualTo(DeviceStatus.CONNECTED);
		assertThat(device.changeStatus(DeviceStatus.NOT_CONNECTED)).isTrue();
		assertThat(device.getStatus()).isEqualTo(DeviceStatus.NOT_CONNECTED);
		assertThat(device.getEventName()).isEqualTo("DCOL");
	}

	@Test
	void patchRecordsVersionAndPatchInfo() {
		Device device = Device.create("COM1-ETH0", "PLC", null);

		// The arguments go in as comment, user, patch type and version; the asserts below map each
		// one back.
		device.patch("upgrade", "kim", "FULL", "1.2.0");

		assertThat(device.getSwVersion()).isEqualTo("1.2.0");
		assertThat(device.getPatchInfo().getPatchUser()).isEqualTo("kim");
		assertThat(device.getPatchInfo().getPatchTime()).isNotNull();
		assertThat(device.getEventName()).isEqualTo("PATCH");
		assertThat(device.getEventComment()).isEqualTo("upgrade");
	}
}
