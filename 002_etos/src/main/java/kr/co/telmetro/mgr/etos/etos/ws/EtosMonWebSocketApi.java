/*
 * Exposes HTTP endpoints that relay incoming edge and device alarm payloads to STOMP subscribers
 * through SimpMessagingTemplate, plus a read endpoint that returns the monitoring snapshot held by
 * EdgeStatusWatchDog.
 */
package kr.co.telmetro.mgr.etos.etos.ws;

import java.util.List;

import kr.co.telmetro.mgr.domain.alarm.DeviceAlarmDto;
import kr.co.telmetro.mgr.domain.alarm.EdgeAlarmDto;
import kr.co.telmetro.mgr.etos.etos.EdgeStatusWatchDog;
import kr.co.telmetro.mgr.etos.etos.MonEdge;
import lombok.RequiredArgsConstructor;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.messaging.simp.SimpMessagingTemplate;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequiredArgsConstructor
public class EtosMonWebSocketApi {
    private final SimpMessagingTemplate messagingTemplate;
    private final EdgeStatusWatchDog edgeStatusWatchDog;


    /**
     * Broadcasts the posted edge alarm unchanged to every client subscribed to the edge alarm
     * destination; the response carries no body.
     */
    @PostMapping("/api/etosmons/alarm/edge")
    public void onEdgeAlarm(@RequestBody final EdgeAlarmDto edgeAlarmDto) {
        this.messagingTemplate.convertAndSend("/subscribe/etos-alarm/edge",edgeAlarmDto);
    }

    @PostMapping("/api/etosmons/alarm/device")
    public void onDeviceAlarm(@RequestBody final DeviceAlarmDto deviceAlarmDto) {
        this.messagingTemplate.convertAndSend("/subscribe/etos-alarm/device",deviceAlarmDto);

    }

    /**
     * Returns the watchdog's list as is with 200 OK; fields marked JsonIgnore on MonEdge are left
     * out of the JSON.
     */
    @GetMapping("/api/v1/etosmons")
    public ResponseEntity<List<MonEdge>> findAllMonitors() {
        List<MonEdge> data = edgeStatusWatchDog.getEdgeStatusData();
        return new ResponseEntity<>(data, HttpStatus.OK);
    }
}
