/*
 * Persists a snapshot of a Device and its owning Edge at the moment an Action is taken on it. The
 * public constructor reads the values from the live device and edge once. It stores plain ids and
 * values rather than JPA associations to those entities. Getters expose the snapshot, and there
 * are no setters.
 */
package kr.co.telmetro.mgr.domain.device;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import kr.co.telmetro.mgr.domain.Action;
import kr.co.telmetro.mgr.domain.BaseEntity;
import kr.co.telmetro.mgr.domain.edge.EdgeStatus;
import kr.co.telmetro.mgr.domain.edge.FabInfo;
import kr.co.telmetro.mgr.domain.edge.PatchInfo;

@Entity
public class DeviceHistory extends BaseEntity {

	@Id @GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="device_history_id")
	private Long id;

	@Enumerated(EnumType.STRING)
	private Action action;
	
	// 복사 값 Edge 
    private Long edgeId;
    
    private String edgeName;
    
    @Embedded
    private FabInfo fabInfo;

    private EdgeStatus edgeStatus;
    
	// 복사 값 Device 
	private Long deviceId;
	
    private String deviceName;

    private String deviceType;

    private String cmd;
    
    private String swName;

    private String swVersion;

    private Long processId;
    
    @Enumerated(EnumType.STRING)
    private DeviceStatus status = DeviceStatus.NOT_CONNECTED;

    @Embedded
    private PatchInfo patchInfo;
    
	/**
	 * Calls device.getEdge() several times, so the device must have a non-null edge. fabInfo
	 * passes through FabInfo.of, while patchInfo is assigned as the device's own reference.
	 */
	public DeviceHistory(Device device, Action action) {
		this.edgeId = device.getEdge().getId();
		this.edgeName = device.getEdge().getEdgeName();
		this.fabInfo = FabInfo.of(device.getEdge().getFabInfo());
		this.edgeStatus = device.getEdge().getStatus();
		this.deviceId = device.getId();
		this.action = action;
		historySetEvent(device);
		
		this.deviceName = device.getDeviceName();
		this.deviceType = device.getDeviceType();
		this.cmd = device.getCmd();
		this.swName = device.getSwName();
		this.swVersion = device.getSwVersion();
		this.processId = device.getProcessId();
		this.status = device.getStatus();
		this.patchInfo = device.getPatchInfo();
	}
	
	protected DeviceHistory() {}

	public Long getId() {
		return id;
	}

	public Action getAction() {
		return action;
	}

	public Long getEdgeId() {
		return edgeId;
	}

	public String getEdgeName() {
		return edgeName;
	}

	public FabInfo getFabInfo() {
		return fabInfo;
	}

	public EdgeStatus getEdgeStatus() {
		return edgeStatus;
	}

	public Long getDeviceId() {
		return deviceId;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public String getCmd() {
		return cmd;
	}

	public String getSwName() {
		return swName;
	}

	public String getSwVersion() {
		return swVersion;
	}

	public Long getProcessId() {
		return processId;
	}

	public DeviceStatus getStatus() {
		return status;
	}

	public PatchInfo getPatchInfo() {
		return patchInfo;
	}

}
