/*
 * Read-only view of one Ethernet port sent to clients, built from an entity that must be an
 * EdgeIoEthernet. Network settings that are null on the entity become empty strings, so clients
 * always get strings for them. The ids and the port name are copied unchanged.
 */
package kr.co.telmetro.mgr.etos.edge.web;

import kr.co.telmetro.mgr.domain.edgeio.EdgeIo;
import kr.co.telmetro.mgr.domain.edgeio.EdgeIoEthernet;

public class EdgeIoEthernetDto {

    private Long edgeId;
    private Long edgeIoId;
    private String portName;
    private String hwEthernetType;
    private String macAddress;
    private String ipAddress;
    private String subnetMask;
    private String gateWay;
    private String primaryDNS;
    private String secondaryDNS;
    /**
     * Stays the empty string because the constructor never assigns it, so every response carries
     * it blank.
     */
    private String eventcomment = "";


    EdgeIoEthernetDto(EdgeIo edgeIo) {

        // The cast throws ClassCastException for any other EdgeIo subtype, so callers pass only
        // Ethernet ports.
        EdgeIoEthernet ethernet = (EdgeIoEthernet)edgeIo;

        // The port must have an edge attached, and only that edge's id is read.
        edgeId = ethernet.getEdge().getId();
        edgeIoId = ethernet.getId();
        portName = ethernet.getPortName();


        // This and each fallback below turn null into "", so an unset field reaches the client as
        // an empty string, not a JSON null.
        hwEthernetType = ethernet.getHwEthernetType() != null ?
                ethernet.getHwEthernetType() : "";

        macAddress = ethernet.getMacAddress() != null ?
                ethernet.getMacAddress() : "";

        ipAddress = ethernet.getIpAddress() != null ?
                ethernet.getIpAddress() : "";

        subnetMask = ethernet.getSubnetMask() != null ?
                ethernet.getSubnetMask() : "";

        gateWay = ethernet.getGateWay() != null ?
                ethernet.getGateWay() : "";

        primaryDNS = ethernet.getPrimaryDNS() != null ?
                ethernet.getPrimaryDNS() : "";

        secondaryDNS = ethernet.getSecondaryDNS() != null ?
                ethernet.getSecondaryDNS() : "";
    }

    public Long getEdgeId() {
        return edgeId;
    }

    public Long getEdgeIoId() {
        return edgeIoId;
    }

    public String getPortName() {
        return portName;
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

    public String getEventcomment() {
        return eventcomment;
    }
}
