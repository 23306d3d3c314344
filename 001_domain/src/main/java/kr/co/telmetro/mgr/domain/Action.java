/*
 * Enumerates the kinds of change recorded on history rows. Each constant carries a string equal to
 * its own name.
 */
package kr.co.telmetro.mgr.domain;

public enum Action {
	CREATED("CREATED"), UPDATED("UPDATED"), DELETED("DELETED"), PATCHED("PATCHED");

	private final String name;

	Action(String value) {
		this.name = value;
	}

	public String value() {
		return this.name;
	}

	@Override
	public String toString() {
		return this.name;
	}
}
