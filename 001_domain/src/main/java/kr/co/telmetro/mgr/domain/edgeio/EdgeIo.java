/*
 * Abstract JPA entity for an I/O port that belongs to an Edge. All subclasses share one table, and
 * the edge_io_type discriminator column tells the rows apart. Each row holds a database-generated
 * id, a port name and a lazily loaded many-to-one link to its Edge through edge_id. @DynamicUpdate
 * makes Hibernate's UPDATE statements list only the columns that changed. Subclasses set the port
 * and edge through the protected constructor.
 */
package kr.co.telmetro.mgr.domain.edgeio;

import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import kr.co.telmetro.mgr.domain.BaseEntity;
import kr.co.telmetro.mgr.domain.edge.Edge;

import org.hibernate.annotations.DynamicUpdate;

/**
 * Edge에 포함된 I/O (Serial, Ethernet)
 */
@Entity
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "edge_io_type")
@DynamicUpdate
public abstract class EdgeIo extends BaseEntity {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "edge_io_id")
    private Long id;

    private String portName;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "edge_id")
    private Edge edge;

    protected EdgeIo(String portName, Edge edge) {
        this.portName = portName;
        this.edge = edge;
    }

    protected EdgeIo() {
        // for jpa
    }

    public Long getId() {
        return id;
    }

    public String getPortName() {
        return portName;
    }

    public Edge getEdge() {
        return edge;
    }

}
