/*
 * Snapshot of a serial device io. After the base class records the action, real name and links,
 * the constructor copies the four line settings. Later changes to the live entity therefore do not
 * alter this row. Rows use discriminator SERIAL in the shared history table.
 */
package kr.co.telmetro.mgr.domain.device;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;

import kr.co.telmetro.mgr.domain.Action;

@Entity
@DiscriminatorValue("SERIAL")
public class DeviceIoSerialHistory extends DeviceIoHistory {

	/**
	 * These defaults are overwritten by the public constructor, which copies every setting from
	 * the given DeviceIoSerial.
	 */
	@Enumerated(EnumType.STRING)
	private BaudRate baudRate = BaudRate.BR_9600;
	private String dataBits = "8";
	private String stopBits = "1";

	@Enumerated(EnumType.STRING)
	private Parity parity = Parity.P_0;

	public DeviceIoSerialHistory(DeviceIoSerial deviceIoSerial, Action action) {
		super(deviceIoSerial, action);
		this.baudRate = deviceIoSerial.getBaudRate();
		this.dataBits = deviceIoSerial.getDataBits();
		this.stopBits = deviceIoSerial.getStopBits();
		this.parity = deviceIoSerial.getParity();
	}

	protected DeviceIoSerialHistory() {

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
