/*
 * Exercises the device endpoints on top of edges created through the API: code lists, device
 * proposals per free serial port, creating and updating devices, and the daily device history. An
 * edge's device list combines saved devices with unsaved proposals for its free ports, which carry
 * negative ids. Each created device takes one proposal out of that list. Device writes are checked
 * in the device_io and history tables as well as in the responses, because a device spans a serial
 * and an ethernet io row.
 */
package kr.co.telmetro.mgr.etos.edge.web;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.LocalDate;

import kr.co.telmetro.mgr.etos.ApiTestSupport;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

class DeviceApiTest extends ApiTestSupport {

    @Test
    void codeLists() {
        assertThat(texts("/api/v1/basic/serialtypes")).containsExactly("RS232C", "RS422", "RS485", "UNDEFINED");
        assertThat(texts("/api/v1/basic/baudrates")).containsExactly("9600", "115200");
        // The parity list returns the codes of the Parity enum, "0", "1" and "2", not the constant
        // names.
        assertThat(texts("/api/v1/basic/parities")).containsExactly("0", "1", "2");
    }

    @Test
    void edgeWithoutDevicesProposesOnePerSerialPort() {
        long edgeId = createEdge("edge-1", "F1", "A1", "10.0.0.1");

        JsonNode proposals = get("/api/v1/devices/" + edgeId);

        // The test edge's model has four serial ports, so an edge with no devices gets four
        // proposals numbered -1 to -4, each named after its serial port and ETH0.
        assertThat(proposals.findValuesAsText("id")).containsExactly("-1", "-2", "-3", "-4");
        assertThat(proposals.findValuesAsText("deviceName"))
            .containsExactly("COM1-ETH0", "COM2-ETH0", "COM3-ETH0", "COM4-ETH0");
        JsonNode first = proposals.get(0);
        assertThat(first.get("deviceInfo").get("deviceType").asText()).isEqualTo("PLC");
        // The asserted defaults are PLC, 9600 baud, parity "0" and a passive ethernet mode aimed
        // at the edge's own IP address.
        assertThat(first.get("serialDeviceIoDto").get("baudRate").asText()).isEqualTo("9600");
        assertThat(first.get("serialDeviceIoDto").get("parity").asText()).isEqualTo("0");
        assertThat(first.get("ethDeviceIoDto").get("mode").asText()).isEqualTo("PASSIVE");
        assertThat(first.get("ethDeviceIoDto").get("address").asText()).isEqualTo("10.0.0.1");
    }

    @Test
    void createdDevicesTakeTheirPortsOutOfTheProposals() {
        long edgeId = createEdge("edge-1", "F1", "A1", "10.0.0.1");

        JsonNode device = createDevice(edgeId);
        createDevice(edgeId);

        assertThat(device.get("deviceInfo").get("id").asLong()).isPositive();
        assertThat(device.get("deviceInfo").get("deviceName").asText()).isEqualTo("COM1-ETH0");
        assertThat(device.get("serialDeviceIoDto").get("portName").asText()).isEqualTo("COM1");
        assertThat(device.get("ethDeviceIoDto").get("portName").asText()).isEqualTo("ETH0");
        // The two saved devices give four device_io rows, one serial and one ethernet each, and
        // matching io history rows. device_history gets one row per device.
        assertThat(jdbc.queryForObject("select count(*) from device_io", Integer.class)).isEqualTo(4);
        assertThat(jdbc.queryForObject("select count(*) from device_history", Integer.class)).isEqualTo(2);
        assertThat(jdbc.queryForObject("select count(*) from device_io_history", Integer.class)).isEqualTo(4);

        JsonNode list = get("/api/v1/devices/" + edgeId);
        assertThat(list.findValuesAsText("deviceName"))
            .containsExactly("COM1-ETH0", "COM2-ETH0", "COM3-ETH0", "COM4-ETH0");
        // Saved devices come first, then the remaining ports. These are renumbered from -1, so
        // COM3 is now -1 and COM4 is -2.
        assertThat(list.get(2).get("deviceInfo").get("id").asLong()).isEqualTo(-1);
        assertThat(list.get(3).get("deviceInfo").get("id").asLong()).isEqualTo(-2);

        createDevice(edgeId);
        createDevice(edgeId);
        // Once all four ports hold devices, no proposal is left and every entry has a positive id.
        assertThat(get("/api/v1/devices/" + edgeId).findValuesAsText("id")).allMatch(id -> Long.parseLong(id) > 0)
            .hasSize(4);
    }

