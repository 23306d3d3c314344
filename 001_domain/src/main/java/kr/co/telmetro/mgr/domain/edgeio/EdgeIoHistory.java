/*
 * Base of the port history records, all kept in one edge_io_history table. Each row stores the
 * action, the port name at snapshot time and a lazy link back to the live EdgeIo. The serial and
 * ethernet subclasses add their own columns and set edge_io_type to SERIAL or ETHERNET.
 */
package kr.co.telmetro.mgr.domain.edgeio;

import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import kr.co.telmetro.mgr.domain.Action;
import kr.co.telmetro.mgr.domain.BaseEntity;

/**
 * Single-table inheritance means the subclass-specific columns must be nullable, because serial
 * rows leave the ethernet columns empty and vice versa.
 */
@Entity(name = "edge_io_history")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "edge_io_type")
public abstract class EdgeIoHistory extends BaseEntity {

    /**
     * Assigned by the database identity column on insert, so it is null until the entity is saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "edge_io_history_id")
    private Long id;

    /**
     * Stored as the enum constant name, so renaming an Action constant would leave existing rows
     * unreadable.
     */
    @Enumerated(EnumType.STRING)
    private Action action;

    /**
     * Copied from the port, so the history keeps the name even if the port is later renamed.
     */
    private String portName;

    /**
     * Lazy, so reading getEdgeIo() on a loaded history row outside an open persistence context may
     * fail to load the port.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "edge_io_id")
    private EdgeIo edgeIo;

    /**
     * edgeIo must not be null: its port name is read first. The source port is then passed to
     * historySetEvent, inherited from BaseEntity.
     */
    public EdgeIoHistory(EdgeIo edgeIo, Action action) {
        this.action = action;
        this.portName = edgeIo.getPortName();
        this.edgeIo = edgeIo;
        this.historySetEvent(edgeIo);
    }

    protected EdgeIoHistory() {
        // for jpa
    }

    public Long getId() {
        return id;
    }

    public Action getAction() {
        return action;
    }

    public String getPortName() {
        return portName;
    }

    public EdgeIo getEdgeIo() {
        return edgeIo;
    }

}
