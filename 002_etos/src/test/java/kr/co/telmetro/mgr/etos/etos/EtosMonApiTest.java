/*
 * End-to-end tests against the running server. STOMP clients subscribe over the WebSocket at /ws,
 * then alarms posted over REST and status changes written to the database must arrive as pushes.
 * subscribe gives each destination its own client and an unbounded queue that the frame handler
 * fills and the test thread polls with timeouts. postUntilReceived repeats the POST because a
 * subscription may not be active yet when the first message is sent. awaitPush scans pushes for
 * the "mon-edge" entry until a predicate holds or 15 seconds pass.
 */
package kr.co.telmetro.mgr.etos.etos;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import kr.co.telmetro.mgr.domain.device.DeviceRepository;
import kr.co.telmetro.mgr.domain.device.DeviceStatus;
import kr.co.telmetro.mgr.domain.edge.EdgeRepository;
import kr.co.telmetro.mgr.domain.edge.EdgeStatus;
import kr.co.telmetro.mgr.etos.ApiTestSupport;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.converter.MappingJackson2MessageConverter;
import org.springframework.messaging.simp.stomp.StompFrameHandler;
import org.springframework.messaging.simp.stomp.StompHeaders;
import org.springframework.messaging.simp.stomp.StompSessionHandlerAdapter;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.web.socket.client.standard.StandardWebSocketClient;
import org.springframework.web.socket.messaging.WebSocketStompClient;

class EtosMonApiTest extends ApiTestSupport {

    @Autowired
    EdgeRepository edgeRepository;

    @Autowired
    DeviceRepository deviceRepository;

    /**
     * Both status changes are made inside one transaction, so they are committed together.
     */
    @Autowired
    TransactionTemplate transaction;

    @Test
    void alarmsPostedByTheCollectorReachTheirSubscribers() throws Exception {
        // Both queues exist before any alarm is posted, so each post can be answered by its own
        // queue.
        BlockingQueue<JsonNode> edgeAlarms = subscribe("/subscribe/etos-alarm/edge");
        BlockingQueue<JsonNode> deviceAlarms = subscribe("/subscribe/etos-alarm/device");

        // The posted map is sent as the JSON body. The fields asserted below show that the
        // subscriber receives the alarm's content and statuses unchanged.
        JsonNode edgeAlarm = postUntilReceived("/api/etosmons/alarm/edge",
            Map.of("id", 7, "content", "edge down", "edgeName", "edge-1", "edgeStatus", "AC_FAIL_STOP"), edgeAlarms);
        JsonNode deviceAlarm = postUntilReceived("/api/etosmons/alarm/device",
            Map.of("id", 8, "edgeName", "edge-1", "deviceName", "COM1-ETH0", "deviceStatus", "NOT_CONNECTED"),
            deviceAlarms);

        assertThat(edgeAlarm.get("content").asText()).isEqualTo("edge down");
        assertThat(edgeAlarm.get("edgeStatus").asText()).isEqualTo("AC_FAIL_STOP");
        assertThat(deviceAlarm.get("deviceName").asText()).isEqualTo("COM1-ETH0");
        assertThat(deviceAlarm.get("deviceStatus").asText()).isEqualTo("NOT_CONNECTED");
    }

