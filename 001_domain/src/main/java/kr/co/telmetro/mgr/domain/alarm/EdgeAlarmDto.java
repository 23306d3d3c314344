/*
 * Alarm view for an alarm raised on an edge.
 */
package kr.co.telmetro.mgr.domain.alarm;

import kr.co.telmetro.mgr.domain.edge.Edge;
import kr.co.telmetro.mgr.domain.edge.FabInfo;

public class EdgeAlarmDto extends AlarmDto {

	public EdgeAlarmDto() {
	}
	
	/**
	 * Takes the id, formatted time and content from the alarm, and the id, name, status name and
	 * fab info from the edge. The edge status must not be null.
	 */
	public EdgeAlarmDto(Alarm alarm, Edge edge) {
		this.id = alarm.getId();
		this.time = alarm.alarmTime();
		this.content = alarm.getContent();

		this.edgeId = edge.getId();
		this.edgeName = edge.getEdgeName();
		this.edgeStatus = edge.getStatus().name();
		this.fabInfo = FabInfo.of(edge.getFabInfo());
	}

	@Override
	public String toString() {
		return "EdgeAlarmDto [toString()=" + super.toString() + "]";
	}
}
