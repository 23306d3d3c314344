/*
 * Edge lifecycle events, each exposing the name returned by eventName.
 */
package kr.co.telmetro.mgr.domain.edge;

import kr.co.telmetro.mgr.domain.Eventable;

public enum EdgeEvent implements Eventable {

	/** Common */
	SETUP("SETUP"),
	START("START"),
	DOWN("DOWN"),
	ERROR("ERROR"),
	NOT_ERROR("NOT_ERROR"),
	/**
	 * COL reports "DCOL" as its event name, not its constant name.
	 */
	COL("DCOL");

	private String name;

	private EdgeEvent(String name) {
		this.name = name;
	}
	
	@Override
	public String eventName() {
		return this.name;
	}
}
