/*
 * REST endpoints that read and update the I/O ports of one edge device, split into serial and
 * Ethernet ports. Reads go straight to the repository and wrap each entity in a DTO. Updates pass
 * the request fields to the service, then reload the entity by the id the service returns, so the
 * response shows the stored state. The two DTO constructors cast their argument, so each must
 * receive only entities of its own subtype.
 */
package kr.co.telmetro.mgr.etos.edge.web;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.validation.Valid;

import kr.co.telmetro.mgr.domain.edgeio.EdgeIo;
import kr.co.telmetro.mgr.domain.edgeio.EdgeIoEthernet;
import kr.co.telmetro.mgr.domain.edgeio.EdgeIoRepository;
import kr.co.telmetro.mgr.domain.edgeio.EdgeIoSerial;
import kr.co.telmetro.mgr.domain.edgeio.EdgeIoService;
import kr.co.telmetro.mgr.domain.edgeio.SerialType;

import lombok.AllArgsConstructor;
import lombok.Data;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@AllArgsConstructor
public class EdgeIoApi {

    private final EdgeIoRepository edgeIoRepository;
    private final EdgeIoService edgeIoService;


    /**
     * Returns both port kinds for one edge in a single Result, so a client needs one request to
     * draw the whole port list.
     */
    @GetMapping("/api/v1/edgeios/{edgeId}")
    public Result findAll(@PathVariable("edgeId") Long edgeId) {

        // The map is keyed by entity class. A kind with no ports has no key, so getOrDefault gives
        // an empty list and the JSON carries [] rather than null. Example: an edge with two serial
        // ports and no Ethernet ports yields serialIos of size 2 and an empty ethernetIos.
        Map<?, List<EdgeIo>> map = edgeIoRepository.edgeIoMapByEdgeId(edgeId);

        List<EdgeIoSerialDto> serialIos = map.getOrDefault(EdgeIoSerial.class, List.of()).stream()
                .map(EdgeIoSerialDto::new).collect(Collectors.toList());

        List<EdgeIoEthernetDto> ethernetIos = map.getOrDefault(EdgeIoEthernet.class, List.of()).stream()
                .map(EdgeIoEthernetDto::new).collect(Collectors.toList());

        return new Result(serialIos, ethernetIos);
    }


    /**
     * Lists only the Ethernet ports, using a dedicated repository query instead of the class-keyed
     * map, and wraps the list in a 200 response.
     */
    @GetMapping("/api/v1/edgeios/eth/{edgeId}")
    public ResponseEntity<List<EdgeIoEthernetDto>> findEdgeIoEths(@PathVariable("edgeId") Long edgeId) {

        List<EdgeIoEthernet> ethernetIos = edgeIoRepository.edgeIoEthernetListByEdgeId(edgeId);

        List<EdgeIoEthernetDto> result = ethernetIos.stream().map(EdgeIoEthernetDto::new)
                .collect(Collectors.toList());

        return new ResponseEntity<>(result, HttpStatus.OK);
    }


    @PatchMapping("/api/v1/edgeios/serial/{edgeIoId}")
    public ResponseEntity<EdgeIoSerialDto> updateEdgeIoSerial(
            @PathVariable("edgeIoId") Long edgeIoId,
            @RequestBody @Valid UpdateEdgeIo.RequestSerial request) {

        // The service applies the change and returns the id to reload. Fetching the entity again
        // means the response shows what was saved, not the raw request.
        Long id = edgeIoService.update(edgeIoId, request.getSerialType(), request.getSpeed());

        EdgeIo edgeIo = edgeIoRepository.findById(id).get();

        return new ResponseEntity<>(new EdgeIoSerialDto(edgeIo), HttpStatus.OK);
    }


    @PatchMapping("/api/v1/edgeios/eth/{edgeIoId}")
    public ResponseEntity<EdgeIoEthernetDto> updateEdgeIoEth(
            @PathVariable("edgeIoId") Long edgeIoId,
            @RequestBody @Valid UpdateEdgeIo.RequestEth request) {

        // The arguments must follow the service overload's order: comment, hardware type, MAC, IP,
        // subnet mask, gateway, then primary and secondary DNS.
        Long id = edgeIoService.update(edgeIoId, request.getEventcomment(),
                request.getHwEthernetType(), request.getMacAddress(),
                request.getIpAddress(), request.getSubnetMask(), request.getGateWay(),
                request.getPrimaryDNS(), request.getSecondaryDNS());

        EdgeIo edgeIo = edgeIoRepository.findById(id).get();

        return new ResponseEntity<>(new EdgeIoEthernetDto(edgeIo), HttpStatus.OK);
    }


    static class UpdateEdgeIo {

        @Data
        static class RequestSerial {

            /**
             * Binds from the enum constant's name in the JSON body.
             */
            private SerialType serialType;

            private String speed;
        }


        @Data
        static class RequestEth {

            private String eventcomment;

            private String hwEthernetType;

            private String macAddress;

            private String ipAddress;

            private String subnetMask;

            private String gateWay;

            private String primaryDNS;

            private String secondaryDNS;
        }
    }


    @Data
    class Result {
        final List<EdgeIoSerialDto> serialIos;
        final List<EdgeIoEthernetDto> ethernetIos;
    }

}
