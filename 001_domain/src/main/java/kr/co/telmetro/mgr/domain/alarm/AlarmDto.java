/*
 * Flat view of an alarm and its edge for output, with the time and edge status held as strings.
 * Subclasses fill the protected fields.
 */
package kr.co.telmetro.mgr.domain.alarm;

import kr.co.telmetro.mgr.domain.edge.FabInfo;

import lombok.Getter;

@Getter
public class AlarmDto {

	/*
	 * Alarm data
	 */
	protected Long id;
	/**
	 * Holds preformatted text, such as the value of Alarm.alarmTime().
	 */
	protected String time;
	protected String content;

	/* FabInfo */
	protected FabInfo fabInfo;

	/*
	 * Edge data
	 */
	protected Long edgeId;
	protected String edgeName;
	protected String edgeStatus;

	String alarmClearComment;

	/**
	 * Omits alarmClearComment.
	 */
	@Override
	public String toString() {
		return "AlarmDto [id=" + id + ", time=" + time + ", content=" + content + ", edgeId=" + edgeId + ", edgeName="
				+ edgeName + ", edgeStatus=" + edgeStatus + ", fabInfo=" + fabInfo + "]";
	}
}
