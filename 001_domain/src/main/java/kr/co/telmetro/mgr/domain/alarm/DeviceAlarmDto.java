/*
 * Extends the edge alarm view with the device's id, name and status name.
 */
package kr.co.telmetro.mgr.domain.alarm;

import kr.co.telmetro.mgr.domain.device.Device;

import lombok.Getter;

@Getter
public class DeviceAlarmDto extends EdgeAlarmDto {

	/*
	 * Device data
	 */
	protected Long deviceId;
	protected String deviceName;
	protected String deviceStatus;

	/**
	 * Leaves every field null.
	 */
	public DeviceAlarmDto() {
	}
	
	public DeviceAlarmDto(Alarm alarm, Device device) {
		// Fills the alarm and edge fields from device.getEdge(). The device status must not be
		// null because name() is called on it.
		super(alarm, device.getEdge());

		deviceId = device.getId();
		deviceName = device.getDeviceName();
		deviceStatus = device.getStatus().name();
	}

	@Override
	public String toString() {
		return "DeviceAlarmDto [deviceId=" + deviceId + ", deviceName=" + deviceName + ", deviceStatus=" + deviceStatus
				+ ", toString()=" + super.toString() + "]";
	}
}
