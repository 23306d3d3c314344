/*
 * Ethernet kind of DeviceIo, holding a mode, an address and a port. create builds a new instance,
 * and changeInfo replaces all of its settings, including the edge IO. Each of them first tags the
 * entity with a SETUP event.
 */
package kr.co.telmetro.mgr.domain.device;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;

import kr.co.telmetro.mgr.domain.edgeio.EdgeIo;

import org.hibernate.annotations.DynamicUpdate;

/**
 * Device에 포함된 Ethernet I/O
 */
@Entity
@DiscriminatorValue("ETHERNET")
@DynamicUpdate
public class DeviceIoEthernet extends DeviceIo {

    private String port;

    /**
     * The defaults here and on mode hold only for the protected constructor. create and changeInfo
     * assign their arguments without checks, so a null argument replaces a default with null.
     */
    private String address = "0.0.0.0";

    /**
     * Stored by constant name, which matches the name string that EthDeviceIoDto produces and
     * parses back with toMode.
     */
    @Enumerated(EnumType.STRING)
    private Mode mode = Mode.PASSIVE;

    public static DeviceIoEthernet create(Device device, EdgeIo edgeIo, String deviceIoRealName, Mode mode, String address, String port) {
        DeviceIoEthernet eth = new DeviceIoEthernet();
        eth.setEvent(DeviceEvent.SETUP, "initial create");

        eth.device = device;
        eth.edgeIo = edgeIo;
        eth.deviceIoRealName = deviceIoRealName;
        eth.mode = mode;
        eth.address = address;
        eth.port = port;
        return eth;
    }

    public void changeInfo(String eventComment, EdgeIo edgeIo, String ioRealName, String port, String address, Mode mode) {
        setEvent(DeviceEvent.SETUP, eventComment);
        this.edgeIo = edgeIo;
        this.deviceIoRealName = ioRealName;
        this.port = port;
        this.address = address;
        this.mode = mode;
    }

    protected DeviceIoEthernet() {
    }

    public String getPort() {
        return port;
    }

    public String getAddress() {
        return address;
    }

    public Mode getMode() {
        return mode;
    }
}
