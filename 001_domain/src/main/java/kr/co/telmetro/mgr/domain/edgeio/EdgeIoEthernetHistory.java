/*
 * A history row holding a snapshot of an EdgeIoEthernet's network settings, taken when the
 * constructor runs. The row is tagged with the Action that caused it.
 */
package kr.co.telmetro.mgr.domain.edgeio;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

import kr.co.telmetro.mgr.domain.Action;

/**
 * Stored in the shared edge_io_history table under the same ETHERNET discriminator value that the
 * live port uses in its own table.
 */
@Entity
@DiscriminatorValue("ETHERNET")
public class EdgeIoEthernetHistory extends EdgeIoHistory {

    private String hwEthernetType;
    private String macAddress;
    private String ipAddress;
    private String subnetMask;
    private String gateWay;
    private String primaryDNS;
    private String secondaryDNS;

    /**
     * Copies each field from the live port at construction time. EdgeIoEthernet replaces its
     * String fields rather than mutating them, so later changes to the port leave this snapshot
     * unchanged. Build it after applying a change if the history should show the new values.
     */
    public EdgeIoEthernetHistory(EdgeIoEthernet edgeIo,Action action) {
        super(edgeIo,action);
        this.hwEthernetType = edgeIo.getHwEthernetType();
        this.macAddress = edgeIo.getMacAddress();
        this.ipAddress = edgeIo.getIpAddress();
        this.subnetMask = edgeIo.getSubnetMask();
        this.gateWay = edgeIo.getGateWay();
        this.primaryDNS = edgeIo.getPrimaryDNS();
        this.secondaryDNS = edgeIo.getSecondaryDNS();
    }

    /**
     * Used only by JPA when loading history rows.
     */
    protected EdgeIoEthernetHistory() {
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