    @Test
    void watchDogPushesStatusChangesAndServesTheSnapshot() throws Exception {
        long edgeId = createEdge("mon-edge", "F1", "A1", "10.0.0.1");
        long deviceId = createDevice(edgeId).get("deviceInfo").get("id").asLong();
        BlockingQueue<JsonNode> pushes = subscribe("/subscribe/etos-mon");
        // Waits for a push that shows the new edge as REMOTE_STOP before changing it, so the
        // NORMAL_RUN push awaited below must come from that change.
        awaitPush(pushes, edge -> edge.get("status").asText().equals("REMOTE_STOP"));

        transaction.executeWithoutResult(status -> {
            edgeRepository.findById(edgeId).get().changeStatus(EdgeStatus.NORMAL_RUN);
            deviceRepository.findById(deviceId).get().changeStatus(DeviceStatus.CONNECTED);
        });

        // The device change arrives in the same push as the edge change, and its status is carried
        // as the boolean true.
        JsonNode pushed = awaitPush(pushes, edge -> edge.get("status").asText().equals("NORMAL_RUN"));
        assertThat(pushed.get("devices").get(0).get("status").asBoolean()).isTrue();

        // The REST snapshot must agree with the push. get(0) assumes that "mon-edge" is the first
        // edge listed.
        JsonNode snapshot = get("/api/v1/etosmons").get(0);
        assertThat(snapshot.get("name").asText()).isEqualTo("mon-edge");
        assertThat(snapshot.get("status").asText()).isEqualTo("NORMAL_RUN");
        assertThat(snapshot.get("ip").asText()).isEqualTo("10.0.0.1");
        JsonNode device = snapshot.get("devices").get(0);
        // The device reports the edge's ip as its own, and "30001" as its code.
        assertThat(device.get("code").asText()).isEqualTo("30001");
        assertThat(device.get("ip").asText()).isEqualTo("10.0.0.1");
        assertThat(device.get("status").asBoolean()).isTrue();
    }

    /**
     * Polls one second at a time, so the 15-second deadline is checked at least once a second.
     * Each push carries a monEdgeDatas array; entries for other edges, and entries that fail the
     * predicate, are skipped and lost. It throws an AssertionError when time runs out.
     */
    private JsonNode awaitPush(BlockingQueue<JsonNode> pushes, Predicate<JsonNode> wanted) throws Exception {
        long deadline = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < deadline) {
            JsonNode push = pushes.poll(1, TimeUnit.SECONDS);
            if (push != null) {
                for (JsonNode edge : push.get("monEdgeDatas")) {
                    if (edge.get("name").asText().equals("mon-edge") && wanted.test(edge)) {
                        return edge;
                    }
                }
            }
        }
        throw new AssertionError("no such push on /subscribe/etos-mon");
    }

    /** the subscription is set up asynchronously: post again until the message comes through */
    private JsonNode postUntilReceived(String url, Object alarm, BlockingQueue<JsonNode> queue) throws Exception {
        // 50 tries at up to 200 ms each allows about ten seconds plus the time the posts take. A
        // subscriber may get the alarm more than once; only the first message received is
        // returned.
        for (int i = 0; i < 50; i++) {
            rest.postForEntity(url, alarm, Void.class);
            JsonNode received = queue.poll(200, TimeUnit.MILLISECONDS);
            if (received != null) {
                return received;
            }
        }
        throw new AssertionError("nothing received after posting to " + url);
    }

    private BlockingQueue<JsonNode> subscribe(String destination) throws Exception {
        // Each destination gets a fresh client. The Jackson converter, together with
        // getPayloadType answering JsonNode, turns each frame into a JSON tree.
        WebSocketStompClient client = new WebSocketStompClient(new StandardWebSocketClient());
        client.setMessageConverter(new MappingJackson2MessageConverter());
        BlockingQueue<JsonNode> queue = new LinkedBlockingQueue<>();
        // Waits up to 10 seconds for the session, then subscribes on it. The empty adapter ignores
        // session events and errors.
        client.connect("ws://localhost:" + port + "/ws", new StompSessionHandlerAdapter() {
        }).get(10, TimeUnit.SECONDS).subscribe(destination, new StompFrameHandler() {
            @Override
            public Type getPayloadType(StompHeaders headers) {
                return JsonNode.class;
            }

            @Override
            public void handleFrame(StompHeaders headers, Object payload) {
                // handleFrame runs on the client's thread, and the LinkedBlockingQueue hands each
                // payload over to the polling test thread.
                queue.add((JsonNode) payload);
            }
        });
        return queue;
    }
}
