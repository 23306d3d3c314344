/*
 * Holds one device's monitoring view: its name, a connected flag, and a code and IP derived from
 * its I/O list, plus the raw status kept for comparison. checkStatus copies a changed status from
 * a newer snapshot into this object, so the stored instance is updated in place rather than
 * replaced.
 */
package kr.co.telmetro.mgr.etos.etos;

import com.fasterxml.jackson.annotation.JsonIgnore;

import kr.co.telmetro.mgr.domain.device.Device;
import kr.co.telmetro.mgr.domain.device.DeviceStatus;

public class MonDevice implements Cloneable {

	
	/**
	 * The id and raw status are left out of the JSON, so clients see only the boolean status.
	 */
	@JsonIgnore	
	private Long deviceId;
	@JsonIgnore
	private DeviceStatus deviceStatus;
	
	private String name;
	private boolean status;
	private String code;
	
	private String ip;
	
	public MonDevice() {}
	
	public MonDevice(Device device) {
		deviceId = device.getId();
		deviceStatus = device.getStatus();
		name = device.getDeviceName();
		// Only CONNECTED counts as up; every other status, and null, gives false.
		status = (deviceStatus == DeviceStatus.CONNECTED)? true:false;
		code = DeviceNameResolver.resolveCode(device.getDeviceIos());
		ip = DeviceNameResolver.resolveIp(device.getDeviceIos());
	}
	
	/**
	 * Returns true only when the enum status differs; in that case both the raw status and the
	 * boolean follow the new device. Name, code and ip are never refreshed here.
	 */
	public boolean checkStatus(MonDevice newDevice) {
		
		boolean updateFlag = false;
		
		// 1.기존 status와 새롭게 들어온 데이터 status를 비교
		if (deviceStatus != newDevice.deviceStatus) {
			// 2.변경 되었다면 값과 deviceStatus 모두 갱신.
			deviceStatus = newDevice.getDeviceStatus();
			status = newDevice.isStatus();
			
			updateFlag = true;
		}
		
		return updateFlag;
	}
	
	@Override
	protected MonDevice clone() {
		MonDevice monDevice = new MonDevice();
		monDevice.deviceId = deviceId;
		monDevice.deviceStatus = deviceStatus;
		monDevice.name = name;
		monDevice.code = code;
		monDevice.status = status;
		monDevice.ip = ip;
		
		return monDevice;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		MonDevice other = (MonDevice) obj;
		// Equality and hash use only the name, so two devices with the same name but different ids
		// are equal.
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		return true;
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		return result;
	}
	public Long getDeviceId() {
		return deviceId;
	}
	public DeviceStatus getDeviceStatus() {
		return deviceStatus;
	}
	public String getName() {
		return name;
	}
	public boolean isStatus() {
		return status;
	}
	public String getCode() {
		return code;
	}
	public String getIp() {
		return ip;
	}
	@JsonIgnore
	public void setDeviceId(final Long deviceId) {
		this.deviceId = deviceId;
	}
	@JsonIgnore
	public void setDeviceStatus(final DeviceStatus deviceStatus) {
		this.deviceStatus = deviceStatus;
	}
	public void setName(final String name) {
		this.name = name;
	}
	public void setStatus(final boolean status) {
		this.status = status;
	}
	public void setCode(final String code) {
		this.code = code;
	}
	public void setIp(final String ip) {
		this.ip = ip;
	}
	@Override
	public String toString() {
		return "MonDevice(deviceId=" + this.getDeviceId() + ", deviceStatus=" + this.getDeviceStatus() + ", name=" + this.getName() + ", status=" + this.isStatus() + ", code=" + this.getCode() + ", ip=" + this.getIp() + ")";
	}
}
