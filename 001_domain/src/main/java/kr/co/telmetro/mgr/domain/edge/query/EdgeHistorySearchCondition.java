/*
 * Search filter for edge change history. start() and end() turn the day string into that day's
 * first and last second, so "2021-03-05" gives 2021-03-05T00:00 through 2021-03-05T23:59:59.
 */
package kr.co.telmetro.mgr.domain.edge.query;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import lombok.Data;

@Data
public class EdgeHistorySearchCondition {

	private String factory;
	private String area;
	private String bay;
	private String target;
	private String edgeName;
	private String day;
	private Long edgeId;
	
	private final transient DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
	
	public LocalDateTime start(){
		// Parsing throws if day is null or not in yyyy-MM-dd form, so day must be set before start
		// or end is called.
		return LocalDateTime.of(LocalDate.parse(day, formatter), LocalTime.of(0, 0, 0));
	}
	
	public LocalDateTime end(){
		return LocalDateTime.of(LocalDate.parse(day, formatter), LocalTime.of(23, 59, 59));
	}
}
