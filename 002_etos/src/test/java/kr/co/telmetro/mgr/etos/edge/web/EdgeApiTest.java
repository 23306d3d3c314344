/*
 * Exercises the edge endpoints through HTTP and checks both the JSON responses and the tables
 * behind them. Creating an edge builds its serial and ethernet ports from the hardware model, and
 * every create, update and delete leaves rows in the edge and edge io history tables. Listing
 * pages, sorting and numbering edges is covered, as is the comma-separated search string, whose
 * ":" items match by containment. The fab lookups, the edge tree, port changes and the daily edge
 * history are tested on edges created in each test, since the base class empties the tables before
 * every test.
 */
package kr.co.telmetro.mgr.etos.edge.web;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import kr.co.telmetro.mgr.etos.ApiTestSupport;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.web.util.UriComponentsBuilder;

class EdgeApiTest extends ApiTestSupport {

    @Test
    void createEdgeMakesPortsFromItsModel() {
        long edgeId = createEdge("edge-1", "F1", "A1", "10.0.0.1");

        JsonNode ios = get("/api/v1/edgeios/" + edgeId);
        // The four serial ports of TM-EDGE-4S come back in port order, COM1 to COM4.
        assertThat(ios.get("serialIos").findValuesAsText("portName")).containsExactly("COM1", "COM2", "COM3", "COM4");
        assertThat(ios.get("ethernetIos").findValuesAsText("portName")).containsExactly("ETH0");
        assertThat(get("/api/v1/edgeios/eth/" + edgeId).get(0).get("ipAddress").asText()).isEqualTo("10.0.0.1");
        // A newly created edge is stored as REMOTE_STOP.
        assertThat(jdbc.queryForObject("select status from edge where edge_id = ?", String.class, edgeId))
            .isEqualTo("REMOTE_STOP");
        // Five port history rows: one for each of the four serial ports and one for the ethernet
        // port.
        assertThat(jdbc.queryForObject("select count(*) from edge_io_history", Integer.class)).isEqualTo(5);
    }

    @Test
    void createEdgeOfUnknownModelIsRefused() {
        Map<String, Object> create = Map.of("edgeName", "edge-x", "hwSpec", Map.of("hwModel", "NO-SUCH-MODEL"),
            "fabInfo", Map.of("factory", "F1"));

        // An unknown model is answered with a server error, and no edge row remains afterwards.
        assertThat(call(HttpMethod.POST, "/api/v1/edges", create).getStatusCode())
            .isEqualTo(HttpStatus.INTERNAL_SERVER_ERROR);
        assertThat(jdbc.queryForObject("select count(*) from edge", Integer.class)).isZero();
    }

    @Test
    void updateEdgeChangesItAndTheIpOfItsEthernetPort() {
        long edgeId = createEdge("edge-1", "F1", "A1", "10.0.0.1");
        // The model stays TM-EDGE-4S and only the IP changes among the port settings, which is why
        // a single port history update is expected below.
        Map<String, Object> update = Map.of("edgeName", "edge-2", "eventcomment", "moved", "active", false,
            "hwSpec", Map.of("hwModel", "TM-EDGE-4S", "osName", "linux"),
            "fabInfo", Map.of("factory", "F2", "area", "A2", "bay", "B2", "target", "T2"), "ipAddress", "10.0.0.2");

        JsonNode result = call(HttpMethod.PATCH, "/api/v1/edges/" + edgeId, update).getBody();

        assertThat(result.get("edgeName").asText()).isEqualTo("edge-2");
        assertThat(result.get("active").asBoolean()).isFalse();
        assertThat(result.get("fabInfo").get("factory").asText()).isEqualTo("F2");
        assertThat(result.get("ipAddress").asText()).isEqualTo("10.0.0.2");
        // Keeping the same model leaves the serial port count at 4.
        assertThat(jdbc.queryForObject("select serial_port_count from edge", Integer.class)).isEqualTo(4);
        assertThat(jdbc.queryForList("select action from edge_history order by edge_history_id", String.class))
            .containsExactly("CREATED", "UPDATED");
        // Only the ethernet port, whose IP changed, gets an UPDATED history row.
        assertThat(jdbc.queryForObject("select count(*) from edge_io_history where action = 'UPDATED'", Integer.class))
            .isEqualTo(1);
    }

