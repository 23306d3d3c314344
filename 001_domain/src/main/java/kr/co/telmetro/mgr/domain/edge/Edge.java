/*
 * Persistent record of one edge device: its identity, hardware spec, fab placement, run status,
 * latest metric and startup and patch times. Most state changes go through methods that first call
 * setEvent with an EdgeEvent and a comment and then update fields. create starts with a SETUP
 * event and REMOTE_STOP status, and changeStatus may in turn call edgeStarted or edgeDown.
 * updateMetric and patch change fields without recording an event. Equality and hashing depend on
 * edgeName alone.
 */
package kr.co.telmetro.mgr.domain.edge;

import static kr.co.telmetro.mgr.domain.edge.EdgeEvent.COL;
import static kr.co.telmetro.mgr.domain.edge.EdgeEvent.DOWN;
import static kr.co.telmetro.mgr.domain.edge.EdgeEvent.SETUP;
import static kr.co.telmetro.mgr.domain.edge.EdgeEvent.START;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import kr.co.telmetro.mgr.domain.BaseEntity;
import lombok.Getter;

import org.hibernate.annotations.DynamicUpdate;

@Entity
@DynamicUpdate
public class Edge extends BaseEntity {

	@Id @GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "edge_id")
	@Getter private Long id;
	
	@Embedded
	@Getter private FabInfo fabInfo;

	@Column(unique = true)
	@Getter private String edgeName;
	
	@Embedded
	@Getter private HwSpec hwSpec;
	
	@Getter private boolean active;
	
	@Enumerated(EnumType.STRING)
	@Getter private EdgeStatus status;
	
	@Getter private String downCause;
	
	@Embedded
	@Getter private Metric metric;
	
	@Getter private LocalDateTime startupTime; 
	
	@Getter private LocalDateTime patchTime;

	public static Edge create(String edgeName, boolean active, HwSpec hwSpec, FabInfo fabInfo) {
		Edge edge = new Edge();
		// The SETUP event is recorded before any field is set, and every new edge starts in
		// REMOTE_STOP until a status is collected.
		edge.setEvent(SETUP, "initial create");
		edge.edgeName = edgeName;
		edge.active = active;
		edge.hwSpec = hwSpec;
		edge.fabInfo = fabInfo;
		edge.status = EdgeStatus.REMOTE_STOP;
		return edge;
	}
	
	public void changeSpecData(String edgeName, String eventComment, boolean active, HwSpec hwSpec, FabInfo fabInfo) {
		setEvent(SETUP, eventComment);
		this.edgeName = edgeName;
		this.active = active;
		// Port counts are carried over from the current spec into the incoming one, so an update
		// never changes them; they change only through setUpSerialPortCount and
		// setUpEthernetPortCount. This needs this.hwSpec to be non-null.
		hwSpec.serialPortCount(this.hwSpec.getSerialPortCount());
		hwSpec.ethernetPortCount(this.hwSpec.getEthernetPortCount());
		this.hwSpec = hwSpec;
		this.fabInfo = fabInfo;
	}
	 
	public void edgeStarted() {
		startupTime = LocalDateTime.now();
		// When called from changeStatus, status still holds the previous value here, so the
		// comment names the status being left.
		setEvent(START, status.name());
	}
	
	public boolean changeStatus(EdgeStatus newEdgeStatus) {
		// A COL event is recorded for every collected status, even when it equals the current one.
		setEvent(COL, newEdgeStatus.name());
		
		// isStarted and isDown receive the old status, so these checks must run before the
		// assignment below; otherwise the new status would be compared with itself.
		if (newEdgeStatus.isStarted(status))
			edgeStarted();
		
		if (newEdgeStatus.isDown(status))
			edgeDown(newEdgeStatus.name() + " event collected");
	
		status = newEdgeStatus;
		
		// The return value only reports whether the new status is an alarm; the transition is
		// applied either way.
		if (status.isAlarm())
			return true;
		
		return false;
	}
	
	public void edgeDown(String downCause) {
		// The cause stays set after the edge starts again, because nothing here clears it.
		this.downCause = downCause;
		setEvent(DOWN, downCause);
	}

	public void updateMetric(Metric metric) {
		this.metric = metric;
	}

	public void patch() {
		this.patchTime = LocalDateTime.now();
	}
	
	/** Initialized edge Related methods. */
	void setUpSerialPortCount(int serialPortCount) {
		getHwSpec().serialPortCount(serialPortCount);
	}

	void setUpEthernetPortCount(int ethernetPortCount) {
		getHwSpec().ethernetPortCount(ethernetPortCount);
	}

	/**
	 * Identity is based on edgeName only.
	 */
	@Override
	public int hashCode() {
		// Only edgeName is hashed, matching equals; a null name gives 31 * 1 + 0 = 31.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((edgeName == null) ? 0 : edgeName.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Edge other = (Edge) obj;
		// Two edges that both have a null name count as equal.
		if (edgeName == null) {
			if (other.edgeName != null)
				return false;
		} else if (!edgeName.equals(other.edgeName))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "Edge [id=" + id + ", edgeName=" + edgeName + ", fabInfo=" + fabInfo + ", active=" + active + "]";
	}
	
	/**
	 * No-argument constructor for JPA; application code builds instances through create.
	 */
	protected Edge() {
	}
	
	public boolean isDown() {
		// Relies on status being non-null, which create guarantees.
		return getStatus().isDown();
	}
}
