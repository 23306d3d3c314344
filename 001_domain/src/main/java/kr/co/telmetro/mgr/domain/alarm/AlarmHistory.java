/*
 * History record that mirrors an Alarm. It reuses the alarm's id as its own key, copies the time,
 * content, edge values and device values, and starts with action CREATED. alarmClear later
 * switches it to UPDATED and stores the clear comment. The history row therefore remains after
 * AlarmService deletes the matching Alarm row.
 */
package kr.co.telmetro.mgr.domain.alarm;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;

import kr.co.telmetro.mgr.domain.Action;
import kr.co.telmetro.mgr.domain.BaseEntity;
import kr.co.telmetro.mgr.domain.device.Device;
import kr.co.telmetro.mgr.domain.device.DeviceStatus;
import kr.co.telmetro.mgr.domain.edge.Edge;
import kr.co.telmetro.mgr.domain.edge.EdgeStatus;
import kr.co.telmetro.mgr.domain.edge.FabInfo;

import lombok.Getter;

@Entity
public class AlarmHistory extends BaseEntity {

	/**
	 * Edge에서 Alarm이 생성된 경우
	 */
	public AlarmHistory(Alarm alarm, Edge edge) {
		// The key is not generated here, so the alarm must already be persisted and hold its id.
		id = alarm.getId();
		this.action = Action.CREATED;
		this.alarmTime = alarm.getAlarmTime();
		this.content = alarm.getContent();

		fabInfo = FabInfo.of(edge.getFabInfo());
		edgeId = edge.getId();
		edgeName = edge.getEdgeName();
		edgeStatus = edge.getStatus();
	}

	/**
	 * Device 참조 대신 id와 값만 복사해 저장
	 */
	public AlarmHistory(Alarm alarm, Device device) {
		// Builds the edge part from the device's edge, then adds the device values. The action
		// stays CREATED.
		this(alarm, device.getEdge());
		deviceId = device.getId();
		deviceName = device.getDeviceName();
		deviceStatus = device.getStatus();
	}
	
	/**
	 * AlarmService calls this on entities it loaded inside a transaction, so the change is saved
	 * at commit without an explicit save.
	 */
	public void alarmClear(String alarmClearComment) {
		this.action = Action.UPDATED;
		this.alarmClearComment = alarmClearComment;
	}
	
	public String alarmTime() {
		return alarmTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
	}

	@Id
	@Column(name="alarm_history_id")
	@Getter
	private Long id;
	
	/**
	 * Stored by name. It is CREATED after construction and UPDATED after alarmClear.
	 */
	@Enumerated(EnumType.STRING)
	@Getter
	private Action action;

	@Getter
	private LocalDateTime alarmTime;

	@Getter
	private String content;

	@Getter
	private String alarmClearComment;
	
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

	@Getter
	@Enumerated(EnumType.STRING)
	private DeviceStatus deviceStatus;

	/**
	 * No-argument constructor for JPA.
	 */
	protected AlarmHistory() {
	}
}
