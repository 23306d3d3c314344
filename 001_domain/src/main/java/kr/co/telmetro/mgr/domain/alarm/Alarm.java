/*
 * Persisted alarm raised for an edge, or for a device on an edge. Instead of holding entity
 * references, the constructors copy the edge's id, name and status and build a FabInfo from the
 * edge's fab info. A device alarm also copies the device's id, name and status, so the row keeps
 * the values as they were when the alarm was raised.
 */
package kr.co.telmetro.mgr.domain.alarm;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import kr.co.telmetro.mgr.domain.BaseEntity;
import kr.co.telmetro.mgr.domain.device.Device;
import kr.co.telmetro.mgr.domain.device.DeviceStatus;
import kr.co.telmetro.mgr.domain.edge.Edge;
import kr.co.telmetro.mgr.domain.edge.EdgeStatus;
import kr.co.telmetro.mgr.domain.edge.FabInfo;

import lombok.Getter;

import org.hibernate.annotations.DynamicUpdate;

@Entity
@DynamicUpdate
public class Alarm extends BaseEntity {

	/**
	 * Stamps the alarm with the current local time. The edge must not be null.
	 */
	public Alarm(Edge edge, String content) {
		this.alarmTime = LocalDateTime.now();
		this.content = content;
		
		fabInfo = FabInfo.of(edge.getFabInfo());
		edgeId = edge.getId();
		edgeName = edge.getEdgeName();
		edgeStatus = edge.getStatus();
	}
	
	/**
	 * Device 참조 대신 id와 값만 복사해 저장
	 */
	public Alarm(Device device, String content) {
		// Delegates with the device's edge, so device.getEdge() must not return null.
		this(device.getEdge(), content);
		
		deviceId = device.getId();
		deviceName = device.getDeviceName();
		deviceStatus = device.getStatus();
	}

	/**
	 * Formats alarmTime to second precision and drops any fractional seconds.
	 */
	public String alarmTime() {
		return alarmTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
	}

	/**
	 * Generated by the database identity column, so it stays null until the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "alarm_id")
	@Getter
	private Long id;

	@Getter
	private LocalDateTime alarmTime;

	@Getter
	private String content;

	@Embedded
	@Getter
	private FabInfo fabInfo;

	/*
	 * Edge data
	 */
	@Getter
	private Long edgeId;
	@Getter
	private String edgeName;

	/**
	 * Stored by enum name, so renaming an EdgeStatus constant breaks reading existing rows.
	 */
	@Getter
	@Enumerated(EnumType.STRING)
	private EdgeStatus edgeStatus;

	/*
	 * Device data
	 */
	@Getter
	private Long deviceId;

	@Getter
	private String deviceName;

	/**
	 * Also stored by name. It stays null for edge-only alarms because only the device constructor
	 * sets it.
	 */
	@Getter
	@Enumerated(EnumType.STRING)
	private DeviceStatus deviceStatus;

	/**
	 * No-argument constructor for JPA.
	 */
	protected Alarm() {
	}
}
