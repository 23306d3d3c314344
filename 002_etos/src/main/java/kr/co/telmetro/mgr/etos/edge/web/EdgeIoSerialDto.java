/*
 * Read-only view of one serial port, built from an entity that must be an EdgeIoSerial. A null
 * serial type or speed becomes an empty string.
 */
package kr.co.telmetro.mgr.etos.edge.web;

import kr.co.telmetro.mgr.domain.edgeio.EdgeIo;
import kr.co.telmetro.mgr.domain.edgeio.EdgeIoSerial;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

/**
 * The package-private no-arg constructor leaves every field null.
 */
@NoArgsConstructor(access = AccessLevel.PACKAGE)
public class EdgeIoSerialDto {

    private Long edgeId;
    private Long edgeIoId;
    private String portName;
    private String serialType;
    private String speed;


    EdgeIoSerialDto(EdgeIo edgeIo) {
        EdgeIoSerial serial = (EdgeIoSerial)edgeIo;

        edgeId = serial.getEdge().getId();
        edgeIoId = serial.getId();
        portName = serial.getPortName();
        // Sends the enum as its constant name, which is the same form the update request binds
        // back.
        serialType = serial.getSerialType() != null ? serial.getSerialType().name() : "";
        speed = serial.getSpeed() != null ? serial.getSpeed() : "";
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

    public String getSerialType() {
        return serialType;
    }

    public String getSpeed() {
        return speed;
    }
}
