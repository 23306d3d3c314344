/*
 * Immutable pairing of a device and its alarm, carried as an event object.
 */
package kr.co.telmetro.mgr.domain.alarm;

import kr.co.telmetro.mgr.domain.device.Device;

public class DeviceAlarmEvent {

	private final Device device;
	private final Alarm alarm;

	public DeviceAlarmEvent(Device device, Alarm alarm) {
		this.device = device;
		this.alarm = alarm;
	}

	public Device getDevice() {
		return device;
	}

	public Alarm getAlarm() {
		return alarm;
	}
	
	/**
	 * True when the device's edge reports isDown(). The device must have an edge.
	 */
	public boolean edgeIsDown() {
		return device.getEdge().isDown();
	}
}
