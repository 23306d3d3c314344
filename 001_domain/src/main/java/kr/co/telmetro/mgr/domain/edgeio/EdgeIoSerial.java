/*
 * A serial port of an Edge, stored in the EdgeIo hierarchy as SERIAL, with a serial type and a
 * speed. Both the create factory and changeSpec call setEvent with SETUP. EdgeIoSerialHistory
 * copies its getters to snapshot it.
 */
package kr.co.telmetro.mgr.domain.edgeio;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;

import kr.co.telmetro.mgr.domain.edge.Edge;
import kr.co.telmetro.mgr.domain.edge.EdgeEvent;

import org.hibernate.annotations.DynamicUpdate;

@Entity
@DiscriminatorValue("SERIAL")
@DynamicUpdate
public class EdgeIoSerial extends EdgeIo {

    /**
     * Stored as the SerialType constant name; renaming a constant breaks existing rows.
     */
    @Enumerated(EnumType.STRING)
    private SerialType serialType;

    private String speed;

    protected EdgeIoSerial(String portName, Edge edge) {
        super(portName, edge);
    }

    /**
     * Tags the new port with "initial create". serialType and speed stay null until changeSpec is
     * called.
     */
    public static EdgeIoSerial create(String portName, Edge edge) {
        EdgeIoSerial edgeIoSerial = new EdgeIoSerial(portName, edge);
        edgeIoSerial.setEvent(EdgeEvent.SETUP, "initial create");
        return edgeIoSerial;
    }

    /**
     * Sets both fields, including to null. The event comment is always "update serial io", unlike
     * the ethernet version, which takes one from the caller.
     */
    public void changeSpec(SerialType serialType, String speed) {
        this.setEvent(EdgeEvent.SETUP, "update serial io");
        this.serialType = serialType;
        this.speed = speed;
    }

    /**
     * Used only by JPA when loading rows.
     */
    protected EdgeIoSerial() {
        // for jpa
    }

    public SerialType getSerialType() {
        return serialType;
    }

    public String getSpeed() {
        return speed;
    }

}
