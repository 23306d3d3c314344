/*
 * Checks what Edge.changeStatus returns and records: the boolean says whether the change raises an
 * alarm. The event name, down cause and startup time are asserted separately, so a change can be
 * an event without an alarm.
 */
package kr.co.telmetro.mgr.domain.edge;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;

class EdgeTest {

	/**
	 * Each test builds its own edge from this helper so that status changes in one test do not
	 * carry into another.
	 */
	private Edge edge() {
		return Edge.create("edge-1", true, HwSpec.of("TM-EDGE-4S", null, null, null, null, null, null),
				FabInfo.of("F1", "A1", "B1", "T1"));
	}

	@Test
	void startFromAStopIsAnEventButNoAlarm() {
		Edge edge = edge();

		// Starting a just-created edge returns false but still logs a START event and sets the
		// startup time.
		assertThat(edge.changeStatus(EdgeStatus.NORMAL_RUN)).isFalse();

		assertThat(edge.getStatus()).isEqualTo(EdgeStatus.NORMAL_RUN);
		assertThat(edge.getEventName()).isEqualTo("START");
		assertThat(edge.getStartupTime()).isNotNull();
		assertThat(edge.getDownCause()).isNull();
	}

	@Test
	void stopFromARunIsADownEvent() {
		Edge edge = edge();
		edge.changeStatus(EdgeStatus.REMOTE_RUN);

		assertThat(edge.changeStatus(EdgeStatus.AC_FAIL_STOP)).isTrue();

		assertThat(edge.getEventName()).isEqualTo("DOWN");
		assertThat(edge.getDownCause()).isEqualTo("AC_FAIL_STOP event collected");
		assertThat(edge.isDown()).isTrue();
	}

	@Test
	void forceStopIsDownWithoutAlarmAndAnErrorIsAnAlarmWithoutDown() {
		Edge edge = edge();
		edge.changeStatus(EdgeStatus.NORMAL_RUN);
		// A forced stop is logged as DOWN, but unlike a failure stop it returns false.
		assertThat(edge.changeStatus(EdgeStatus.FORCE_STOP)).isFalse();
		assertThat(edge.getEventName()).isEqualTo("DOWN");

		Edge failing = edge();
		failing.changeStatus(EdgeStatus.NORMAL_RUN);
		assertThat(failing.changeStatus(EdgeStatus.FATAL_ERROR)).isTrue();
		assertThat(failing.getEventName()).isEqualTo("DCOL");
		assertThat(failing.getEventComment()).isEqualTo("FATAL_ERROR");
		assertThat(failing.isDown()).isFalse();
	}

	@Test
	void stopAfterAStopIsNoNewDown() {
		Edge edge = edge();

		// Stopping an edge that was never run raises an alarm, but the event is DCOL and no down
		// cause is set.
		assertThat(edge.changeStatus(EdgeStatus.AC_FAIL_STOP)).isTrue();

		assertThat(edge.getEventName()).isEqualTo("DCOL");
		assertThat(edge.getDownCause()).isNull();
	}
}
