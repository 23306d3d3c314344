/*
 * Base for the API tests. It starts the real application, empties the edge, device and alarm
 * tables before every test, and routes requests through call, which logs in once and sends the
 * bearer token. The helpers on top of call, such as createEdge and createDevice, build fixtures
 * through the same HTTP endpoints the tests exercise. Each test then starts from empty tables with
 * only the users and code data that the listed deletes do not touch.
 */
package kr.co.telmetro.mgr.etos;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The running application on its random port, on the MariaDB database etos_test.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = {
    "spring.datasource.url=jdbc:mariadb://localhost:3306/etos_test?createDatabaseIfNotExist=true",
    "watch.period=300" })
public abstract class ApiTestSupport {

    @Autowired
    protected TestRestTemplate rest;

    @Autowired
    protected JdbcTemplate jdbc;

    @LocalServerPort
    protected int port;

    private String token;

    @BeforeEach
    void cleanTables() {
        // The list deletes each history and alarm table ahead of the device and edge tables it
        // names, with edge last, so no remaining row still refers to a removed one.
        for (String table : List.of("alarm_history", "alarm", "device_io_history", "device_history", "device_io",
            "device", "edge_io_history", "edge_io", "edge_history", "edge")) {
            jdbc.update("delete from " + table);
        }
    }

    protected ResponseEntity<JsonNode> login(String username, String password) {
        return rest.postForEntity("/api/security/authenticate", Map.of("username", username, "password", password),
            JsonNode.class);
    }

    protected ResponseEntity<JsonNode> call(HttpMethod method, String url, Object body) {
        // The token is cached in the test instance. Under JUnit's default per-method instances,
        // that means one login per test method, done lazily on the first call.
        if (token == null) {
            token = login("admin", "1234").getBody().get("accessToken").asText();
        }
        HttpHeaders headers = new HttpHeaders();
        headers.setBearerAuth(token);
        return rest.exchange(url, method, new HttpEntity<>(body, headers), JsonNode.class);
    }

    protected JsonNode get(String url) {
        return call(HttpMethod.GET, url, null).getBody();
    }

    // Expects a JSON array and returns the text of each element in response order.
    protected List<String> texts(String url) {
        List<String> texts = new ArrayList<>();
        get(url).forEach(node -> texts.add(node.asText()));
        return texts;
    }

    protected long createEdge(String name, String factory, String area, String ip) {
        // TM-EDGE-4S is the model whose ports the API tests expect: four serial ports and one
        // ethernet port, which takes this IP.
        Map<String, Object> create = Map.of("edgeName", name, "active", true, "hwSpec", Map.of("hwModel", "TM-EDGE-4S"),
            "fabInfo", Map.of("factory", factory, "area", area, "bay", "B1", "target", "T1"), "ipAddress", ip);
        return call(HttpMethod.POST, "/api/v1/edges", create).getBody().get("id").asLong();
    }

    /** creates the device that the edge proposes for its first free serial port */
    protected JsonNode createDevice(long edgeId) {
        // The proposals listed for an edge carry negative ids until saved. The first such proposal
        // is posted back unchanged, so devices fill the free ports in list order.
        for (JsonNode proposal : get("/api/v1/devices/" + edgeId)) {
            if (proposal.get("deviceInfo").get("id").asLong() < 0) {
                return call(HttpMethod.POST, "/api/v1/devices", proposal).getBody();
            }
        }
        throw new AssertionError("edge " + edgeId + " has no free serial port");
    }
}
