/*
 * Device event kinds; eventName returns the stored label, so COL reports "DCOL".
 */
package kr.co.telmetro.mgr.domain.device;

import kr.co.telmetro.mgr.domain.Eventable;

public enum DeviceEvent implements Eventable {
	SETUP("SETUP"),
	PATCH("PATCH"),
	COL("DCOL");
	
	private String name;

	private DeviceEvent(String name) {
		this.name = name;
	}
	
	@Override
	public String eventName() {
		return name;
	}
}
