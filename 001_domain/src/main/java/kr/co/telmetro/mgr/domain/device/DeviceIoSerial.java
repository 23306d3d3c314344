/*
 * JPA entity for a serial device io, stored with discriminator SERIAL. It holds baud rate, data
 * bits, stop bits and parity next to the common device io fields. create builds a new instance
 * with a setup event, and changeInfo overwrites the settings on an existing one.
 */
package kr.co.telmetro.mgr.domain.device;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;

import kr.co.telmetro.mgr.domain.edgeio.EdgeIo;

import org.hibernate.annotations.DynamicUpdate;

@Entity
@DiscriminatorValue("SERIAL")
@DynamicUpdate
public class DeviceIoSerial extends DeviceIo {

	/**
	 * These defaults apply only while the fields are unset, because create and changeInfo each
	 * assign all four settings.
	 */
	@Enumerated(EnumType.STRING)
	private BaudRate baudRate = BaudRate.BR_9600;
	private String dataBits = "8";
	private String stopBits = "1";

	@Enumerated(EnumType.STRING)
	private Parity parity = Parity.P_0;

	public static DeviceIoSerial create(Device device, EdgeIo edgeIo,
		String deviceIoRealName, BaudRate baudRate, String dataBits,
		String stopBits, Parity parity) {
		DeviceIoSerial serial = new DeviceIoSerial();
		// The setup event is set before any field, with a fixed comment that marks first creation.
		serial.setEvent(DeviceEvent.SETUP, "initial create");

		serial.device = device;
		serial.edgeIo = edgeIo;
		serial.deviceIoRealName = deviceIoRealName;
		serial.baudRate = baudRate;
		serial.dataBits = dataBits;
		serial.stopBits = stopBits;
		serial.parity = parity;

		return serial;
	}

	/**
	 * The edge io link is left untouched; only the real name and the line settings change. Because
	 * of DynamicUpdate, the UPDATE statement lists only the columns that changed.
	 */
	public void changeInfo(String eventComment, String ioRealName,
		BaudRate baudRate, String dataBits, String stopBits, Parity parity) {
		setEvent(DeviceEvent.SETUP, eventComment);

		this.deviceIoRealName = ioRealName;
		this.baudRate = baudRate;
		this.dataBits = dataBits;
		this.stopBits = stopBits;
		this.parity = parity;
	}

	protected DeviceIoSerial() {

	}

	public BaudRate getBaudRate() {
		return baudRate;
	}

	public String getDataBits() {
		return dataBits;
	}

	public String getStopBits() {
		return stopBits;
	}

	public Parity getParity() {
		return parity;
	}

}
