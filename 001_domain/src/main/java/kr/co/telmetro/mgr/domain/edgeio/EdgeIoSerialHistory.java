/*
 * History snapshot of a serial port's type and speed, kept in edge_io_history under SERIAL.
 */
package kr.co.telmetro.mgr.domain.edgeio;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;

import kr.co.telmetro.mgr.domain.Action;

@Entity
@DiscriminatorValue("SERIAL")
public class EdgeIoSerialHistory extends EdgeIoHistory {

    @Enumerated(EnumType.STRING)
    private SerialType serialType;

    private String speed;

    /**
     * The values are copied when this runs, so create it after changeSpec to record the updated
     * spec.
     */
    public EdgeIoSerialHistory(EdgeIoSerial edgeIo, Action action) {
        super(edgeIo, action);
        this.serialType = edgeIo.getSerialType();
        this.speed = edgeIo.getSpeed();
    }

    protected EdgeIoSerialHistory() {
        // for jpa
    }

    public SerialType getSerialType() {
        return serialType;
    }

    public String getSpeed() {
        return speed;
    }

}
