/*
 * Keeps a snapshot of an Ethernet device io. The constructor copies its port, address and mode on
 * top of the common fields that DeviceIoHistory fills in. The row is stored with discriminator
 * ETHERNET in the shared history table.
 */
package kr.co.telmetro.mgr.domain.device;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;

import kr.co.telmetro.mgr.domain.Action;

import org.hibernate.annotations.DynamicUpdate;

@Entity
@DiscriminatorValue("ETHERNET")
@DynamicUpdate
public class DeviceIoEthernetHistory extends DeviceIoHistory {
	private String port;
	private String address = "0.0.0.0";

	@Enumerated(EnumType.STRING)
	private Mode mode = Mode.PASSIVE;

	public DeviceIoEthernetHistory(DeviceIoEthernet deviceIoEthernet,
		Action action) {
		super(deviceIoEthernet, action);

		this.port = deviceIoEthernet.getPort();
		this.address = deviceIoEthernet.getAddress();
		this.mode = deviceIoEthernet.getMode();
	}

	protected DeviceIoEthernetHistory() {

	}

	public String getPort() {
		return port;
	}

	public String getAddress() {
		return address;
	}

	public Mode getMode() {
		return mode;
	}

}
