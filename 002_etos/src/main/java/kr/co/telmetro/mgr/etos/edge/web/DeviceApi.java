/*
 * Device endpoints over DeviceService: listing a given edge's devices as DTOs, and creating or
 * partly updating a device. Each write then reads the device back by id, so the response shows the
 * stored state. Request body DTOs are validated before the methods run.
 */
package kr.co.telmetro.mgr.etos.edge.web;

import java.util.List;

import javax.validation.Valid;

import kr.co.telmetro.mgr.domain.device.Device;
import kr.co.telmetro.mgr.domain.device.DeviceDto;
import kr.co.telmetro.mgr.domain.device.DeviceRepository;
import kr.co.telmetro.mgr.domain.device.DeviceService;

import lombok.RequiredArgsConstructor;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

@RestController
@RequiredArgsConstructor
public class DeviceApi {

    final DeviceRepository deviceRepository;
    final DeviceService deviceService;

    /**
     * There is no try block here, so service exceptions reach Spring's default error handling
     * rather than a 500 built in this class.
     */
    @GetMapping("/api/v1/devices/{edgeId}")
    public ResponseEntity<List<DeviceDto>> findDeviceIosByEdgeId(@PathVariable("edgeId") Long edgeId) {
        List<DeviceDto> deviceDtos = deviceService.findDeviceIosByEdgeId(edgeId);
        return new ResponseEntity<>(deviceDtos, HttpStatus.OK);
    }

    @PostMapping("/api/v1/devices")
    public ResponseEntity<DeviceDto> createDevice(@RequestBody @Valid DeviceDto deviceDto){

        // A @Valid failure is raised during binding, before this block runs, so it is not turned
        // into a 500 here.
        try {

            // Create Device
            Long deviceId = deviceService.createDevice(deviceDto);

            // Find Device
            Device device = deviceService.findDeviceInfoById(deviceId);

            // Reloading by the returned id means generated fields, such as the id itself, appear
            // in the response.
            return new ResponseEntity<>(new DeviceDto(device), HttpStatus.OK);
        } catch (Exception e) {
            throw new ResponseStatusException(HttpStatus.INTERNAL_SERVER_ERROR, "Edge Insert Exception", e);
        }
    }

    /**
     * Same flow as createDevice, but the id comes from the path. Any failure in the update or the
     * reload becomes a 500, with the cause kept.
     */
    @PatchMapping("/api/v1/devices/{deviceId}")
    public ResponseEntity<DeviceDto> updateDevice(@PathVariable("deviceId") Long deviceId, @RequestBody @Valid DeviceDto deviceDto){

        try {

            // Update Device
            deviceService.updateDevice(deviceId, deviceDto);

            // Find Device
            Device device = deviceService.findDeviceInfoById(deviceId);

            return new ResponseEntity<>(new DeviceDto(device), HttpStatus.OK);
        } catch (Exception e) {
            throw new ResponseStatusException(HttpStatus.INTERNAL_SERVER_ERROR, "Edge Insert Exception", e);
        }
    }
}
