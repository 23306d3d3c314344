/*
 * Keeps a snapshot of a device io, taken with an Action such as create, update or delete. Every
 * kind of snapshot is stored in one shared table, and the edge_io_type column tells serial and
 * Ethernet rows apart. The constructor links the snapshot to the live DeviceIo and to that io's
 * current EdgeIo. Subclass constructors then add their own copied settings.
 */
package kr.co.telmetro.mgr.domain.device;

import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import kr.co.telmetro.mgr.domain.Action;
import kr.co.telmetro.mgr.domain.BaseEntity;
import kr.co.telmetro.mgr.domain.edgeio.EdgeIo;

@Entity(name = "device_io_history")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "edge_io_type")
public class DeviceIoHistory extends BaseEntity {

	/**
	 * With IDENTITY, the id exists only once the insert has run, so it stays null until the entity
	 * is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "device_io_history_id")
	private Long id;

	@Enumerated(EnumType.STRING)
	private Action action;

	protected String deviceIoRealName;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "device_io_id")
	private DeviceIo deviceIo;

	@ManyToOne(fetch = FetchType.LAZY, optional = true)
	@JoinColumn(name = "edge_io_id")
	protected EdgeIo edgeIo;

	/**
	 * The edge io is read from the device io at this moment, so moving the io to another edge io
	 * later does not change this row. historySetEvent runs before the real name is copied.
	 */
	public DeviceIoHistory(DeviceIo deviceIo, Action action) {
		this.action = action;

		this.deviceIo = deviceIo;
		this.edgeIo = deviceIo.getEdgeIo();

		historySetEvent(deviceIo);

		this.deviceIoRealName = deviceIo.getDeviceIoRealName();
	}

	/**
	 * JPA needs this no-arg constructor to create instances when it loads rows.
	 */
	protected DeviceIoHistory() {

	}

	public Long getId() {
		return id;
	}

	public Action getAction() {
		return action;
	}

	public String getDeviceIoRealName() {
		return deviceIoRealName;
	}

	public DeviceIo getDeviceIo() {
		return deviceIo;
	}

	public EdgeIo getEdgeIo() {
		return edgeIo;
	}

}
