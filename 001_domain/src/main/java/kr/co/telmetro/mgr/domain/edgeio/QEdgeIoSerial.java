/*
 * Exposes EdgeIoSerial columns as Querydsl paths. Serial type and speed are its own, while the
 * audit, event, id, port name and edge link come from a QEdgeIo view built on the same metadata.
 * Queries use the static edgeIoSerial instance, or a new instance with another variable name, for
 * example to join the table twice.
 */
package kr.co.telmetro.mgr.domain.edgeio;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QEdgeIoSerial is a Querydsl query type for EdgeIoSerial
 */
public class QEdgeIoSerial extends EntityPathBase<EdgeIoSerial> {

    private static final long serialVersionUID = -1361800737L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QEdgeIoSerial edgeIoSerial = new QEdgeIoSerial("edgeIoSerial");

    /**
     * Parent view on the same metadata. The constructor assigns it first and then aliases its
     * paths, so reordering those steps would read a null field.
     */
    public final QEdgeIo _super;

    // inherited    
    public final StringPath createdBy;

    // inherited
    public final DateTimePath<java.time.LocalDateTime> createdDate;

    // inherited
    public final kr.co.telmetro.mgr.domain.edge.QEdge edge;

    // inherited
    public final StringPath eventComment;

    // inherited
    public final StringPath eventName;

    //inherited
    public final NumberPath<Long> id;

    // inherited
    public final StringPath lastModifedBy;

    // inherited
    public final DateTimePath<java.time.LocalDateTime> lastModifiedDate;

    // inherited
    public final StringPath portName;

    /**
     * Typed as an enum path, so comparisons take SerialType constants.
     */
    public final EnumPath<SerialType> serialType = createEnum("serialType", SerialType.class);

    public final StringPath speed = createString("speed");

    public QEdgeIoSerial(String variable) {
        this(EdgeIoSerial.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QEdgeIoSerial(Path<? extends EdgeIoSerial> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QEdgeIoSerial(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QEdgeIoSerial(PathMetadata metadata, PathInits inits) {
        this(EdgeIoSerial.class, metadata, inits);
    }

    public QEdgeIoSerial(Class<? extends EdgeIoSerial> type, PathMetadata metadata, PathInits inits) {
        // The superclass sets up this path's metadata. Both the serialType and speed initializers
        // and the parent view built next rely on it.
        super(type, metadata, inits);
        this._super = new QEdgeIo(type, metadata, inits);
        this.createdBy = _super.createdBy;
        this.createdDate = _super.createdDate;
        this.edge = _super.edge;
        this.eventComment = _super.eventComment;
        this.eventName = _super.eventName;
        this.id = _super.id;
        this.lastModifedBy = _super.lastModifedBy;
        this.lastModifiedDate = _super.lastModifiedDate;
        this.portName = _super.portName;
    }

}
