/*
 * Checks the alarm list, alarm clearing and alarm history endpoints against three alarms. The
 * fixture creates two edges and a device over HTTP, then writes the alarms and their CREATED
 * history rows directly through the repositories inside one transaction. The assertions compare
 * the ids returned by the history endpoint and the alarm_history_id column with alarm ids. They
 * rely on the two tables being filled in pairs: each raise writes exactly one history row per
 * alarm, and every test clears both tables.
 */
package kr.co.telmetro.mgr.etos.edge.web;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

import kr.co.telmetro.mgr.domain.alarm.Alarm;
import kr.co.telmetro.mgr.domain.alarm.AlarmHistory;
import kr.co.telmetro.mgr.domain.alarm.AlarmHistoryRepository;
import kr.co.telmetro.mgr.domain.alarm.AlarmRepository;
import kr.co.telmetro.mgr.domain.device.Device;
import kr.co.telmetro.mgr.domain.device.DeviceRepository;
import kr.co.telmetro.mgr.domain.edge.Edge;
import kr.co.telmetro.mgr.domain.edge.EdgeRepository;
import kr.co.telmetro.mgr.domain.edge.EdgeStatus;
import kr.co.telmetro.mgr.etos.ApiTestSupport;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * Alarms are written by the collector; here through the domain's own constructors.
 */
class AlarmApiTest extends ApiTestSupport {

    static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Autowired
    AlarmRepository alarmRepository;

    @Autowired
    AlarmHistoryRepository alarmHistoryRepository;

    @Autowired
    EdgeRepository edgeRepository;

    @Autowired
    DeviceRepository deviceRepository;

    @Autowired
    TransactionTemplate transaction;

    /**
     * Ids of the three alarms as written in the fixture, one per test instance: edge-1 down, its
     * device lost, and edge-2 in fatal error.
     */
    long edgeDown;
    long deviceLost;
    long otherEdgeDown;

    @BeforeEach
    void alarms() {
        long edgeId = createEdge("edge-1", "F1", "A1", "10.0.0.1");
        long deviceId = createDevice(edgeId).get("deviceInfo").get("id").asLong();
        long otherEdgeId = createEdge("edge-2", "F2", "A1", "10.0.0.2");

        // Running in one transaction keeps the loaded edge managed, so its FATAL_ERROR status is
        // written at commit; the edgeStatus search below depends on that.
        transaction.executeWithoutResult(status -> {
            Edge other = edgeRepository.findById(otherEdgeId).get();
            other.changeStatus(EdgeStatus.FATAL_ERROR);
            edgeDown = raise(new Alarm(edgeRepository.findById(edgeId).get(), "edge down"));
            Device device = deviceRepository.findDeviceById(deviceId);
            deviceLost = raise(new Alarm(device, "device lost"));
            otherEdgeDown = raise(new Alarm(other, "fatal error"));
        });
    }

    /**
     * The alarm is saved first so it has an id and edge id; its history row then pairs it with the
     * edge looked up by that edge id.
     */
    private long raise(Alarm alarm) {
        alarmRepository.save(alarm);
        alarmHistoryRepository.save(new AlarmHistory(alarm, edgeRepository.findById(alarm.getEdgeId()).get()));
        return alarm.getId();
    }

    @Test
    void listAlarmsPagesSortsAndSearches() {
        // Page 0 of size 2 sorted by content ascending holds "device lost" and "edge down",
        // leaving "fatal error" for page 1 while the total stays 3.
        JsonNode page = get("/api/v1/alarms?page=0&size=2&sort=content,asc");
        assertThat(page.get("totalElements").asInt()).isEqualTo(3);
        assertThat(page.get("content").findValuesAsText("content")).containsExactly("device lost", "edge down");
        assertThat(page.get("content").get(0).get("deviceName").asText()).isEqualTo("COM1-ETH0");

        assertThat(search("/api/v1/alarms", "edgeName:edge-1")).containsExactlyInAnyOrder(edgeDown, deviceLost);
        assertThat(search("/api/v1/alarms", "edgeStatus:FATAL_ERROR")).containsExactly(otherEdgeDown);
        assertThat(search("/api/v1/alarms", "fabInfo.factory:F2")).containsExactly(otherEdgeDown);
    }

    @Test
    void clearAlarmsRemovesThemAndMarksTheirHistory() {
        // Clears two of the three alarms with one comment in a single request.
        assertThat(call(HttpMethod.POST, "/api/v1/alarms", Map.of("alarmIds", List.of(edgeDown, deviceLost),
            "comment", "checked")).getStatusCode()).isEqualTo(HttpStatus.OK);

        assertThat(jdbc.queryForList("select alarm_id from alarm", Long.class)).containsExactly(otherEdgeDown);
        assertThat(jdbc.queryForList("select alarm_clear_comment from alarm_history where action = 'UPDATED'",
            String.class)).containsExactly("checked", "checked");
        // The uncleared alarm's history row keeps its CREATED action; it is found by the alarm id
        // under the paired-id rule above.
        assertThat(jdbc.queryForObject("select action from alarm_history where alarm_history_id = ?", String.class,
            otherEdgeDown)).isEqualTo("CREATED");
    }

    @Test
    void alarmHistoryBetweenStartAndEnd() {
        // Moves only the device-lost history two days back, so the one-hour window around now
        // catches just the other two.
        jdbc.update("update alarm_history set alarm_time = ? where alarm_history_id = ?",
            LocalDateTime.now().minusDays(2), deviceLost);
        String window = "start:" + LocalDateTime.now().minusHours(1).format(FORMAT) + ",end:"
            + LocalDateTime.now().plusHours(1).format(FORMAT);

        assertThat(search("/api/v1/alarmhis", window)).containsExactlyInAnyOrder(edgeDown, otherEdgeDown);
        assertThat(search("/api/v1/alarmhis", window + ",edgeName:edge-2")).containsExactly(otherEdgeDown);
        // With only an end a day ago, the single moved row matches; with no window at all, all
        // three rows are counted.
        assertThat(search("/api/v1/alarmhis", "end:" + LocalDateTime.now().minusDays(1).format(FORMAT)))
            .containsExactly(deviceLost);
        assertThat(search("/api/v1/alarmhis", "edgeName:edge-1")).containsExactlyInAnyOrder(edgeDown, deviceLost);
        assertThat(get("/api/v1/alarmhis").get("totalElements").asInt()).isEqualTo(3);
    }

    private List<Long> search(String path, String search) {
        // UriComponentsBuilder encodes the search value, whose spaces, colons and commas would
        // otherwise break the query string.
        String url = UriComponentsBuilder.fromPath(path).queryParam("search", search).build().toUriString();
        return get(url).get("content").findValuesAsText("id").stream().map(Long::valueOf).toList();
    }
}