    @Test
    void updateDeviceChangesNameSerialAndEthernetSettings() {
        long edgeId = createEdge("edge-1", "F1", "A1", "10.0.0.1");
        // The response of the create call is edited in place and sent back as the update body, so
        // fields left untouched travel with their saved values.
        ObjectNode device = (ObjectNode) createDevice(edgeId);
        long deviceId = device.get("deviceInfo").get("id").asLong();
        ((ObjectNode) device.get("deviceInfo")).put("deviceName", "press-1");
        ((ObjectNode) device.get("serialDeviceIoDto")).put("baudRate", "115200").put("parity", "2");
        ((ObjectNode) device.get("ethDeviceIoDto")).put("mode", "ACTIVE").put("port", "502").put("address", "10.0.0.7");
        device.put("eventComment", "renamed");

        JsonNode updated = call(HttpMethod.PATCH, "/api/v1/devices/" + deviceId, device).getBody();

        assertThat(updated.get("deviceInfo").get("deviceName").asText()).isEqualTo("press-1");
        assertThat(updated.get("serialDeviceIoDto").get("baudRate").asText()).isEqualTo("115200");
        assertThat(updated.get("serialDeviceIoDto").get("parity").asText()).isEqualTo("2");
        assertThat(updated.get("ethDeviceIoDto").get("mode").asText()).isEqualTo("ACTIVE");
        assertThat(updated.get("ethDeviceIoDto").get("port").asText()).isEqualTo("502");
        assertThat(updated.get("ethDeviceIoDto").get("address").asText()).isEqualTo("10.0.0.7");
        // Changing both the serial and the ethernet settings gives two UPDATED io history rows,
        // one per io.
        assertThat(jdbc.queryForObject("select count(*) from device_io_history where action = 'UPDATED'",
            Integer.class)).isEqualTo(2);
    }

    @Test
    void deviceHistoryOfADayFilteredByEdgeAndName() {
        long edgeId = createEdge("edge-1", "F1", "A1", "10.0.0.1");
        long otherEdgeId = createEdge("edge-2", "F1", "A1", "10.0.0.2");
        createDevice(edgeId);
        createDevice(edgeId);
        createDevice(otherEdgeId);
        String today = LocalDate.now().toString();

        JsonNode all = get("/api/v1/devicehis?day=" + today);
        JsonNode ofEdge = get("/api/v1/devicehis?day=" + today + "&edgeId=" + edgeId);
        JsonNode byName = get("/api/v1/devicehis?day=" + today + "&edgeId=" + edgeId + "&deviceName=COM2");

        assertThat(all.get("totalElements").asInt()).isEqualTo(3);
        // Within one edge and day the history is newest first, so the device created second comes
        // before the first.
        assertThat(ofEdge.get("content").findValuesAsText("deviceName")).containsExactly("COM2-ETH0", "COM1-ETH0");
        assertThat(byName.get("content").findValuesAsText("deviceName")).containsExactly("COM2-ETH0");
        // Row numbering in the history page starts at 1.
        assertThat(byName.get("content").get(0).get("no").asInt()).isEqualTo(1);
        assertThat(byName.get("content").get(0).get("createdBy").asText()).isEqualTo("admin");
        // A day with no changes yields an empty page rather than an error.
        assertThat(get("/api/v1/devicehis?day=2000-01-01").get("totalElements").asInt()).isZero();
    }
}