    @Test
    void deleteEdgeRemovesItsDevicesAndPortsAndKeepsHistory() {
        long edgeId = createEdge("edge-1", "F1", "A1", "10.0.0.1");
        createDevice(edgeId);

        // The delete response body is the id of the removed edge.
        assertThat(call(HttpMethod.DELETE, "/api/v1/edges/" + edgeId, null).getBody().asLong()).isEqualTo(edgeId);

        for (String table : List.of("edge", "edge_io", "device", "device_io")) {
            assertThat(jdbc.queryForObject("select count(*) from " + table, Integer.class)).as(table).isZero();
        }
        // Deletion removes the live rows but leaves the history, adding DELETED rows for the edge,
        // its ports, its device and the device's ios.
        for (String table : List.of("edge_history", "edge_io_history", "device_history", "device_io_history")) {
            assertThat(jdbc.queryForObject("select count(*) from " + table + " where action = 'DELETED'",
                Integer.class)).as(table).isPositive();
        }
        // Both port lookups answer with empty results, not errors, for an edge that no longer
        // exists.
        assertThat(get("/api/v1/edgeios/eth/" + edgeId)).isEmpty();
        assertThat(get("/api/v1/edgeios/" + edgeId).get("ethernetIos")).isEmpty();
    }

    @Test
    void listEdgesPagesSortsAndSearches() {
        createEdge("edge-1", "F1", "A1", "10.0.0.1");
        createEdge("edge-2", "F1", "A2", "10.0.0.2");
        createEdge("other", "F2", "A1", "10.0.0.3");
        // Changed directly in the table so that status and active values exist to search for; the
        // API create always posts active true.
        jdbc.update("update edge set active = 0, status = 'NORMAL_RUN' where edge_name = 'other'");

        JsonNode page = get("/api/v1/edges?page=0&size=2&sort=edgeName,desc");
        assertThat(page.get("totalElements").asInt()).isEqualTo(3);
        // Sorted by name descending, "other" sorts after "edge-2", so it comes first; "no" numbers
        // the rows of the page from 1.
        assertThat(page.get("content").findValuesAsText("edgeName")).containsExactly("other", "edge-2");
        assertThat(page.get("content").findValuesAsText("no")).containsExactly("1", "2");
        // Numbering continues across pages: page 1 of size 2 holds only the third edge, numbered
        // 3.
        assertThat(get("/api/v1/edges?page=1&size=2").get("content").findValuesAsText("no")).containsExactly("3");

        assertThat(search("edgeName:edge")).containsExactlyInAnyOrder("edge-1", "edge-2");
        // Items separated by commas must all match, so only edge-2 is both in F1 and in A2.
        assertThat(search("fabInfo.factory:F1,fabInfo.area:A2")).containsExactly("edge-2");
        assertThat(search("status:NORMAL_RUN")).containsExactly("other");
        assertThat(search("active:true")).containsExactlyInAnyOrder("edge-1", "edge-2");
        assertThat(search("ipAddress:10.0.0.3")).containsExactly("other");
        // "10.0.0" is contained in every IP, so the name item alone narrows the result to edge-1.
        assertThat(search("ipAddress:10.0.0,edgeName:1")).containsExactly("edge-1");
    }

    private List<String> search(String search) {
        // Returns only the edge names of the page, in the order the endpoint gave them.
        String url = UriComponentsBuilder.fromPath("/api/v1/edges").queryParam("search", search).build().toUriString();
        return get(url).get("content").findValuesAsText("edgeName");
    }

    @Test
    void edgeNamesAndFabLookups() {
        createEdge("edge-b", "F1", "A1", "10.0.0.1");
        createEdge("edge-a", "F1", "A2", "10.0.0.2");
        createEdge("edge-c", "F2", "A1", "10.0.0.3");

        // Names come back sorted even though they were created out of order, and the factory and
        // area parameters filter them.
        assertThat(texts("/api/v1/edgenames")).containsExactly("edge-a", "edge-b", "edge-c");
        assertThat(texts("/api/v1/edgenames?factory=F1&area=A1")).containsExactly("edge-b");
        // Each fab lookup path adds one level and lists the distinct values under it: factories,
        // then areas, bays and targets.
        assertThat(texts("/api/v1/basic/fabinfos")).containsExactly("F1", "F2");
        assertThat(texts("/api/v1/basic/fabinfos/F1")).containsExactly("A1", "A2");
        assertThat(texts("/api/v1/basic/fabinfos/F1/A2")).containsExactly("B1");
        assertThat(texts("/api/v1/basic/fabinfos/F1/A2/B1")).containsExactly("T1");
    }

