/*
 * Immutable pairing of an edge and the alarm raised for it, carried as an event object.
 */
package kr.co.telmetro.mgr.domain.alarm;

import kr.co.telmetro.mgr.domain.edge.Edge;

public class EdgeAlarmEvent  {

	private final Edge edge;
	private final Alarm alarm;

	public EdgeAlarmEvent(Edge edge, Alarm alarm) {
		this.edge = edge;
		this.alarm = alarm;
	}

	public Edge getEdge() {
		return edge;
	}

	public Alarm getAlarm() {
		return alarm;
	}
}
