/*
 * An ethernet port of an Edge, stored in the EdgeIo hierarchy under the discriminator value
 * ETHERNET. It holds the network settings of that port. Every mutator calls setEvent with
 * EdgeEvent.SETUP and a comment before or after changing fields: create, changeSpec and assignIp.
 * EdgeIoEthernetHistory copies these getters to record snapshots.
 */
package kr.co.telmetro.mgr.domain.edgeio;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

import kr.co.telmetro.mgr.domain.edge.Edge;
import kr.co.telmetro.mgr.domain.edge.EdgeEvent;

import org.hibernate.annotations.DynamicUpdate;

/**
 * DynamicUpdate makes Hibernate write only the changed columns. So assignIp issues an update for
 * the IP address and the event fields, not for every column.
 */
@Entity
@DiscriminatorValue("ETHERNET")
@DynamicUpdate
public class EdgeIoEthernet extends EdgeIo {
    private String hwEthernetType;
    private String macAddress;
    private String ipAddress;
    private String subnetMask;
    private String gateWay;
    private String primaryDNS;
    private String secondaryDNS;

    protected EdgeIoEthernet(String portName, Edge edge) {
        super(portName, edge);
    }

    /**
     * This factory is the public way to create a port, and it tags the new port with the comment
     * "initial create". Network fields stay null until changeSpec or assignIp is called.
     */
    public static EdgeIoEthernet create(String portName, Edge edge) {
        var eth = new EdgeIoEthernet(portName, edge);
        eth.setEvent(EdgeEvent.SETUP, "initial create");
        return eth;
    }

    /**
     * Overwrites all seven network fields as given, including with null, so callers must pass the
     * current values of fields they do not mean to change. The caller's eventComment is what is
     * passed to setEvent.
     */
    public void changeSpec(String eventComment, String hwEthernetType, String macAddress, String ipAddress
            , String subnetMask, String gateWay, String primaryDNS, String secondaryDNS) {
        this.setEvent(EdgeEvent.SETUP, eventComment);
        this.hwEthernetType = hwEthernetType;
        this.macAddress = macAddress;
        this.ipAddress = ipAddress;
        this.subnetMask = subnetMask;
        this.gateWay = gateWay;
        this.primaryDNS = primaryDNS;
        this.secondaryDNS = secondaryDNS;
    }

    /**
     * Changes only the IP address, and uses the fixed comment "IpAddress Changed".
     */
    public void assignIp(String ip) {
        this.ipAddress = ip;
        this.setEvent(EdgeEvent.SETUP, "IpAddress Changed");
    }

    /**
     * Needed by JPA to build instances when loading rows; not meant for application code.
     */
    protected EdgeIoEthernet() {
        // for jpa
    }

    public String getHwEthernetType() {
        return hwEthernetType;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getSubnetMask() {
        return subnetMask;
    }

    public String getGateWay() {
        return gateWay;
    }

    public String getPrimaryDNS() {
        return primaryDNS;
    }

    public String getSecondaryDNS() {
        return secondaryDNS;
    }

}