    @Test
    void edgeTreeNumbersFactoriesAreasAndEdges() {
        createEdge("edge-1", "F1", "A1", "10.0.0.1");
        createEdge("edge-2", "F1", "A1", "10.0.0.2");
        createEdge("edge-3", "F1", "A2", "10.0.0.3");
        createEdge("edge-4", "F2", "A3", "10.0.0.4");

        JsonNode tree = get("/api/v1/edgetree");

        // Each id lists the 1-based position at every level, joined by "_". F1 is 1, its A1 is
        // 1_1, bay B1 is 1_1_1, target T1 is 1_1_1_1, and its edges are 1_1_1_1_1 and 1_1_1_1_2.
        // A2 becomes 1_2 down to edge-3 at 1_2_1_1_1, and F2 is 2 down to edge-4. The 15 nodes
        // arrive flat in this depth-first order.
        assertThat(tree.findValuesAsText("id")).containsExactly("1", "1_1", "1_1_1", "1_1_1_1", "1_1_1_1_1",
            "1_1_1_1_2", "1_2", "1_2_1", "1_2_1_1", "1_2_1_1_1", "2", "2_1", "2_1_1", "2_1_1_1", "2_1_1_1_1");
        assertThat(tree.get(4).get("name").asText()).isEqualTo("edge-1");
        // An edge node's cateGory is its parent target's id, and edge nodes are not expanded,
        // while factories are.
        assertThat(tree.get(4).get("cateGory").asText()).isEqualTo("1_1_1_1");
        assertThat(tree.get(4).get("expanded").asBoolean()).isFalse();
        assertThat(tree.get(0).get("expanded").asBoolean()).isTrue();
    }

    @Test
    void changeSerialAndEthernetPorts() {
        long edgeId = createEdge("edge-1", "F1", "A1", "10.0.0.1");
        JsonNode ios = get("/api/v1/edgeios/" + edgeId);
        long serialId = ios.get("serialIos").get(0).get("edgeIoId").asLong();
        long ethId = ios.get("ethernetIos").get(0).get("edgeIoId").asLong();

        JsonNode serial = call(HttpMethod.PATCH, "/api/v1/edgeios/serial/" + serialId,
            Map.of("serialType", "RS485", "speed", "115200")).getBody();
        JsonNode eth = call(HttpMethod.PATCH, "/api/v1/edgeios/eth/" + ethId,
            Map.of("ipAddress", "10.0.0.9", "subnetMask", "255.255.255.0", "macAddress", "aa:bb")).getBody();

        assertThat(serial.get("serialType").asText()).isEqualTo("RS485");
        assertThat(serial.get("speed").asText()).isEqualTo("115200");
        assertThat(eth.get("ipAddress").asText()).isEqualTo("10.0.0.9");
        assertThat(eth.get("subnetMask").asText()).isEqualTo("255.255.255.0");
        // The history rows identify each changed port by name, here COM1 and ETH0.
        assertThat(jdbc.queryForList("select port_name from edge_io_history where action = 'UPDATED'", String.class))
            .containsExactlyInAnyOrder("COM1", "ETH0");
    }

    @Test
    void edgeHistoryOfADayNewestFirstWithTheUserWhoMadeIt() {
        long edgeId = createEdge("edge-1", "F1", "A1", "10.0.0.1");
        createEdge("edge-2", "F1", "A1", "10.0.0.2");
        call(HttpMethod.PATCH, "/api/v1/edges/" + edgeId, Map.of("edgeName", "edge-1b", "active", true,
            "hwSpec", Map.of("hwModel", "TM-EDGE-4S"), "fabInfo", Map.of("factory", "F1"), "ipAddress", "10.0.0.1"));
        String today = LocalDate.now().toString();

        JsonNode all = get("/api/v1/edgehis?day=" + today).get("content");
        JsonNode one = get("/api/v1/edgehis?day=" + today + "&edgeId=" + edgeId).get("content");

        // Newest first across all edges: the renamed edge-1 update, then edge-2's create, then
        // edge-1's create, numbered from 1.
        assertThat(all.findValuesAsText("edgeName")).containsExactly("edge-1b", "edge-2", "edge-1");
        assertThat(all.findValuesAsText("no")).containsExactly("1", "2", "3");
        assertThat(all.findValuesAsText("createdBy")).containsOnly("admin");
        // Filtered to one edge, its update precedes its create.
        assertThat(one.findValuesAsText("action")).containsExactly("UPDATED", "CREATED");
        assertThat(get("/api/v1/edgehis?day=2000-01-01").get("totalElements").asInt()).isZero();
    }
}
