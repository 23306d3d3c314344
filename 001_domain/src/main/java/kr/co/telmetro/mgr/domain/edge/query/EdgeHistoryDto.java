/*
 * View object for one EdgeHistory row: it copies the entity's fields, turns both audit timestamps
 * into fixed-pattern strings, and can carry a display row number set by the paged search.
 */
package kr.co.telmetro.mgr.domain.edge.query;

import java.time.format.DateTimeFormatter;

import kr.co.telmetro.mgr.domain.Action;
import kr.co.telmetro.mgr.domain.edge.EdgeHistory;
import kr.co.telmetro.mgr.domain.edge.EdgeStatus;
import kr.co.telmetro.mgr.domain.edge.FabInfo;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class EdgeHistoryDto {

	/**
	 * Primitive, so it stays 0 when only the one-argument constructor is used.
	 */
	private long no;
	private Long id;
	private Action action;
	private String edgeName;
	private FabInfo fabInfo;
	private EdgeStatus status;
	private String createdBy;
	private String createdDate;
	private String lastModifedBy;
	private String lastModifiedDate;
	private String eventName;
	private String eventComment;
	/**
	 * Field initializers run before the constructor body, so the formatter is ready when the
	 * timestamps are formatted below.
	 */
	private final transient DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"); 
	
	public EdgeHistoryDto(EdgeHistory his){
		this.id = his.getId();
		this.action = his.getAction();
		this.edgeName = his.getEdgeName();
		this.fabInfo = his.getFabInfo();
		this.status = his.getStatus();
		this.createdBy = his.getCreatedBy();
		// Throws NullPointerException if the entity has no created date; a value is printed with a
		// space in place of 'T' and with fractional seconds dropped.
		this.createdDate = his.getCreatedDate().format(formatter);
		this.lastModifedBy = his.getLastModifedBy();
		this.lastModifiedDate = his.getLastModifiedDate().format(formatter);
		this.eventName = his.getEventName();
		this.eventComment = his.getEventComment();
	}
	
	public EdgeHistoryDto(EdgeHistory edgeHistory, int no) {
		this(edgeHistory);
		// Set after the delegated copy, so the row number is the only extra field.
		this.no = no;
	}
}
