/*
 * Derives a display code and an IP address for a device from its I/O list; each method returns an
 * empty string unless the list holds exactly two entries.
 */
package kr.co.telmetro.mgr.etos.etos;

import java.util.List;
import java.util.stream.Collectors;

import kr.co.telmetro.mgr.domain.device.DeviceIo;
import kr.co.telmetro.mgr.domain.device.DeviceIoEthernet;
import kr.co.telmetro.mgr.domain.device.DeviceIoSerial;

public class DeviceNameResolver {
	private DeviceNameResolver() {}
	
	public static String resolveCode(List<DeviceIo> deviceIos) {
		if (deviceIos.size() != 2) {
			return "";
		}
		
		// Throws IndexOutOfBoundsException if neither entry is a DeviceIoSerial; if both are, the
		// first one is used.
		DeviceIoSerial serial = (DeviceIoSerial) deviceIos.stream().filter(io -> {
			if (io instanceof DeviceIoSerial)
				return true;
			return false;
		}).collect(Collectors.toList()).get(0);  // resolved deviceIo
		
		// code = 30000 + digits of the serial port name
		int portNo = Integer.parseInt(serial.getEdgeIo().getPortName().replaceAll("[^\\d]", ""));
		return String.valueOf(30000 + portNo);
	}
	
	public static String resolveIp(List<DeviceIo> deviceIos) {
		if (deviceIos.size() != 2) {
			return "";
		}
		
		DeviceIoEthernet eth = (DeviceIoEthernet) deviceIos.stream().filter(io -> {
			if (io instanceof DeviceIoEthernet)
				return true;
			return false;
		}).collect(Collectors.toList()).get(0);
		
		return eth.getAddress();
	}
}
