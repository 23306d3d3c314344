/*
 * Flattens a Device into a transfer object holding its identity as a DeviceInfo, plus at most one
 * serial and one Ethernet IO view. Callers can also build the same shape from raw form values. The
 * nested IO DTOs keep every setting as a String, and toBaudRate, toParity and toMode turn those
 * strings back into enum constants by name, so the strings must match a constant suffix or name
 * exactly. Lombok @Data generates accessors for the outer class and both IO DTOs, while DeviceInfo
 * gets getters only.
 */
package kr.co.telmetro.mgr.domain.device;

import java.util.List;

import kr.co.telmetro.mgr.domain.edgeio.EdgeIoEthernet;
import kr.co.telmetro.mgr.domain.edgeio.EdgeIoSerial;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Data
public class DeviceDto {

	@Data
	@NoArgsConstructor
	public static class SerialDeviceIoDto {
		private Long edgeIoId;
		private String portName;
		
		private Long deviceIoId;
		private String ioRealName;
		
		/**
		 * These defaults survive only on the no-arg constructor, because both other constructors
		 * assign all four settings.
		 */
		private String baudRate = BaudRate.BR_9600.getBd();
		private String dataBits = "8";
		private String stopBits = "1";
		private String parity = Parity.P_0.getCode();
		
		/**
		 * Requires ios to have a linked edge IO, because the edge id and port name are read from
		 * it. A null real name becomes an empty string, and the numeric settings are turned into
		 * strings by concatenation.
		 */
		public SerialDeviceIoDto(DeviceIoSerial ios) {
			this.edgeIoId = ios.getEdgeIo().getId();
			this.portName = ios.getEdgeIo().getPortName();
			this.deviceIoId = ios.getId();
			this.ioRealName = ios.getDeviceIoRealName() == null ? "" : ios.getDeviceIoRealName();
			this.baudRate = "" + ios.getBaudRate().getBd();
			this.dataBits = "" + ios.getDataBits();
			this.stopBits = "" + ios.getStopBits();
			this.parity = "" + ios.getParity().getCode();
		}
		
		/**
		 * Leaves deviceIoId and ioRealName null, so the result describes only the edge port and
		 * its settings.
		 */
		public SerialDeviceIoDto(EdgeIoSerial eios, String baudRate, String dataBits, String stopBits, String parity) {
			this.edgeIoId = eios.getId();
			this.portName = eios.getPortName();
			this.baudRate = baudRate;
			this.dataBits = dataBits;
			this.stopBits = stopBits;
			this.parity = parity;
		}

		// Maps the rate string to its enum constant, e.g. "9600" -> BR_9600
		public BaudRate toBaudRate() {
			return BaudRate.valueOf("BR_" + baudRate);
		}
		
		/**
		 * Builds the constant name as "P_" plus the code. A code with no matching constant, or a
		 * null parity that gives "P_null", makes valueOf throw IllegalArgumentException.
		 */
		public Parity toParity() {
			return Parity.valueOf("P_" + parity);
		}
		
	}

	@Data
	@NoArgsConstructor
	public static class EthDeviceIoDto {
		private Long edgeIoId;
		private String portName;
		
		private Long deviceIoId;
		private String ioRealName;
		
		private String mode = Mode.PASSIVE.name();
		private String port;
		private String address = "0.0.0.0";
		
		public EthDeviceIoDto(DeviceIoEthernet ioe) {
			this.edgeIoId = ioe.getEdgeIo().getId();
			this.portName = ioe.getEdgeIo().getPortName();
			this.deviceIoId = ioe.getId();
			this.ioRealName = ioe.getDeviceIoRealName() == null ? "" : ioe.getDeviceIoRealName();
			this.mode = ioe.getMode().name();
			this.port = ioe.getPort() == null ? "" : ioe.getPort();
			this.address = ioe.getAddress();
		}
		
		/**
		 * Leaves port null here, while the device-based constructor turns a null port into an
		 * empty string.
		 */
		public EthDeviceIoDto(EdgeIoEthernet edgeIoEthernet, String mode, String address) {
			this.edgeIoId = edgeIoEthernet.getId();
			this.portName = edgeIoEthernet.getPortName();
			this.mode = mode;
			this.address = address;
		}

		/**
		 * Expects the constant name itself, which is the form the DeviceIoEthernet-based
		 * constructor stores through name().
		 */
		public Mode toMode() {
			return Mode.valueOf(mode);
		}
		
	}
	
	@Getter
	@NoArgsConstructor
	public static class DeviceInfo {
		private Long edgeId;
		private Long id;
		private String deviceName;
		private String deviceType;

		public DeviceInfo(Long edgeId, Long id, String deviceName, String deviceType) {
			this.edgeId = edgeId;
			this.id = id;
			this.deviceName = deviceName;
			this.deviceType = deviceType;
		}
		
		
	}
	
	DeviceInfo deviceInfo;
	SerialDeviceIoDto serialDeviceIoDto;
	EthDeviceIoDto ethDeviceIoDto;
	String eventComment;

	public DeviceDto() {}

	/**
	 * If the device has several IOs of one kind, each later one overwrites the earlier; if it has
	 * none of a kind, that DTO stays null. eventComment is never set here.
	 */
	public DeviceDto(Device device) {
		deviceInfo = new DeviceInfo(device.getEdge().getId(), device.getId(), device.getDeviceName(), device.getDeviceType());
		List<DeviceIo> deviceIos = device.getDeviceIos();
		for (DeviceIo deviceIo : deviceIos) {
			if (deviceIo instanceof DeviceIoSerial) {
				serialDeviceIoDto = new SerialDeviceIoDto((DeviceIoSerial) deviceIo);
			} else if (deviceIo instanceof DeviceIoEthernet) {
				ethDeviceIoDto = new EthDeviceIoDto((DeviceIoEthernet) deviceIo);
			}
		}
	}

	public DeviceDto(Long edgeId, Long dummyDeviceId, String deviceName, String deviceType,
			SerialDeviceIoDto serialDeviceIoDto, EthDeviceIoDto ethDeviceIoDto) {
		super();
		this.deviceInfo = new DeviceInfo(edgeId, dummyDeviceId, deviceName, deviceType);
		this.serialDeviceIoDto = serialDeviceIoDto;
		this.ethDeviceIoDto = ethDeviceIoDto;
	}


	public String deviceName() {
		return deviceInfo.getDeviceName();
	}

	public String deviceType() {
		return deviceInfo.getDeviceType();
	}
	
}
