/*
 * Connection state of a device, each with a numeric code: 1 for CONNECTED and 0 for NOT_CONNECTED.
 */
package kr.co.telmetro.mgr.domain.device;

import java.util.Arrays;

public enum DeviceStatus {
	CONNECTED(1), NOT_CONNECTED(0),

	;

	private int code;

	DeviceStatus(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	/**
	 * Finds the constant with the given code. Any value other than 0 or 1 makes Optional.get throw
	 * NoSuchElementException.
	 */
	public static DeviceStatus of(int code) {
		return Arrays.stream(DeviceStatus.values())
			.filter(s -> s.getCode() == code)
			.findAny()
			.get();
	}

	/**
	 * Returns true only for a drop from CONNECTED to NOT_CONNECTED. Every other pair, including a
	 * reconnect, returns false.
	 */
	public boolean isAlarm(DeviceStatus oldStatus) {
		if (oldStatus == CONNECTED && this == NOT_CONNECTED) {
			return true;
		}
		return false;
	}
}
