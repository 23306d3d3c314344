/*
 * Builds the device list for one edge, pairing each serial port with the first Ethernet port.
 * Existing devices are wrapped as DeviceDto. When there are none, every serial port gets a
 * placeholder DTO. Otherwise, ports without a device are found by matching edge IO ids, sorted by
 * port name, and given placeholders that are appended after the existing ones. Placeholders carry
 * negative ids plus serial and Ethernet settings copied from DeviceIoProperties.
 */
package kr.co.telmetro.mgr.domain.device;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kr.co.telmetro.mgr.domain.edge.EdgeProperties;
import kr.co.telmetro.mgr.domain.edgeio.EdgeIoEthernet;
import kr.co.telmetro.mgr.domain.edgeio.EdgeIoSerial;

import org.springframework.stereotype.Component;

@Component
public class DeviceSupport {

    /**
     * Gives the expected serial port count of an edge, which decides whether any placeholder is
     * needed.
     */
    final EdgeProperties edgeProperties;

    /**
     * Holds the default device type, serial line settings and Ethernet app mode copied into every
     * placeholder DTO.
     */
    final DeviceIoProperties deviceIoProperties;

    /**
     * Returns existing devices first, in input order, then placeholders for uncovered serial
     * ports. edgeIoEthernetList must hold at least one entry whenever a placeholder is built,
     * since get(0) throws IndexOutOfBoundsException on an empty list.
     */
    public List<DeviceDto> resolveSerialDeviceIos(List<Device> devices, List<EdgeIoSerial> edgeIoList, List<EdgeIoEthernet> edgeIoEthernetList) {
        List<DeviceDto> deviceDtoList = devices.stream()
                .map(dev -> new DeviceDto(dev))
                .collect(Collectors.toList());

        // 최초 디바이스를 생성할때
        if(deviceDtoList.size() == 0) {
            // Placeholder ids run -1, -2, ... by position in the serial list, and names join the
            // serial and Ethernet port names; with serial ports P1, P2 and Ethernet port E1 this
            // gives P1-E1 (id -1) and P2-E1 (id -2).
            EdgeIoEthernet edgeIoEthernet = edgeIoEthernetList.get(0);
            for (int i = 0; i < edgeIoList.size(); i++) {

                EdgeIoSerial edgeIoSerial = edgeIoList.get(i);
                DeviceDto deviceDto = new DeviceDto(edgeIoSerial.getEdge().getId(),
                        Long.valueOf((i + 1) * -1),
                        edgeIoSerial.getPortName() + "-" + edgeIoEthernet.getPortName(),
                        deviceIoProperties.getDeviceType(),
                        new DeviceDto.SerialDeviceIoDto(edgeIoSerial
                                , deviceIoProperties.getBaudRate()
                                , deviceIoProperties.getDataBits()
                                , deviceIoProperties.getStopBits()
                                , deviceIoProperties.getParity()),
                        new DeviceDto.EthDeviceIoDto(edgeIoEthernet
                                , deviceIoProperties.getAppMode()
                                , edgeIoEthernet.getIpAddress()));
                deviceDtoList.add(deviceDto);
            }
            return deviceDtoList;
        }

        // The port count is read from the first device's edge, so all given devices are taken to
        // belong to that one edge.
        int serialPortCount = edgeProperties.edgeSerialPortCount(devices.get(0).getEdge());

        // Equal counts mean every port is covered, and the wrapped list is returned with no
        // placeholders.
        if (deviceDtoList.size() == serialPortCount) {
            return deviceDtoList;
        }

        // Collectors.toMap throws IllegalStateException if two serial ports share a port name.
        Map<String, EdgeIoSerial> edgeIoSerialMap = edgeIoList.stream()
                .collect(Collectors.toMap(edgeIoSerial -> edgeIoSerial.getPortName(), edgeIoSerial -> edgeIoSerial));

        Map<String, DeviceDto> deviceDtoMap = new LinkedHashMap<>();

        Iterator<EdgeIoSerial> iterator = edgeIoList.iterator();
        while (iterator.hasNext()) {
            EdgeIoSerial edgeIo = iterator.next();
            // A port counts as covered when some DTO's serial IO has that port's edge IO id.
            // Covered ports map to their DTO and uncovered ones to null; only the nulls are acted
            // on below.
            DeviceDto deviceDto = find(edgeIo, deviceDtoList);

            if (deviceDto != null) {
                deviceDtoMap.put(edgeIo.getPortName(), deviceDto);
            }
            else {
                deviceDtoMap.put(edgeIo.getPortName(), null);
            }
        }

        // Sorting is by string, not by number: P10 comes before P2, and this order decides which
        // missing port gets -1.
        deviceDtoMap = sortMapByPortName(deviceDtoMap);
        EdgeIoEthernet edgeIoEthernet = edgeIoEthernetList.get(0);
        // Numbering restarts at -1 and counts only missing ports; for example, ports P1..P3 with a
        // device on P2 give P1 id -1 and P3 id -2.
        int i = 1;
        for (Map.Entry<String, DeviceDto> entry : deviceDtoMap.entrySet()) {
            if (entry.getValue() == null) {
                EdgeIoSerial edgeIoSerial = edgeIoSerialMap.get(entry.getKey());

                DeviceDto deviceDto = new DeviceDto(edgeIoSerial.getEdge().getId(),
                        Long.valueOf(i * -1),
                        edgeIoSerial.getPortName() + "-" + edgeIoEthernet.getPortName(),
                        deviceIoProperties.getDeviceType(),
                        new DeviceDto.SerialDeviceIoDto(edgeIoSerial
                                , deviceIoProperties.getBaudRate()
                                , deviceIoProperties.getDataBits()
                                , deviceIoProperties.getStopBits()
                                , deviceIoProperties.getParity()),
                        new DeviceDto.EthDeviceIoDto(edgeIoEthernet
                                , deviceIoProperties.getAppMode()
                                , edgeIoEthernet.getIpAddress()));
                deviceDtoList.add(deviceDto);
                ++i;
            }
        }

        return deviceDtoList;
    }

    /**
     * Scans the list in order and returns the first DTO whose serial edge IO id equals the port's
     * id, or null when none matches.
     */
    private DeviceDto find(EdgeIoSerial serial, List<DeviceDto> deviceDtoList) {
        for(DeviceDto dto: deviceDtoList) {
            if (serial.getId().equals(dto.getSerialDeviceIoDto().getEdgeIoId()))
                return dto;
        }

        return null;
    }

    /**
     * Rebuilds the map as a LinkedHashMap filled in ascending key order, because LinkedHashMap
     * iterates in insertion order; the input map is left unchanged.
     */
    private Map<String, DeviceDto> sortMapByPortName(Map<String, DeviceDto> map) {
        List<Map.Entry<String, DeviceDto>> entries = new LinkedList<>(map.entrySet());

        Collections.sort(entries, (o1, o2) -> {
            String a = o1.getKey();
            String b = o2.getKey();
            return a.compareTo(b);
        });

        Map<String, DeviceDto> sortedMap = new LinkedHashMap<>();
        for(Map.Entry<String, DeviceDto> entry : entries) {
            sortedMap.put(entry.getKey(), entry.getValue());
        }

        return sortedMap;
    }

    /**
     * Spring constructor injection; both property beans are needed before resolveSerialDeviceIos
     * can run.
     */
    public DeviceSupport(final EdgeProperties edgeProperties,
                         final DeviceIoProperties deviceIoProperties) {
        this.edgeProperties = edgeProperties;
        this.deviceIoProperties = deviceIoProperties;
    }
}
