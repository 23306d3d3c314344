/*
 * Snapshot of an edge's state taken together with an Action, stored as its own row and linked back
 * to the edge. The constructor assigns action and edge, calls historySetEvent with the edge, and
 * then copies the edge's current values field by field. Later changes to scalar fields on the edge
 * do not change an existing row. The embedded HwSpec, FabInfo and Metric are assigned by
 * reference, so they hold the same objects as the edge.
 */
package kr.co.telmetro.mgr.domain.edge;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import kr.co.telmetro.mgr.domain.Action;
import kr.co.telmetro.mgr.domain.BaseEntity;
import lombok.Getter;

@Entity
public class EdgeHistory extends BaseEntity {

	@Id @GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "edge_history_id")
	@Getter private Long id;
	
	@Enumerated(EnumType.STRING)
	@Getter private Action action;
	
	@Getter private String edgeName;
	
	@Embedded
	@Getter private HwSpec hwSpec;
	
	@Embedded
	@Getter private FabInfo fabInfo;
	
	@Getter private boolean active;
	
	@Enumerated(EnumType.STRING)
	@Getter private EdgeStatus status;
	
	@Getter private String downCause;
	
	@Embedded
	@Getter private Metric metric;
	
	@Getter private LocalDateTime startupTime; 
	
	@Getter private LocalDateTime patchTime;
	
	/**
	 * Many history rows can point to one edge through the edge_id column, loaded only when
	 * accessed.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "edge_id")
	@Getter private Edge edge;
	
	public EdgeHistory(Edge edge, Action action) {
		this.edgeName = edge.getEdgeName();
		this.action = action;
		this.edge = edge;
	
		// Runs after action and edge are set and before the state copy below.
		historySetEvent(edge);
	
		this.edgeName = edge.getEdgeName();
		this.hwSpec = edge.getHwSpec();
		this.fabInfo = edge.getFabInfo();
		this.active = edge.isActive();
		this.status = edge.getStatus();
		this.downCause = edge.getDownCause();
		this.metric = edge.getMetric();
		this.startupTime = edge.getStartupTime(); 
		this.patchTime = edge.getPatchTime();
	}

	/**
	 * No-argument constructor for JPA use only.
	 */
	protected EdgeHistory() {
	}
}
