/*
 * Maps numeric codes 0 to 5 to edge run states and classifies each state as alarm, down, or a
 * transition between stopped and running.
 */
package kr.co.telmetro.mgr.domain.edge;

import java.util.Arrays;

public enum EdgeStatus {
	NORMAL_RUN(0),
	REMOTE_STOP(1),
	REMOTE_RUN(2),
	FATAL_ERROR(3),
	AC_FAIL_STOP(4),
	FORCE_STOP(5);

	private int code;

	EdgeStatus(int code) {
		this.code = code;
	}

	/**
	 * A code with no matching state, for example 7, makes Optional.get throw
	 * NoSuchElementException.
	 */
	public static EdgeStatus of(int code) {
		return Arrays.stream(EdgeStatus.values()).filter(s -> s.getCode() == code).findAny().get();
	}

	public int getCode() {
		return this.code;
	}

	/**
	 * Every state except NORMAL_RUN and FORCE_STOP is an alarm, so REMOTE_STOP is both down and an
	 * alarm.
	 */
	public boolean isAlarm() {
		return (this == NORMAL_RUN || this == FORCE_STOP) ? false : true;
	}

	public boolean isDown() {
		return (this == REMOTE_STOP || this == AC_FAIL_STOP || this == FORCE_STOP) ? true : false;
	}

	/**
	 * True only when moving from a stopped state, or from no previous state (null), into
	 * NORMAL_RUN or REMOTE_RUN.
	 */
	boolean isStarted(EdgeStatus oldStatus) {
		if ((oldStatus == REMOTE_STOP ||
				oldStatus == AC_FAIL_STOP ||
				oldStatus == FORCE_STOP ||
				oldStatus == null) &&
				(this == NORMAL_RUN ||
						this == REMOTE_RUN))
		{
			return true;
		}
		return false;
	}

	/**
	 * The mirror case: from a running state or null into one of the three stopped states.
	 */
	boolean isDown(EdgeStatus oldStatus) {
		if ((oldStatus == NORMAL_RUN ||
			oldStatus == REMOTE_RUN ||
			oldStatus == null) &&
			(this == REMOTE_STOP ||
			this == AC_FAIL_STOP ||
			this == FORCE_STOP))
		{
			return true;
		}
		return false;
	}
}
